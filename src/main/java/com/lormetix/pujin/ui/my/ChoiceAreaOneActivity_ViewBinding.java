/*
 * Connects ChoiceAreaOneActivity's annotated fields to views found under a source view. Clicks on
 * four of those views go to the activity's single onClick, which tells them apart by view id. The
 * constructor fills every field and keeps the four clickable views. unbind may run only once; it
 * nulls the fields and removes the listeners.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.MapContainer;
import com.lormetix.pujin.widget.MyNestedScrollView;

public class ChoiceAreaOneActivity_ViewBinding implements Unbinder {
  private ChoiceAreaOneActivity target;

  private View backView;

  private View nextView;

  private View modifyView;

  private View addView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the lookups fail.
   */
  @UiThread
  public ChoiceAreaOneActivity_ViewBinding(ChoiceAreaOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceAreaOneActivity_ViewBinding(final ChoiceAreaOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // and passes the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choice_area_one_next, "field 'mBtnChoiceAreaOneNext' and method 'onClick'");
    target.mBtnChoiceAreaOneNext = Utils.castView(view, R.id.btn_choice_area_one_next, "field 'mBtnChoiceAreaOneNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvChoiceAreaOneLocation = Utils.findRequiredViewAsType(source, R.id.tv_choice_area_one_location, "field 'mTvChoiceAreaOneLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_area_one_modify, "field 'mTvChoiceAreaOneModify' and method 'onClick'");
    target.mTvChoiceAreaOneModify = Utils.castView(view, R.id.tv_choice_area_one_modify, "field 'mTvChoiceAreaOneModify'", TextView.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only binds the map view here; the activity makes its lifecycle calls itself.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_choice_area_one_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_choice_area_one_add, "field 'mTvChoiceAreaOneAdd' and method 'onClick'");
    target.mTvChoiceAreaOneAdd = Utils.castView(view, R.id.tv_choice_area_one_add, "field 'mTvChoiceAreaOneAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvChoiceAreaOneList = Utils.findRequiredViewAsType(source, R.id.rv_choice_area_one_list, "field 'mRvChoiceAreaOneList'", RecyclerView.class);
    target.mTvHeaderChoiceAreaHint = Utils.findRequiredViewAsType(source, R.id.tv_header_choice_area_hint, "field 'mTvHeaderChoiceAreaHint'", TextView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv_choice_area_one_scroll, "field 'mSv'", MyNestedScrollView.class);
    target.mMc = Utils.findRequiredViewAsType(source, R.id.mc_choice_area_one_map, "field 'mMc'", MapContainer.class);
  }

  /**
   * target is cleared first, so a second call throws IllegalStateException instead of nulling the
   * fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChoiceAreaOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mBtnChoiceAreaOneNext = null;
    target.mTvChoiceAreaOneLocation = null;
    target.mTvChoiceAreaOneModify = null;
    target.mMapView = null;
    target.mTvChoiceAreaOneAdd = null;
    target.mRvChoiceAreaOneList = null;
    target.mTvHeaderChoiceAreaHint = null;
    target.mSv = null;
    target.mMc = null;

    // Removing the listeners drops the references to the activity that the kept views would
    // otherwise still hold.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
