/*
 * Connects a ShopFgNew fragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id and stores it in the matching fragment field. For
 * seventeen of those views it also installs a debouncing click listener that forwards to the
 * fragment's single onClick(View). unbind() reverses this: it nulls all twenty-eight fragment
 * fields, removes each listener, drops the binding's own view references, and may run only once
 * per binding.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.StickyScrollView;
import com.youth.banner.Banner;

/**
 * One instance serves exactly one fragment and one inflated view tree, so a new view tree needs a
 * new binding.
 */
public class ShopFgNew_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null value as proof of an earlier
   * call.
   */
  private ShopFgNew target;

  /**
   * Keeps the uncast view of every element that got a click listener, so unbind() can clear that
   * listener even after the fragment's typed fields have been nulled.
   */
  private View mIvFgShopCarView;
  private View mRlFgShopSearchView;
  private View mTvFgShopCompositeView;
  private View mLlFgShopSaleView;
  private View mLlFgShopPriceView;
  private View mIvFgShopGoView;
  private View mTvFgShopFzView;
  private View mTvFgShopSmView;
  private View mTvFgShopXlView;
  private View mTvFgShopFoodView;
  private View mTvFgShopMzView;
  private View mIvFgShopHkView;
  private View mIvFgShopYsView;
  private View mIvFgShopGuoView;
  private View mIvFgShopCupView;
  private View mIvFgShopSgView;
  private View mIvGifView;

  /**
   * Runs on the main thread, with source as the root of the fragment's inflated layout. Every
   * lookup is required: a missing id or a view of the wrong class throws during binding, and the
   * quoted description in each call names the field (and method) in that error.
   */
  @UiThread
  public ShopFgNew_ViewBinding(final ShopFgNew target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are found and cast in one step, and only the fragment field
    // keeps them.
    target.mBannerFgShopBanner = Utils.findRequiredViewAsType(source, R.id.banner_fg_shop_banner, "field 'mBannerFgShopBanner'", Banner.class);
    // Clickable views are found first as a plain View and then cast, because the uncast reference
    // is needed both for the typed field and for the listener field that unbind() uses.
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_car, "field 'mIvFgShopCar' and method 'onClick'");
    target.mIvFgShopCar = Utils.castView(view, R.id.iv_fg_shop_car, "field 'mIvFgShopCar'", ImageView.class);
    mIvFgShopCarView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
    // main thread after the previous click, has run, so a fast double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen listeners call the same target.onClick and pass the clicked view, which is
        // the fragment's only way to tell the sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_shop_search, "field 'mRlFgShopSearch' and method 'onClick'");
    target.mRlFgShopSearch = Utils.castView(view, R.id.rl_fg_shop_search, "field 'mRlFgShopSearch'", RelativeLayout.class);
    mRlFgShopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_composite, "field 'mTvFgShopComposite' and method 'onClick'");
    target.mTvFgShopComposite = Utils.castView(view, R.id.tv_fg_shop_composite, "field 'mTvFgShopComposite'", TextView.class);
    mTvFgShopCompositeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sale and price icons get no listener; clicks reach onClick only through the sale and
    // price linear layouts bound right after each icon.
    target.mIvFgShopSale = Utils.findRequiredViewAsType(source, R.id.iv_fg_shop_sale, "field 'mIvFgShopSale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_shop_sale, "field 'mLlFgShopSale' and method 'onClick'");
    target.mLlFgShopSale = Utils.castView(view, R.id.ll_fg_shop_sale, "field 'mLlFgShopSale'", LinearLayout.class);
    mLlFgShopSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvFgShopPrice = Utils.findRequiredViewAsType(source, R.id.iv_fg_shop_price, "field 'mIvFgShopPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fg_shop_price, "field 'mLlFgShopPrice' and method 'onClick'");
    target.mLlFgShopPrice = Utils.castView(view, R.id.ll_fg_shop_price, "field 'mLlFgShopPrice'", LinearLayout.class);
    mLlFgShopPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers, the app bar and the list get no listener, so none of them has an entry
    // among the binding's view fields.
    target.mLlFgShopThree = Utils.findRequiredViewAsType(source, R.id.ll_fg_shop_new_three, "field 'mLlFgShopThree'", LinearLayout.class);
    target.mAppbarFgShopAppbar = Utils.findRequiredViewAsType(source, R.id.appbar_fg_shop_appbar, "field 'mAppbarFgShopAppbar'", AppBarLayout.class);
    target.mRvFgShopList = Utils.findRequiredViewAsType(source, R.id.rv_fg_shop_list, "field 'mRvFgShopList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_go, "field 'mIvFgShopGo' and method 'onClick'");
    target.mIvFgShopGo = Utils.castView(view, R.id.iv_fg_shop_go, "field 'mIvFgShopGo'", ImageView.class);
    mIvFgShopGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_fz, "field 'mTvFgShopFz' and method 'onClick'");
    target.mTvFgShopFz = Utils.castView(view, R.id.tv_fg_shop_fz, "field 'mTvFgShopFz'", TextView.class);
    mTvFgShopFzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_sm, "field 'mTvFgShopSm' and method 'onClick'");
    target.mTvFgShopSm = Utils.castView(view, R.id.tv_fg_shop_sm, "field 'mTvFgShopSm'", TextView.class);
    mTvFgShopSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_xl, "field 'mTvFgShopXl' and method 'onClick'");
    target.mTvFgShopXl = Utils.castView(view, R.id.tv_fg_shop_xl, "field 'mTvFgShopXl'", TextView.class);
    mTvFgShopXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_food, "field 'mTvFgShopFood' and method 'onClick'");
    target.mTvFgShopFood = Utils.castView(view, R.id.tv_fg_shop_food, "field 'mTvFgShopFood'", TextView.class);
    mTvFgShopFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_mz, "field 'mTvFgShopMz' and method 'onClick'");
    target.mTvFgShopMz = Utils.castView(view, R.id.tv_fg_shop_mz, "field 'mTvFgShopMz'", TextView.class);
    mTvFgShopMzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_hk, "field 'mIvFgShopHk' and method 'onClick'");
    target.mIvFgShopHk = Utils.castView(view, R.id.iv_fg_shop_hk, "field 'mIvFgShopHk'", ImageView.class);
    mIvFgShopHkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_ys, "field 'mIvFgShopYs' and method 'onClick'");
    target.mIvFgShopYs = Utils.castView(view, R.id.iv_fg_shop_ys, "field 'mIvFgShopYs'", ImageView.class);
    mIvFgShopYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'mLlTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_guo, "field 'mIvFgShopGuo' and method 'onClick'");
    target.mIvFgShopGuo = Utils.castView(view, R.id.iv_fg_shop_guo, "field 'mIvFgShopGuo'", ImageView.class);
    mIvFgShopGuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_cup, "field 'mIvFgShopCup' and method 'onClick'");
    target.mIvFgShopCup = Utils.castView(view, R.id.iv_fg_shop_cup, "field 'mIvFgShopCup'", ImageView.class);
    mIvFgShopCupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_sg, "field 'mIvFgShopSg' and method 'onClick'");
    target.mIvFgShopSg = Utils.castView(view, R.id.iv_fg_shop_sg, "field 'mIvFgShopSg'", ImageView.class);
    mIvFgShopSgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll view must be this project's StickyScrollView, or the cast fails while binding.
    target.mMnsv = Utils.findRequiredViewAsType(source, R.id.mnsv_fg_shop, "field 'mMnsv'", StickyScrollView.class);
    target.mLlGuo = Utils.findRequiredViewAsType(source, R.id.ll_fg_shop_new_guo, "field 'mLlGuo'", LinearLayout.class);
    target.mRlFor = Utils.findRequiredViewAsType(source, R.id.rl_fg_shop_new_for, "field 'mRlFor'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_gif, "field 'mIvGif' and method 'onClick'");
    target.mIvGif = Utils.castView(view, R.id.iv_fg_shop_gif, "field 'mIvGif'", ImageView.class);
    mIvGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so the fragment can use it only through View methods
    // such as its layout params.
    target.mVStatus = Utils.findRequiredView(source, R.id.v_fg_shop_new_status, "field 'mVStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFgNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work means a later unbind() fails at the check above, even
    // if this call stops part way.
    this.target = null;

    // Nulls every field the constructor set, clickable and plain alike, so the fragment no longer
    // references the discarded views.
    target.mBannerFgShopBanner = null;
    target.mIvFgShopCar = null;
    target.mRlFgShopSearch = null;
    target.mTvFgShopComposite = null;
    target.mIvFgShopSale = null;
    target.mLlFgShopSale = null;
    target.mIvFgShopPrice = null;
    target.mLlFgShopPrice = null;
    target.mLlFgShopThree = null;
    target.mAppbarFgShopAppbar = null;
    target.mRvFgShopList = null;
    target.mIvFgShopGo = null;
    target.mTvFgShopFz = null;
    target.mTvFgShopSm = null;
    target.mTvFgShopXl = null;
    target.mTvFgShopFood = null;
    target.mTvFgShopMz = null;
    target.mIvFgShopHk = null;
    target.mIvFgShopYs = null;
    target.mLlTwo = null;
    target.mIvFgShopGuo = null;
    target.mIvFgShopCup = null;
    target.mIvFgShopSg = null;
    target.mMnsv = null;
    target.mLlGuo = null;
    target.mRlFor = null;
    target.mIvGif = null;
    target.mVStatus = null;

    // Each listener is removed before its view reference is dropped. The listener captures the
    // fragment, so a listener left on a view would keep the fragment reachable from that view.
    mIvFgShopCarView.setOnClickListener(null);
    mIvFgShopCarView = null;
    mRlFgShopSearchView.setOnClickListener(null);
    mRlFgShopSearchView = null;
    mTvFgShopCompositeView.setOnClickListener(null);
    mTvFgShopCompositeView = null;
    mLlFgShopSaleView.setOnClickListener(null);
    mLlFgShopSaleView = null;
    mLlFgShopPriceView.setOnClickListener(null);
    mLlFgShopPriceView = null;
    mIvFgShopGoView.setOnClickListener(null);
    mIvFgShopGoView = null;
    mTvFgShopFzView.setOnClickListener(null);
    mTvFgShopFzView = null;
    mTvFgShopSmView.setOnClickListener(null);
    mTvFgShopSmView = null;
    mTvFgShopXlView.setOnClickListener(null);
    mTvFgShopXlView = null;
    mTvFgShopFoodView.setOnClickListener(null);
    mTvFgShopFoodView = null;
    mTvFgShopMzView.setOnClickListener(null);
    mTvFgShopMzView = null;
    mIvFgShopHkView.setOnClickListener(null);
    mIvFgShopHkView = null;
    mIvFgShopYsView.setOnClickListener(null);
    mIvFgShopYsView = null;
    mIvFgShopGuoView.setOnClickListener(null);
    mIvFgShopGuoView = null;
    mIvFgShopCupView.setOnClickListener(null);
    mIvFgShopCupView = null;
    mIvFgShopSgView.setOnClickListener(null);
    mIvFgShopSgView = null;
    mIvGifView.setOnClickListener(null);
    mIvGifView = null;
  }
}
