/*
 * Wires ApplyShopActivity's layout views into its fields and sends taps on the back icon and the
 * next button to its onClick(View). The constructors look up each view by id under a root view,
 * and a missing id or wrong view type stops binding with an exception. unbind reverses the work:
 * it nulls the target's fields and removes both click listeners. It may run once per binding, and
 * a second call throws.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ApplyShopActivity_ViewBinding implements Unbinder {
  private ApplyShopActivity target;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view7f090207;

  /**
   * Keeps the next button only to remove its listener later, since the target has no field for it.
   */
  private View view7f09004e;

  @UiThread
  public ApplyShopActivity_ViewBinding(ApplyShopActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyShopActivity_ViewBinding(final ApplyShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view7f090207 = view;
    // The debouncing listener ignores rapid repeated taps, so one double tap does not trigger
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvApplyShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_shop_title, "field 'mTvApplyShopTitle'", TextView.class);
    target.mTvApplyShopContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_shop_content, "field 'mTvApplyShopContent'", TextView.class);
    target.mCbApplyShopAgreement = Utils.findRequiredViewAsType(source, R.id.cb_apply_shop_agreement, "field 'mCbApplyShopAgreement'", CheckBox.class);
    target.mTvApplyShopAgreement = Utils.findRequiredViewAsType(source, R.id.tv_apply_shop_agreement, "field 'mTvApplyShopAgreement'", TextView.class);
    // Only the click is bound here, so the button is never stored on the target.
    view = Utils.findRequiredView(source, R.id.btn_apply_shop_next, "method 'onClick'");
    view7f09004e = view;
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
    ApplyShopActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvApplyShopTitle = null;
    target.mTvApplyShopContent = null;
    target.mCbApplyShopAgreement = null;
    target.mTvApplyShopAgreement = null;

    // Removing the listeners releases the anonymous listeners, which hold the target activity.
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
  }
}
