/*
 * Binds DiscountDetailActivity2's back icon, title text and list to views found under a source
 * view. It sends the back icon's clicks to the activity's onClick through a debouncing listener.
 * unbind clears those fields and that listener, and can succeed only once.
 */
package com.lormetix.pujin.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class DiscountDetailActivity2_ViewBinding implements Unbinder {
  private DiscountDetailActivity2 target;

  /**
   * Keeps the back icon so that unbind can remove its click listener after the activity's field is
   * cleared.
   */
  private View view2131296775;

  @UiThread
  public DiscountDetailActivity2_ViewBinding(DiscountDetailActivity2 target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailActivity2_ViewBinding(final DiscountDetailActivity2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mRvDiscountDetail2List = Utils.findRequiredViewAsType(source, R.id.rv_discount_detail2_list, "field 'mRvDiscountDetail2List'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailActivity2 target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mRvDiscountDetail2List = null;

    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
