/*
 * Binds the two views that OrderCenterStatisticsFg marks with @BindView. The constructor looks up
 * each id in the source view and assigns the view to the fragment's field, and it fails if a view
 * is missing or has another type. unbind nulls both fields and the stored target, so calling it
 * twice throws IllegalStateException.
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

public class OrderCenterStatisticsFg_ViewBinding implements Unbinder {
  private OrderCenterStatisticsFg target;

  @UiThread
  public OrderCenterStatisticsFg_ViewBinding(OrderCenterStatisticsFg target, View source) {
    this.target = target;

    target.mLlFgOrderCenterSelf = Utils.findRequiredViewAsType(source, R.id.ll_fg_order_center_self, "field 'mLlFgOrderCenterSelf'", LinearLayout.class);
    target.mRvFgOrderCenterSelfList = Utils.findRequiredViewAsType(source, R.id.rv_fg_order_center_self_list, "field 'mRvFgOrderCenterSelfList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCenterStatisticsFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlFgOrderCenterSelf = null;
    target.mRvFgOrderCenterSelfList = null;
  }
}
