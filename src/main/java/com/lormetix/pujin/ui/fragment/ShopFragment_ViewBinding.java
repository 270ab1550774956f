/*
 * Binds ShopFragment's banner, toolbar, list and three clickable views, and routes their clicks to
 * ShopFragment.onClick. unbind clears the fields and detaches the listeners. Each lookup fails if
 * its id is missing or the view has the wrong type.
 */
package com.lormetix.pujin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.youth.banner.Banner;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View view2131296693;

  private View view2131296692;

  private View view2131297228;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    target.mBannerFgShopBanner = Utils.findRequiredViewAsType(source, R.id.banner_fg_shop_banner, "field 'mBannerFgShopBanner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_classify, "field 'mIvFgShopClassify' and method 'onClick'");
    target.mIvFgShopClassify = Utils.castView(view, R.id.iv_fg_shop_classify, "field 'mIvFgShopClassify'", ImageView.class);
    view2131296693 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_car, "field 'mIvFgShopCar' and method 'onClick'");
    target.mIvFgShopCar = Utils.castView(view, R.id.iv_fg_shop_car, "field 'mIvFgShopCar'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_shop_search, "field 'mRlFgShopSearch' and method 'onClick'");
    target.mRlFgShopSearch = Utils.castView(view, R.id.rl_fg_shop_search, "field 'mRlFgShopSearch'", RelativeLayout.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvFgShopList = Utils.findRequiredViewAsType(source, R.id.rv_fg_shop_list, "field 'mRvFgShopList'", RecyclerView.class);
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb_fg_shop_tb, "field 'mTb'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first so a repeated call throws instead of clearing the bindings twice. The
    // listeners are then removed so the views no longer call into the fragment.
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerFgShopBanner = null;
    target.mIvFgShopClassify = null;
    target.mIvFgShopCar = null;
    target.mRlFgShopSearch = null;
    target.mRvFgShopList = null;
    target.mTb = null;

    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
  }
}
