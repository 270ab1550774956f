/*
 * Binds OrderDetailActivity's view fields to the views with matching ids under a source view, and
 * routes clicks on the back button and share button to its onClick. Each lookup fails with a
 * message naming the field when the id is not found or the view has the wrong type. unbind clears
 * every field and both click listeners, and a second call throws because the target has already
 * been cleared.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * The back button view is kept so unbind can remove its click listener.
   */
  private View view2131296875;

  /**
   * The share button view is kept for the same reason.
   */
  private View view2131297539;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    // The back and share views serve as both a field and a click source, so each is found once as
    // a plain view, then cast to its field type and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    view2131296875 = view;
    // The debouncing listener passes the clicked view on to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    target.mIvOrderDetailIocn = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_iocn, "field 'mIvOrderDetailIocn'", ImageView.class);
    target.mTvOrderDetailCpNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_cpNumber, "field 'mTvOrderDetailCpNumber'", TextView.class);
    target.mTvOrderDetailDdNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_ddNumber, "field 'mTvOrderDetailDdNumber'", TextView.class);
    target.mTvOrderDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_date, "field 'mTvOrderDetailDate'", TextView.class);
    target.mTvOrderDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_info, "field 'mTvOrderDetailInfo'", TextView.class);
    target.mTvOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'mTvOrderDetailAddress'", TextView.class);
    target.mTvOrderDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_amount, "field 'mTvOrderDetailAmount'", TextView.class);
    target.mTvOrderDetailFreight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_freight, "field 'mTvOrderDetailFreight'", TextView.class);
    target.mTvOrderDetailAll = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_all, "field 'mTvOrderDetailAll'", TextView.class);
    target.mRvOrderDetailList = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_list, "field 'mRvOrderDetailList'", RecyclerView.class);
    target.mRvKd = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_kd, "field 'mRvKd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stv_order_detail_saidan, "field 'mStvSd' and method 'onClick'");
    target.mStvSd = Utils.castView(view, R.id.stv_order_detail_saidan, "field 'mStvSd'", SuperTextView.class);
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call hits the null check and throws instead of touching
   * released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mIvOrderDetailIocn = null;
    target.mTvOrderDetailCpNumber = null;
    target.mTvOrderDetailDdNumber = null;
    target.mTvOrderDetailDate = null;
    target.mTvOrderDetailInfo = null;
    target.mTvOrderDetailAddress = null;
    target.mTvOrderDetailAmount = null;
    target.mTvOrderDetailFreight = null;
    target.mTvOrderDetailAll = null;
    target.mRvOrderDetailList = null;
    target.mRvKd = null;
    target.mStvSd = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes hold.
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131297539.setOnClickListener(null);
    view2131297539 = null;
  }
}
