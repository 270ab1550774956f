/*
 * Attaches PeripheryBusinessActivity's annotated fields to views and sends their clicks to its
 * onClick. The constructor looks up each required id in the source view, casts it to the field's
 * type and stores it on the target. The back icon and the navigation text also get a listener that
 * calls target.onClick, and those two views are kept in fields so unbind can detach their
 * listeners. unbind nulls all seven target fields and both listeners and may succeed only once.
 */
package com.lormetix.pujin.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lormetix.pujin.R;

public class PeripheryBusinessActivity_ViewBinding implements Unbinder {
  private PeripheryBusinessActivity target;

  private View view7f090207;

  private View view7f0907e5;

  @UiThread
  public PeripheryBusinessActivity_ViewBinding(PeripheryBusinessActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeripheryBusinessActivity_ViewBinding(final PeripheryBusinessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the source; the message names the field and
    // method to make that error readable.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view7f090207 = view;
    // Each listener only forwards to target.onClick, which tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    // The MapView is bound here, so the activity can only call mMapView.onCreate after this
    // constructor has run.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview_periphery, "field 'mMapView'", MapView.class);
    target.mTvPeripheryBusinessAddress = Utils.findRequiredViewAsType(source, R.id.tv_periphery_business_address, "field 'mTvPeripheryBusinessAddress'", TextView.class);
    target.mTvPeripheryBusinessDetail = Utils.findRequiredViewAsType(source, R.id.tv_periphery_business_detail, "field 'mTvPeripheryBusinessDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_periphery_business_navigation, "field 'mTvPeripheryBusinessNavigation' and method 'onClick'");
    target.mTvPeripheryBusinessNavigation = Utils.castView(view, R.id.tv_periphery_business_navigation, "field 'mTvPeripheryBusinessNavigation'", TextView.class);
    view7f0907e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mCvPeripheryBusinessNavigation = Utils.findRequiredViewAsType(source, R.id.cv_periphery_business_navigation, "field 'mCvPeripheryBusinessNavigation'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeripheryBusinessActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mMapView = null;
    target.mTvPeripheryBusinessAddress = null;
    target.mTvPeripheryBusinessDetail = null;
    target.mTvPeripheryBusinessNavigation = null;
    target.mCvPeripheryBusinessNavigation = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f0907e5.setOnClickListener(null);
    view7f0907e5 = null;
  }
}
