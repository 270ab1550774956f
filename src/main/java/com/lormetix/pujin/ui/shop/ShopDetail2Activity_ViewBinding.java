/*
 * Wires a ShopDetail2Activity to its inflated layout. The constructor looks up thirteen views and
 * stores them in the activity's fields, then attaches a debouncing click listener to ten views.
 * Each of those listeners hands the clicked view to target.onClick. The cart row, buy and add
 * views get both a field and a listener, while the back, share and service views get only a
 * listener. unbind reverses this work, clearing the activity's view fields and detaching every
 * listener, and it can succeed only once per binding.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.NoScrollViewPager;
import com.lormetix.pujin.widget.NumImageView2;

public class ShopDetail2Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how unbind recognises a second call.
   */
  private ShopDetail2Activity target;

  /**
   * Each view field below keeps a reference to one view that received a click listener, so unbind
   * can remove that listener later. Views stored only in the activity's fields need no such
   * reference.
   */
  private View view2131296993;

  private View view2131298396;

  private View view2131298395;

  private View view2131296892;

  private View view2131296895;

  private View view2131296893;

  private View view2131296896;

  private View view2131298398;

  private View view2131296894;

  private View view2131296897;

  @UiThread
  public ShopDetail2Activity_ViewBinding(ShopDetail2Activity target) {
    // Activity convenience form: it searches the whole window through the decor view, so it must
    // run after the layout has been inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetail2Activity_ViewBinding(final ShopDetail2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error quoting the description string when the id is
    // absent or the view is not of the requested class. The layout and the activity's field types
    // must therefore stay in step.
    target.mRlShopDetail2Bottom = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail2_bottom, "field 'mRlShopDetail2Bottom'", RelativeLayout.class);
    target.mVpShopDetail2Vp = Utils.findRequiredViewAsType(source, R.id.vp_shop_detail2_vp, "field 'mVpShopDetail2Vp'", NoScrollViewPager.class);
    target.mRlShopDetail2Title1 = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail2_title1, "field 'mRlShopDetail2Title1'", RelativeLayout.class);
    target.mStlShopDetail2Tab = Utils.findRequiredViewAsType(source, R.id.stl_shop_detail2_tab, "field 'mStlShopDetail2Tab'", SlidingTabLayout.class);
    target.mRlShopDetail2Title2 = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail2_title2, "field 'mRlShopDetail2Title2'", RelativeLayout.class);
    target.mRlShopDetail2Title3 = Utils.findRequiredViewAsType(source, R.id.rl_shop_detail2_title3, "field 'mRlShopDetail2Title3'", RelativeLayout.class);
    target.mNivShopDetail2CarNum = Utils.findRequiredViewAsType(source, R.id.niv_shop_detail2_carNum, "field 'mNivShopDetail2CarNum'", NumImageView2.class);
    // Lookup and cast are split here because the same view also needs a listener. The description
    // names both the field and the method, so a missing view is reported for both uses.
    view = Utils.findRequiredView(source, R.id.ll_fg_shop_detail2_car, "field 'mLlFgShopDetail2Car' and method 'onClick'");
    target.mLlFgShopDetail2Car = Utils.castView(view, R.id.ll_fg_shop_detail2_car, "field 'mLlFgShopDetail2Car'", LinearLayout.class);
    view2131296993 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, which keeps
    // a double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail2_buy, "field 'mTvShopDetail2Buy' and method 'onClick'");
    target.mTvShopDetail2Buy = Utils.castView(view, R.id.tv_shop_detail2_buy, "field 'mTvShopDetail2Buy'", TextView.class);
    view2131298396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail2_add, "field 'mTvShopDetail2Add' and method 'onClick'");
    target.mTvShopDetail2Add = Utils.castView(view, R.id.tv_shop_detail2_add, "field 'mTvShopDetail2Add'", TextView.class);
    view2131298395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail2_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_detail2_title3, "field 'mTvTitle3'", TextView.class);
    target.mStlShopDetail2Tab3 = Utils.findRequiredViewAsType(source, R.id.stl_shop_detail2_tab3, "field 'mStlShopDetail2Tab3'", SlidingTabLayout.class);
    // From here on the back, share and service views are click targets only: no activity field
    // receives them, so the matching field in this class is the only reference unbind can use to
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_shop_detail2_back1, "method 'onClick'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail2_share1, "method 'onClick'");
    view2131296895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail2_back2, "method 'onClick'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail2_share2, "method 'onClick'");
    view2131296896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_detail2_service, "method 'onClick'");
    view2131298398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail2_back3, "method 'onClick'");
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_detail2_share3, "method 'onClick'");
    view2131296897 = view;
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
    ShopDetail2Activity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated call is caught by the check above.
    this.target = null;

    // Nulls the activity's view fields so the activity stops holding the layout's views; any code
    // in the activity that reads them afterwards sees null.
    target.mRlShopDetail2Bottom = null;
    target.mVpShopDetail2Vp = null;
    target.mRlShopDetail2Title1 = null;
    target.mStlShopDetail2Tab = null;
    target.mRlShopDetail2Title2 = null;
    target.mRlShopDetail2Title3 = null;
    target.mNivShopDetail2CarNum = null;
    target.mLlFgShopDetail2Car = null;
    target.mTvShopDetail2Buy = null;
    target.mTvShopDetail2Add = null;
    target.mTvTitle = null;
    target.mTvTitle3 = null;
    target.mStlShopDetail2Tab3 = null;

    // Detaching each listener drops that anonymous listener's reference to target from the view,
    // and the field itself is then nulled.
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131298396.setOnClickListener(null);
    view2131298396 = null;
    view2131298395.setOnClickListener(null);
    view2131298395 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296896.setOnClickListener(null);
    view2131296896 = null;
    view2131298398.setOnClickListener(null);
    view2131298398 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296897.setOnClickListener(null);
    view2131296897 = null;
  }
}
