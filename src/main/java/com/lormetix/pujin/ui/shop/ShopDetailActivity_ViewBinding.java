/*
 * Binds the shop detail screen's views to fields on ShopDetailActivity and sends clicks from nine
 * views to its single onClick method. The constructor finds each view by id under a root view and
 * casts it into the matching field. For each clickable view it also installs a debouncing listener
 * and keeps the view in one of the view fields. unbind later clears the activity's fields,
 * detaches those listeners and drops the kept views. unbind may run once only: a second call finds
 * target null and throws.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.NoScrollViewPager;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Holds the views that carry click listeners, in the order they were wired, so unbind can detach
   * them; views that are only displayed are not kept here.
   */
  private View view;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;
  private View view9;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole inflated layout;
    // the activity's content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // A local reused for each clickable lookup; it shadows the field of the same name, hence the
    // explicit this.view below.
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_service, "field 'mTvShopDetailService' and method 'onClick'");
    // castView throws if the found view is not a TextView, so a layout type change shows up here
    // at bind time rather than later.
    target.mTvShopDetailService = Utils.castView(view, R.id.tv_shop_detail_service, "field 'mTvShopDetailService'", TextView.class);
    this.view = view;
    // The debouncing listener ignores a second click until the first has been handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick with the clicked view, so the activity must
        // tell them apart by view id.
        target.onClick(p0);
      }
    });
    // Bound for display only; it gets no listener and so has no entry among the view fields.
    target.mTvShopDetailCar = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_car, "field 'mTvShopDetailCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_buy, "field 'mTvShopDetailBuy' and method 'onClick'");
    target.mTvShopDetailBuy = Utils.castView(view, R.id.tv_shop_detail_buy, "field 'mTvShopDetailBuy'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_add, "field 'mTvShopDetailAdd' and method 'onClick'");
    target.mTvShopDetailAdd = Utils.castView(view, R.id.tv_shop_detail_add, "field 'mTvShopDetailAdd'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpShopDetaiVp = Utils.findRequiredViewAsType(source, R.id.vp_shop_detai_vp, "field 'mVpShopDetaiVp'", NoScrollViewPager.class);
    target.mRlShopDetailTitle1 = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail_title1, "field 'mRlShopDetailTitle1'", RelativeLayout.class);
    target.mStlShopDetailTab = Utils.findRequiredViewAsType(source, R.id.stl_shop_detail_tab, "field 'mStlShopDetailTab'", SlidingTabLayout.class);
    target.mTvShopDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail_title, "field 'mTvShopDetailTitle'", TextView.class);
    target.mRlShopDetailTitle2 = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail_title2, "field 'mRlShopDetailTitle2'", RelativeLayout.class);
    target.mStvNum = Utils.findRequiredViewAsType(source, R.id.stv_shop_detail_carNum, "field 'mStvNum'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_detail_buy2, "field 'mTvBuy2' and method 'onClick'");
    target.mTvBuy2 = Utils.castView(view, R.id.tv_shop_detail_buy2, "field 'mTvBuy2'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlShopCar = Utils.findRequiredViewAsType(source, R.id.ll_shop_detail_shopCar, "field 'mLlShopCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_detail_share2, "field 'mIvShare2' and method 'onClick'");
    target.mIvShare2 = Utils.castView(view, R.id.iv_shop_detail_share2, "field 'mIvShare2'", ImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail_share1, "field 'mIvShare1' and method 'onClick'");
    target.mIvShare1 = Utils.castView(view, R.id.iv_shop_detail_share1, "field 'mIvShare1'", ImageView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no field on the activity and is looked up only to attach the click listener,
    // so the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.fl_shop_detail_car, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail_back1, "method 'onClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail_back2, "method 'onClick'");
    view9 = view;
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
    ShopDetailActivity target = this.target;
    // The null check makes a repeated unbind fail loudly instead of clearing views that were never
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.mTvShopDetailService = null;
    target.mTvShopDetailCar = null;
    target.mTvShopDetailBuy = null;
    target.mTvShopDetailAdd = null;
    target.mVpShopDetaiVp = null;
    target.mRlShopDetailTitle1 = null;
    target.mStlShopDetailTab = null;
    target.mTvShopDetailTitle = null;
    target.mRlShopDetailTitle2 = null;
    target.mStvNum = null;
    target.mTvBuy2 = null;
    target.mLlShopCar = null;
    target.mIvShare2 = null;
    target.mIvShare1 = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from holding
    // a reference to it after unbind.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
