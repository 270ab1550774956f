/*
 * Connects ShopCarActivity's annotated fields to the views in its layout and routes clicks on four
 * of them to the activity's onClick. The constructor looks each view up by id under the source
 * view and assigns it to the matching activity field. For the clickable views it also keeps a
 * reference, so unbind can detach their listeners later. unbind may run once; it nulls the
 * activity's view fields and removes the click listeners.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  private View viewBack;

  private View viewCheckAll;

  private View viewSettlem;

  private View viewOpen;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // With no explicit source, the window's decor view is searched, since it contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is absent from
    // the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    viewBack = view;
    // Each listener is a DebouncingOnClickListener, which drops further clicks until it re-enables
    // itself. It passes the clicked view on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_shop_car_all, "field 'mCbShopCarAll' and method 'onClick'");
    target.mCbShopCarAll = Utils.castView(view, R.id.cb_shop_car_all, "field 'mCbShopCarAll'", CheckBox.class);
    viewCheckAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvShopCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_amount, "field 'mTvShopCarAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car_settlem, "field 'mTvShopCarSettlem' and method 'onClick'");
    target.mTvShopCarSettlem = Utils.castView(view, R.id.tv_shop_car_settlem, "field 'mTvShopCarSettlem'", TextView.class);
    viewSettlem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car_open, "field 'mIvShopCarOpen' and method 'onClick'");
    target.mIvShopCarOpen = Utils.castView(view, R.id.iv_shop_car_open, "field 'mIvShopCarOpen'", ImageView.class);
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvShopCarList = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_list, "field 'mRvShopCarList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of touching fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mCbShopCarAll = null;
    target.mTvShopCarAmount = null;
    target.mTvShopCarSettlem = null;
    target.mIvShopCarOpen = null;
    target.mRvShopCarList = null;

    // Removing the listeners means the views no longer hold references back to the activity after
    // unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCheckAll.setOnClickListener(null);
    viewCheckAll = null;
    viewSettlem.setOnClickListener(null);
    viewSettlem = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
  }
}
