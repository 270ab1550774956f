/*
 * Connects IntegralShopActivity's four Butter Knife fields to views found under a source view, and
 * forwards clicks on the back icon and the right title text to the activity's onClick through
 * debouncing listeners. The one-argument constructor uses the window's decor view as that source.
 * unbind clears the target's fields, removes both click listeners and drops the held views; it may
 * run only once, and a second call throws IllegalStateException.
 */
package com.lormetix.pujin.ui.my;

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

public class IntegralShopActivity_ViewBinding implements Unbinder {
  private IntegralShopActivity target;

  /**
   * Holds a clickable view so unbind can remove its listener later.
   */
  private View view2131296775;

  private View view2131297963;

  @UiThread
  public IntegralShopActivity_ViewBinding(IntegralShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralShopActivity_ViewBinding(final IntegralShopActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing under source the lookup fails, and this text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // The anonymous listener captures target, and doClick passes the clicked view on to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mRvIntegralShopList = Utils.findRequiredViewAsType(source, R.id.rv_integral_shop_list, "field 'mRvIntegralShopList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right' and method 'onClick'");
    target.mTvIncludeTopTitle2Right = Utils.castView(view, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    view2131297963 = view;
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
    IntegralShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mRvIntegralShopList = null;
    target.mTvIncludeTopTitle2Right = null;

    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
  }
}
