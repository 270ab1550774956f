/*
 * Connects ChoiceOpenBankActivity's four annotated view fields to views in its layout and routes
 * back-button clicks to its onClick(). The one-argument constructor searches the activity window's
 * decor view. Each lookup throws when the id is missing, and the quoted description names the
 * field or method in that message. unbind clears the fields and the listener, and it can run only
 * once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ChoiceOpenBankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ChoiceOpenBankActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131296775;

  @UiThread
  public ChoiceOpenBankActivity_ViewBinding(ChoiceOpenBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceOpenBankActivity_ViewBinding(final ChoiceOpenBankActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both as the field value and as the click source, because the back
    // button is bound both ways.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // DebouncingOnClickListener filters repeated clicks in quick succession, so a burst of taps
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mEtChoiceOpenBankBankName = Utils.findRequiredViewAsType(source, R.id.et_choice_open_bank_bankName, "field 'mEtChoiceOpenBankBankName'", EditText.class);
    target.mRvChoiceOpenBankList = Utils.findRequiredViewAsType(source, R.id.rv_choice_open_bank_list, "field 'mRvChoiceOpenBankList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceOpenBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws instead of running against views that
    // are already gone.
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mEtChoiceOpenBankBankName = null;
    target.mRvChoiceOpenBankList = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the activity.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
