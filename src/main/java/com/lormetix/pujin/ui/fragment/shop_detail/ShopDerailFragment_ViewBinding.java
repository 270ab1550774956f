/*
 * Looks up the views of ShopDerailFragment's layout by id, stores them in the fragment's fields,
 * and sends clicks from six views to the fragment's single onClick method. The constructor does
 * all the lookups and listener wiring at once. unbind reverses both steps and may run only once
 * after construction, because a second call finds target already null and throws. The six view
 * fields exist only so unbind can reach the clickable views again and detach their listeners.
 */
package com.lormetix.pujin.ui.fragment.shop_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.DragScrollDetailsLayout;
import com.lormetix.pujin.widget.ObservableScrollView;

public class ShopDerailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null here is the marker that the bindings were already
   * cleared.
   */
  private ShopDerailFragment target;

  /**
   * The clickable views are kept here because the spec and discount rows have no field on the
   * fragment, and unbind needs every view whose listener it must remove.
   */
  private View view2131297825;

  private View view2131297827;

  private View view2131297826;

  private View view2131296699;

  private View view2131297224;

  private View view2131297223;

  /**
   * Each lookup fails with an exception whose message contains the description string (the field
   * and/or method name) when the id is missing from source or the view is not of the requested
   * class, so a layout change that drops or retypes a view surfaces here.
   */
  @UiThread
  public ShopDerailFragment_ViewBinding(final ShopDerailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup serves three uses: the cast into the fragment
    // field, the kept reference for unbind, and the listener registration.
    View view;
    target.mSddlFgShopDetail2Outer = Utils.findRequiredViewAsType(source, R.id.sddl_fg_shop_detail2_outer, "field 'mSddlFgShopDetail2Outer'", DragScrollDetailsLayout.class);
    target.mLLTag = Utils.findRequiredViewAsType(source, R.id.ll_fg_shop_detail2_tag, "field 'mLLTag'", LinearLayout.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.nsv_fg_shop_detail2_sv, "field 'mSv'", ObservableScrollView.class);
    target.mVpFgShopDetailVp = Utils.findRequiredViewAsType(source, R.id.vp_fg_shop_detail_vp, "field 'mVpFgShopDetailVp'", ViewPager.class);
    target.mTvFgShopDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_price, "field 'mTvFgShopDetailPrice'", TextView.class);
    target.mTvFgShopDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_title, "field 'mTvFgShopDetailTitle'", TextView.class);
    target.mTvFgShopDetailSpec = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_spec, "field 'mTvFgShopDetailSpec'", TextView.class);
    target.mTvFgShopDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_discount, "field 'mTvFgShopDetailDiscount'", TextView.class);
    target.mTvFgShopDetailLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_label1, "field 'mTvFgShopDetailLabel1'", TextView.class);
    target.mTvFgShopDetailLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_label2, "field 'mTvFgShopDetailLabel2'", TextView.class);
    target.mTvFgShopDetailLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_label3, "field 'mTvFgShopDetailLabel3'", TextView.class);
    // The view is found untyped first and cast afterwards, so the same instance is both assigned
    // to the typed field and stored in view2131297825.
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_detail2_tagOne, "field 'mTvFgShopDetail2TagOne' and method 'onClick'");
    target.mTvFgShopDetail2TagOne = Utils.castView(view, R.id.tv_fg_shop_detail2_tagOne, "field 'mTvFgShopDetail2TagOne'", TextView.class);
    view2131297825 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, so that method must tell the
        // sources apart from the View passed in, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_detail2_tagTwo, "field 'mTvFgShopDetail2TagTwo' and method 'onClick'");
    target.mTvFgShopDetail2TagTwo = Utils.castView(view, R.id.tv_fg_shop_detail2_tagTwo, "field 'mTvFgShopDetail2TagTwo'", TextView.class);
    view2131297827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_shop_detail2_tagThree, "field 'mTvFgShopDetail2TagThree' and method 'onClick'");
    target.mTvFgShopDetail2TagThree = Utils.castView(view, R.id.tv_fg_shop_detail2_tagThree, "field 'mTvFgShopDetail2TagThree'", TextView.class);
    view2131297826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mVSpace = Utils.findRequiredView(source, R.id.v_fg_shop_detail_space, "field 'mVSpace'");
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_vipPrice, "field 'mTvVipPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_shop_openVip, "field 'mIvOpenVip' and method 'onClick'");
    target.mIvOpenVip = Utils.castView(view, R.id.iv_fg_shop_openVip, "field 'mIvOpenVip'", ImageView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIocn = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_iconText, "field 'mTvIocn'", TextView.class);
    target.mTvWfPrice = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_wfPrice, "field 'mTvWfPrice'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_fg_shop_detail_price, "field 'mLlPrice'", LinearLayout.class);
    target.mStvIndex = Utils.findRequiredViewAsType(source, R.id.stv_fg_shop_detail_index, "field 'mStvIndex'", SuperTextView.class);
    target.mLlIcon = Utils.findRequiredViewAsType(source, R.id.ll_fg_shop_detail_icon, "field 'mLlIcon'", LinearLayout.class);
    target.mRlWfPrice = Utils.findRequiredViewAsType(source, R.id.rl_fg_shop_detail_wfPrice, "field 'mRlWfPrice'", RelativeLayout.class);
    target.mTvStock2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_stock2, "field 'mTvStock2'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_stock, "field 'mTvStock'", TextView.class);
    // This row and the discount row below get no fragment field, only a click listener, so the
    // description string mentions just the method.
    view = Utils.findRequiredView(source, R.id.rl_fg_shop_detail_spec, "method 'onClick'");
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_shop_detail_discount, "method 'onClick'");
    view2131297223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so a repeated call throws instead of running twice, then nulls every field
   * so the fragment stops referring to views of a layout that is being torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopDerailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSddlFgShopDetail2Outer = null;
    target.mLLTag = null;
    target.mSv = null;
    target.mVpFgShopDetailVp = null;
    target.mTvFgShopDetailPrice = null;
    target.mTvFgShopDetailTitle = null;
    target.mTvFgShopDetailSpec = null;
    target.mTvFgShopDetailDiscount = null;
    target.mTvFgShopDetailLabel1 = null;
    target.mTvFgShopDetailLabel2 = null;
    target.mTvFgShopDetailLabel3 = null;
    target.mTvFgShopDetail2TagOne = null;
    target.mTvFgShopDetail2TagTwo = null;
    target.mTvFgShopDetail2TagThree = null;
    target.mVSpace = null;
    target.mTvVipPrice = null;
    target.mIvOpenVip = null;
    target.mTvIocn = null;
    target.mTvWfPrice = null;
    target.mLlPrice = null;
    target.mStvIndex = null;
    target.mLlIcon = null;
    target.mRlWfPrice = null;
    target.mTvStock2 = null;
    target.mTvStock = null;

    // The anonymous listeners capture target, so they are detached here; otherwise each view would
    // keep the fragment reachable after unbind.
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131297826.setOnClickListener(null);
    view2131297826 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
  }
}
