/*
 * Connects a HomeFragment to its inflated views by looking up eight fields in source. Three of
 * them (the location icon, the location text and the notice icon) also get a debouncing click
 * listener that forwards to target.onClick. Those three clickable views are kept in this object so
 * unbind can detach their listeners. unbind then nulls all eight fragment fields and may be called
 * only once.
 */
package com.lormetix.pujin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.NumImageView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131296673;

  private View view2131297778;

  private View view2131296678;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.bannerFgHomeBanner = Utils.findRequiredViewAsType(source, R.id.banner_fg_home_banner, "field 'bannerFgHomeBanner'", Banner.class);
    // Each clickable field uses a single findRequiredView lookup for both roles: the raw View
    // feeds the listener, while castView checks the type for the field and throws
    // IllegalStateException if it does not match.
    view = Utils.findRequiredView(source, R.id.iv_fg_home_location, "field 'ivFgHomeLocation' and method 'onClick'");
    target.ivFgHomeLocation = Utils.castView(view, R.id.iv_fg_home_location, "field 'ivFgHomeLocation'", ImageView.class);
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_location, "field 'tvFgHomeLocation' and method 'onClick'");
    target.tvFgHomeLocation = Utils.castView(view, R.id.tv_fg_home_location, "field 'tvFgHomeLocation'", TextView.class);
    view2131297778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_home_notice, "field 'ivFgHomeNotice' and method 'onClick'");
    // The notice icon must be a NumImageView in the layout, not just any ImageView, or the cast
    // fails at bind time.
    target.ivFgHomeNotice = Utils.castView(view, R.id.iv_fg_home_notice, "field 'ivFgHomeNotice'", NumImageView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining four views are field-only and get no listeners, so unbind has nothing to
    // detach for them.
    target.rvFgHomeList = Utils.findRequiredViewAsType(source, R.id.rv_fg_home_list, "field 'rvFgHomeList'", RecyclerView.class);
    target.srlFgHomeRefresh = Utils.findRequiredViewAsType(source, R.id.srl_fg_home_refresh, "field 'srlFgHomeRefresh'", SwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_fg_home_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTlTop = Utils.findRequiredViewAsType(source, R.id.tb_fg_home_top, "field 'mTlTop'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran, and the exception makes a repeat call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFgHomeBanner = null;
    target.ivFgHomeLocation = null;
    target.tvFgHomeLocation = null;
    target.ivFgHomeNotice = null;
    target.rvFgHomeList = null;
    target.srlFgHomeRefresh = null;
    target.mAppBarLayout = null;
    target.mTlTop = null;

    // Only the three stored clickable views need their listeners removed, since each anonymous
    // listener holds the fragment.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
