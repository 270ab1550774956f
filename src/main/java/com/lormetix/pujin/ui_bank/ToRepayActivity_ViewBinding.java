/*
 * Binds the repay screen's views to a ToRepayActivity by looking up each id under a root view,
 * casting it to the field's declared type and storing it in the activity's field. Four views (back
 * image, send text, confirm button and bank row) also get a debouncing click listener that
 * forwards to the activity's onClick. Those four views are kept in private fields so unbind can
 * remove their listeners. unbind nulls the fields and may run only once; a second call throws
 * IllegalStateException.
 */
package com.lormetix.pujin.ui_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ToRepayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private ToRepayActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners.
   */
  private View view2131296775;

  private View view2131298425;

  private View view2131296358;

  private View view2131297328;

  @UiThread
  public ToRepayActivity_ViewBinding(ToRepayActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToRepayActivity_ViewBinding(final ToRepayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // of these views fails at binding time rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // being handled. It then forwards to the activity's single onClick, which has to tell the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a listener are only looked up and cast; a view of another type throws an
    // exception naming the field.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mTbIncludeTopTitle2Outer = Utils.findRequiredViewAsType(source, R.id.tb_include_top_title2_outer, "field 'mTbIncludeTopTitle2Outer'", Toolbar.class);
    target.mTvToRepayBankno = Utils.findRequiredViewAsType(source, R.id.tv_to_repay_bankno, "field 'mTvToRepayBankno'", TextView.class);
    target.mEtToRepayAmount = Utils.findRequiredViewAsType(source, R.id.et_to_repay_amount, "field 'mEtToRepayAmount'", EditText.class);
    target.mTvToRepayBankno2 = Utils.findRequiredViewAsType(source, R.id.tv_to_repay_bankno2, "field 'mTvToRepayBankno2'", TextView.class);
    target.mEtToRepayCode = Utils.findRequiredViewAsType(source, R.id.et_to_repay_code, "field 'mEtToRepayCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_to_repay_send, "field 'mTvToRepaySend' and method 'onClick'");
    target.mTvToRepaySend = Utils.castView(view, R.id.tv_to_repay_send, "field 'mTvToRepaySend'", TextView.class);
    view2131298425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_repay_sure, "field 'mBtnToRepaySure' and method 'onClick'");
    target.mBtnToRepaySure = Utils.castView(view, R.id.btn_to_repay_sure, "field 'mBtnToRepaySure'", Button.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_to_repay_phone, "field 'mEtPhone'", EditText.class);
    target.mRlCode = Utils.findRequiredViewAsType(source, R.id.rl_to_repay_code, "field 'mRlCode'", RelativeLayout.class);
    // The bank row is bound for clicks only: no activity field receives it, so the private field
    // below is its only reference here.
    view = Utils.findRequiredView(source, R.id.rl_to_repay_bank, "method 'onClick'");
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then clearing target first makes a second call hit the null check and throw.
    ToRepayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mTbIncludeTopTitle2Outer = null;
    target.mTvToRepayBankno = null;
    target.mEtToRepayAmount = null;
    target.mTvToRepayBankno2 = null;
    target.mEtToRepayCode = null;
    target.mTvToRepaySend = null;
    target.mBtnToRepaySure = null;
    target.mEtPhone = null;
    target.mRlCode = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that call into the activity.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131298425.setOnClickListener(null);
    view2131298425 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
  }
}
