/*
 * Binds ChoiceAreaActivity's annotated view fields to views found under a root view, by default
 * the window's decor view, and sends clicks on the back icon and the next button to the activity's
 * onClick through debouncing listeners. unbind nulls those fields and detaches both listeners, and
 * a second call throws.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ChoiceAreaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it.
   */
  private ChoiceAreaActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  private View view2131296775;

  /**
   * Kept so unbind can remove the click listener from the next button.
   */
  private View view2131296335;

  @UiThread
  public ChoiceAreaActivity_ViewBinding(ChoiceAreaActivity target) {
    // Uses the decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAreaActivity_ViewBinding(final ChoiceAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mRvChoiceAreaList = Utils.findRequiredViewAsType(source, R.id.rv_choice_area_list, "field 'mRvChoiceAreaList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_choice_area_next, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = Utils.castView(view, R.id.btn_choice_area_next, "field 'mBtnNext'", Button.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceAreaActivity target = this.target;
    // Calling unbind twice fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mRvChoiceAreaList = null;
    target.mBtnNext = null;

    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
  }
}
