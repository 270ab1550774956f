/*
 * Binds MyWMShopActivity's title, icons, search bar, top bar and product list to its fields, and
 * sends clicks from the classify icon, cart icon and search bar to the activity's onClick(View).
 * Those three views are stored here so unbind can remove their listeners. The name view, top bar
 * and list are bound as fields only. unbind clears every field and listener and throws if it is
 * called a second time.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class MyWMShopActivity_ViewBinding implements Unbinder {
  private MyWMShopActivity target;
  /**
   * Saved separately from the target's fields so listeners can be detached after the fields are
   * nulled.
   */
  private View ivWmShopClassifyView;
  private View ivWmShopCarView;
  private View rlFgShopSearchView;

  @UiThread
  public MyWMShopActivity_ViewBinding(MyWMShopActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWMShopActivity_ViewBinding(final MyWMShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.mTvWmShopName = Utils.findRequiredViewAsType(source, R.id.tv_wm_shop_name, "field 'mTvWmShopName'", TextView.class);
    // The view both fills a field and carries a listener, so it is looked up once and then cast,
    // rather than searched for twice.
    view = Utils.findRequiredView(source, R.id.iv_wm_shop_classify, "field 'mIvWmShopClassify' and method 'onClick'");
    target.mIvWmShopClassify = Utils.castView(view, R.id.iv_wm_shop_classify, "field 'mIvWmShopClassify'", ImageView.class);
    ivWmShopClassifyView = view;
    // Each listener calls the same onClick, which tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wm_shop_car, "field 'mIvWmShopCar' and method 'onClick'");
    target.mIvWmShopCar = Utils.castView(view, R.id.iv_wm_shop_car, "field 'mIvWmShopCar'", ImageView.class);
    ivWmShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_shop_search, "field 'mRlFgShopSearch' and method 'onClick'");
    target.mRlFgShopSearch = Utils.castView(view, R.id.rl_fg_shop_search, "field 'mRlFgShopSearch'", RelativeLayout.class);
    rlFgShopSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top bar and the list take no clicks, so only their fields are set.
    target.mLlWmShopTop = Utils.findRequiredViewAsType(source, R.id.ll_wm_shop_top, "field 'mLlWmShopTop'", LinearLayout.class);
    target.mRvWmShopList = Utils.findRequiredViewAsType(source, R.id.rv_wm_shop_list, "field 'mRvWmShopList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWMShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeat unbind into the IllegalStateException above.
    this.target = null;

    target.mTvWmShopName = null;
    target.mIvWmShopClassify = null;
    target.mIvWmShopCar = null;
    target.mRlFgShopSearch = null;
    target.mLlWmShopTop = null;
    target.mRvWmShopList = null;

    // The listeners capture the activity, so they are detached to stop the views from keeping it
    // alive.
    ivWmShopClassifyView.setOnClickListener(null);
    ivWmShopClassifyView = null;
    ivWmShopCarView.setOnClickListener(null);
    ivWmShopCarView = null;
    rlFgShopSearchView.setOnClickListener(null);
    rlFgShopSearchView = null;
  }
}
