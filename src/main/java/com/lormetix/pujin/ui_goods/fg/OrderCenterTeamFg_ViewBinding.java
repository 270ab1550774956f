/*
 * Looks up a LinearLayout and a RecyclerView in the source view, stores them in two fragment
 * fields, and unbind clears them again, once only.
 */
package com.lormetix.pujin.ui_goods.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class OrderCenterTeamFg_ViewBinding implements Unbinder {
  private OrderCenterTeamFg target;

  @UiThread
  public OrderCenterTeamFg_ViewBinding(OrderCenterTeamFg target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has another view type; the quoted field name
    // appears in that error.
    target.mLlFgOrderCenterSelf = Utils.findRequiredViewAsType(source, R.id.ll_fg_order_center_self, "field 'mLlFgOrderCenterSelf'", LinearLayout.class);
    target.mRvFgOrderCenterSelfList = Utils.findRequiredViewAsType(source, R.id.rv_fg_order_center_self_list, "field 'mRvFgOrderCenterSelfList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCenterTeamFg target = this.target;
    // A second unbind fails here because the first nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFgOrderCenterSelf = null;
    target.mRvFgOrderCenterSelfList = null;
  }
}
