/*
 * Binds ThListDetailActivity's views into the activity's fields, one lookup per field, and routes
 * clicks on the back icon to the activity's onClick. Every field the activity reads is filled
 * here, so the activity's code can use them only after this constructor has run. unbind reverses
 * the work: it removes the listener, sets every field back to null, and can be called only once.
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

public class ThListDetailActivity_ViewBinding implements Unbinder {
  private ThListDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back icon.
   */
  private View view2131296906;

  @UiThread
  public ThListDetailActivity_ViewBinding(ThListDetailActivity target) {
    // Without a root view, the lookups search the window's decor view, which holds the content
    // only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThListDetailActivity_ViewBinding(final ThListDetailActivity target, View source) {
    this.target = target;

    View view;
    // The status placeholder is bound as a plain View, since only its layout params are changed.
    target.mVThlistDetailStatus = Utils.findRequiredView(source, R.id.v_thlist_detail_status, "field 'mVThlistDetailStatus'");
    // The back icon is looked up once and used for both the field and the listener. The
    // description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_thlist_detail_back, "field 'mIvThlistDetailBack' and method 'onClick'");
    // castView fails, quoting the description text, if the view under this id is not an ImageView.
    target.mIvThlistDetailBack = Utils.castView(view, R.id.iv_thlist_detail_back, "field 'mIvThlistDetailBack'", ImageView.class);
    view2131296906 = view;
    // The listener captures the final target parameter rather than the field, and forwards
    // debounced clicks to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each findRequiredViewAsType fails at once if its id is missing or the view has another type.
    // A mismatched layout therefore shows up when the screen opens, not when the view is first
    // used.
    target.mTvThlistDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_title, "field 'mTvThlistDetailTitle'", TextView.class);
    target.mIvThlistDetailIocn = Utils.findRequiredViewAsType(source, R.id.iv_thlist_detail_iocn, "field 'mIvThlistDetailIocn'", ImageView.class);
    target.mTvThlistDetailProduct = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_product, "field 'mTvThlistDetailProduct'", TextView.class);
    target.mRvThlistDetailList = Utils.findRequiredViewAsType(source, R.id.rv_thlist_detail_list, "field 'mRvThlistDetailList'", RecyclerView.class);
    target.mTvOrderDetailSalaNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_salaNumber, "field 'mTvOrderDetailSalaNumber'", TextView.class);
    target.mTvOrderDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_info, "field 'mTvOrderDetailInfo'", TextView.class);
    target.mTvOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'mTvOrderDetailAddress'", TextView.class);
    target.mTvThlistDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_amount, "field 'mTvThlistDetailAmount'", TextView.class);
    target.mTvThlistDetailFreight = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_freight, "field 'mTvThlistDetailFreight'", TextView.class);
    target.mTvThlistDetailSpec = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_spec, "field 'mTvThlistDetailSpec'", TextView.class);
    target.mTvThlistDetailSpecAmount = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_specAmount, "field 'mTvThlistDetailSpecAmount'", TextView.class);
    target.mTvThlistDetailReason = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_reason, "field 'mTvThlistDetailReason'", TextView.class);
    target.mTvThlistDetailKuaidi = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_kuaidi, "field 'mTvThlistDetailKuaidi'", TextView.class);
    target.mTvThlistDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_date, "field 'mTvThlistDetailDate'", TextView.class);
    target.mTvGuanLiYuan = Utils.findRequiredViewAsType(source, R.id.tv_thlist_detail_guanliyuan, "field 'mTvGuanLiYuan'", TextView.class);
    target.mRvSpec = Utils.findRequiredViewAsType(source, R.id.rv_thlist_detail_spec, "field 'mRvSpec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThListDetailActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVThlistDetailStatus = null;
    target.mIvThlistDetailBack = null;
    target.mTvThlistDetailTitle = null;
    target.mIvThlistDetailIocn = null;
    target.mTvThlistDetailProduct = null;
    target.mRvThlistDetailList = null;
    target.mTvOrderDetailSalaNumber = null;
    target.mTvOrderDetailInfo = null;
    target.mTvOrderDetailAddress = null;
    target.mTvThlistDetailAmount = null;
    target.mTvThlistDetailFreight = null;
    target.mTvThlistDetailSpec = null;
    target.mTvThlistDetailSpecAmount = null;
    target.mTvThlistDetailReason = null;
    target.mTvThlistDetailKuaidi = null;
    target.mTvThlistDetailDate = null;
    target.mTvGuanLiYuan = null;
    target.mRvSpec = null;

    // Removing the listener drops the back icon's reference to the activity, which the listener
    // had captured.
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
  }
}
