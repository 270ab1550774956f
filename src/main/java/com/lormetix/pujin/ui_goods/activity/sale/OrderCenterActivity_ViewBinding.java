/*
 * Binds OrderCenterActivity's status spacer, three page buttons, pager and back icon from its
 * window. It sends clicks on all four clickable views to the activity's onClick(View), which
 * switches on the view id. Each clickable view is also kept in a private field so unbind can
 * remove its listener.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.NoScrollViewPager;

public class OrderCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind nulls it and rejects a second call.
   */
  private OrderCenterActivity target;

  /**
   * Back icon, held only so its listener can be cleared, since the activity has no field for it.
   */
  private View view2131296875;

  private View view2131297537;

  private View view2131297538;

  private View view2131297536;

  @UiThread
  public OrderCenterActivity_ViewBinding(OrderCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCenterActivity_ViewBinding(final OrderCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout, so a layout without any of
    // these views fails at bind time rather than later.
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    view = Utils.findRequiredView(source, R.id.stv_order_center_self, "field 'mStvOrderCenterSelf' and method 'onClick'");
    target.mStvOrderCenterSelf = Utils.castView(view, R.id.stv_order_center_self, "field 'mStvOrderCenterSelf'", SuperTextView.class);
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which onClick needs in order to pick the page by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_order_center_team, "field 'mStvOrderCenterTeam' and method 'onClick'");
    target.mStvOrderCenterTeam = Utils.castView(view, R.id.stv_order_center_team, "field 'mStvOrderCenterTeam'", SuperTextView.class);
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_order_center_order, "field 'mStvOrderCenterOrder' and method 'onClick'");
    target.mStvOrderCenterOrder = Utils.castView(view, R.id.stv_order_center_order, "field 'mStvOrderCenterOrder'", SuperTextView.class);
    view2131297536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVp = Utils.findRequiredViewAsType(source, R.id.nvp_order_center_vp, "field 'mVp'", NoScrollViewPager.class);
    // Bound for its click only, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "method 'onClick'");
    view2131296875 = view;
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
    OrderCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVQuickBuyStatus = null;
    target.mStvOrderCenterSelf = null;
    target.mStvOrderCenterTeam = null;
    target.mStvOrderCenterOrder = null;
    target.mVp = null;

    // Listeners are removed after the activity's fields are nulled. The cached views still hold
    // the listeners, which capture target, so clearing them breaks that chain of references.
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;
    view2131297536.setOnClickListener(null);
    view2131297536 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
  }
}
