/*
 * Wires ApplySaleActivity to its layout. It finds the status spacer, back icon, title text,
 * sliding tab strip and view pager, stores them in the activity's fields, and sends back-icon
 * clicks to the activity's no-argument onClick. unbind reverses this and may run only once per
 * binding.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;

public class ApplySaleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ApplySaleActivity target;

  /**
   * Back icon kept here so unbind can detach its click listener after the activity's fields are
   * cleared.
   */
  private View view2131296875;

  @UiThread
  public ApplySaleActivity_ViewBinding(ApplySaleActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySaleActivity_ViewBinding(final ApplySaleActivity target, View source) {
    this.target = target;

    View view;
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    view2131296875 = view;
    // The debouncing listener swallows a rapid repeat tap, so a double tap reaches onClick once;
    // the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    target.mStlApplySaleTab = Utils.findRequiredViewAsType(source, R.id.stl_apply_sale_tab, "field 'mStlApplySaleTab'", SlidingTabLayout.class);
    target.mVpApplySaleVp = Utils.findRequiredViewAsType(source, R.id.vp_apply_sale_vp, "field 'mVpApplySaleVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySaleActivity target = this.target;
    // A second call fails here instead of dereferencing the view reference that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mStlApplySaleTab = null;
    target.mVpApplySaleVp = null;

    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
