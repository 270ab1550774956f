/*
 * Butter Knife binding for GoodsShopActivity. The constructor resolves each id under the root
 * view, checks the type, and stores it in the activity's fields. The back icon gets a debouncing
 * listener that calls the activity's no-argument onClick. unbind clears the fields, detaches that
 * listener, and throws if called a second time.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class GoodsShopActivity_ViewBinding implements Unbinder {
  private GoodsShopActivity target;

  private View viewIncludeTopTitle2Back;

  @UiThread
  public GoodsShopActivity_ViewBinding(GoodsShopActivity target) {
    // Binds against the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsShopActivity_ViewBinding(final GoodsShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    // castView fails with a message naming the field if the view under this id is not an
    // ImageView.
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    // Kept separately because unbind nulls the activity's field but still needs the view to remove
    // its listener.
    viewIncludeTopTitle2Back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's onClick takes no View, so the listener ignores the clicked view and
        // simply triggers going back.
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mTbIncludeTopTitle2Outer = Utils.findRequiredViewAsType(source, R.id.tb_include_top_title2_outer, "field 'mTbIncludeTopTitle2Outer'", Toolbar.class);
    // The container is fetched as a LinearLayout; setUpView depends on it being non-null to add
    // the images.
    target.mLlGoodsShopContainer = Utils.findRequiredViewAsType(source, R.id.ll_goods_shop_container, "field 'mLlGoodsShopContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShopActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast here rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mTbIncludeTopTitle2Outer = null;
    target.mLlGoodsShopContainer = null;

    // Removing the listener drops the anonymous class, which captures the activity, from the view.
    viewIncludeTopTitle2Back.setOnClickListener(null);
    viewIncludeTopTitle2Back = null;
  }
}
