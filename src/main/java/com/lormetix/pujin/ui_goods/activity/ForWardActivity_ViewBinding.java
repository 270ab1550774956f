/*
 * Wires ForWardActivity's views for ButterKnife: the constructor looks up each view by id under a
 * root view, stores it in the activity's field, and routes clicks on the back, forward-all and
 * forward-buy views to the activity's onClick through debouncing listeners. unbind reverses this
 * and may run only once.
 */
package com.lormetix.pujin.ui_goods.activity;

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

public class ForWardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as already cleared.
   */
  private ForWardActivity target;

  /**
   * Kept so unbind can remove the click listeners; the forward-buy view has no matching field in
   * the activity.
   */
  private View ivQuickBuyBackView;
  private View ivForwardAllView;
  private View ivForwardBuyView;

  @UiThread
  public ForWardActivity_ViewBinding(ForWardActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForWardActivity_ViewBinding(final ForWardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming the field.
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    ivQuickBuyBackView = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    target.mTvForwardDate = Utils.findRequiredViewAsType(source, R.id.tv_forward_date, "field 'mTvForwardDate'", TextView.class);
    target.mRvForwardList = Utils.findRequiredViewAsType(source, R.id.rv_forward_list, "field 'mRvForwardList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_forward_all, "field 'mIvForwardAll' and method 'onClick'");
    target.mIvForwardAll = Utils.castView(view, R.id.iv_forward_all, "field 'mIvForwardAll'", ImageView.class);
    ivForwardAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvForwardProductName = Utils.findRequiredViewAsType(source, R.id.tv_forward_productName, "field 'mTvForwardProductName'", TextView.class);
    // Bound only for its click method; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_forward_buy, "method 'onClick'");
    ivForwardBuyView = view;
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
    ForWardActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so they no longer point at the layout.
    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mTvForwardDate = null;
    target.mRvForwardList = null;
    target.mIvForwardAll = null;
    target.mTvForwardProductName = null;

    // Removes each click listener so the views stop calling into the activity.
    ivQuickBuyBackView.setOnClickListener(null);
    ivQuickBuyBackView = null;
    ivForwardAllView.setOnClickListener(null);
    ivForwardAllView = null;
    ivForwardBuyView.setOnClickListener(null);
    ivForwardBuyView = null;
  }
}
