package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

/**
 * Binds the back button, title, amount and channel list of ScanPayDetailActivity. Only the back
 * button gets a listener, and it calls the no-argument onClick().
 */
public class ScanPayDetailActivity_ViewBinding implements Unbinder {
  private ScanPayDetailActivity target;

  private View ivIncludeTopTitle2BackView;

  @UiThread
  public ScanPayDetailActivity_ViewBinding(ScanPayDetailActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPayDetailActivity_ViewBinding(final ScanPayDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    // Kept only so unbind() can detach the listener from the back button.
    ivIncludeTopTitle2BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvScanPayDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_detail_amount, "field 'mTvScanPayDetailAmount'", TextView.class);
    target.mRvScanPayDetailList = Utils.findRequiredViewAsType(source, R.id.rv_scan_pay_detail_list, "field 'mRvScanPayDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanPayDetailActivity target = this.target;
    // Calling unbind() twice throws. target is cleared first, so the second call always sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvScanPayDetailAmount = null;
    target.mRvScanPayDetailList = null;

    // Detaching the listener drops its captured reference to the activity.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
  }
}
