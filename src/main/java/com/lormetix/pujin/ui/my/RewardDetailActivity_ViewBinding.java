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
 * Binds the list, title, date labels, type filter and search button of RewardDetailActivity, and
 * sends clicks from five views to its onClick. unbind() undoes this and may run only once.
 */
public class RewardDetailActivity_ViewBinding implements Unbinder {
  private RewardDetailActivity target;

  private View tvIncludeTopTitle2RightView;

  private View ivRewardDetailSearchView;

  private View ivIncludeTopTitle2BackView;

  private View llRewardDetailStartView;

  private View llRewardDetailEndView;

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
    // Uses the decor view as root, so every required id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDetailActivity_ViewBinding(final RewardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRvRewardDetailList = Utils.findRequiredViewAsType(source, R.id.rv_reward_detail_list, "field 'mRvRewardDetailList'", RecyclerView.class);
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvRewardDetailStart = Utils.findRequiredViewAsType(source, R.id.tv_reward_detail_start, "field 'mTvRewardDetailStart'", TextView.class);
    target.mTvRewardDetailEnd = Utils.findRequiredViewAsType(source, R.id.tv_reward_detail_end, "field 'mTvRewardDetailEnd'", TextView.class);
    // The type filter is both a field, whose text shows the chosen type, and a click source.
    view = Utils.findRequiredView(source, R.id.tv_include_top_title2_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_include_top_title2_right, "field 'mTvRight'", TextView.class);
    tvIncludeTopTitle2RightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward_detail_search, "field 'mIvRewardDetailSearch' and method 'onClick'");
    target.mIvRewardDetailSearch = Utils.castView(view, R.id.iv_reward_detail_search, "field 'mIvRewardDetailSearch'", ImageView.class);
    ivRewardDetailSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next three views are bound for their clicks only and have no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    ivIncludeTopTitle2BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_detail_start, "method 'onClick'");
    llRewardDetailStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_detail_end, "method 'onClick'");
    llRewardDetailEndView = view;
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
    RewardDetailActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRewardDetailList = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvRewardDetailStart = null;
    target.mTvRewardDetailEnd = null;
    target.mTvRight = null;
    target.mIvRewardDetailSearch = null;

    // Removes the listeners so the views stop calling back into the activity.
    tvIncludeTopTitle2RightView.setOnClickListener(null);
    tvIncludeTopTitle2RightView = null;
    ivRewardDetailSearchView.setOnClickListener(null);
    ivRewardDetailSearchView = null;
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
    llRewardDetailStartView.setOnClickListener(null);
    llRewardDetailStartView = null;
    llRewardDetailEndView.setOnClickListener(null);
    llRewardDetailEndView = null;
  }
}
