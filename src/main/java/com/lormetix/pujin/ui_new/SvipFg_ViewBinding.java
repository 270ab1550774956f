/*
 * Binds the views of a fragment-style layout to fields of an SvipFg and routes their clicks to its
 * single onClick method. The constructor looks each view up by resource id in the given root view
 * and writes it into the matching SvipFg field, casting where the field has a concrete type.
 * Twenty-eight of those views also get a debounced click listener, and each such view is kept in a
 * field of this binder. unbind must be called once, after which it nulls every SvipFg field and
 * detaches every listener so the views no longer refer back to the target.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.ShadowLayout;
import com.lormetix.pujin.R;
import com.youth.banner.Banner;

/**
 * Holds two kinds of state: the target it writes into, and a private reference to every view that
 * received a click listener. Those private references are the only way unbind can reach the
 * listened-to views, because two of them are never stored on the target at all.
 */
public class SvipFg_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind sets it to null, and that null
   * is what makes a second unbind fail.
   */
  private SvipFg target;

  /**
   * Each ClickView field keeps the exact view whose listener was set in the constructor, so unbind
   * can call setOnClickListener(null) on it. For most of them the same view is also stored in a
   * target field. The binder still keeps its own copy, because unbind nulls the target fields
   * before it detaches listeners.
   */
  private View tvFgSvipOpenClickView;

  private View llFgSvipSqClickView;

  private View llFgSvipZqClickView;

  private View llFgSvipFindClickView;

  private View ivFgSvip198ClickView;

  private View ivFgSvipShskClickView;

  private View ivFgSvipSczkClickView;

  private View ivFgSvipCupClickView;

  private View ivFgSvipMfgClickView;

  private View ivFgSvipYhzkClickView;

  private View ivFgSvipZsdjClickView;

  private View ivFgSvipZdglClickView;

  private View ivFgSvipKjzqClickView;

  private View ivFgSvipSkffrClickView;

  private View ivFgSvipZgClickView;

  private View ivFgSvipWfdxClickView;

  private View ivFgSvipHyzxClickView;

  private View ivFgSvipSkdfrClickView;

  private View ivFgSvipTjyjClickView;

  private View ivFgSvipFssdxClickView;

  private View ivFgSvipZdxyjClickView;

  private View ivFgSvipXyegxClickView;

  private View ivFgSvipGexykClickView;

  private View ivFgSvipDkzsClickView;

  private View rlFgSvipActivateClickView;

  private View ivFgSvipUpdateClickView;

  private View ivFgSvipWfhksyClickView;

  /**
   * The wfhksy and buyvip views are held only here. The target has no field for them, so these two
   * references are the sole handle used to clear their listeners.
   */
  private View rlFgSvipBuyvipClickView;

  /**
   * Must run on the UI thread, as the annotation states, since it reads views and installs
   * listeners. Every id is looked up under source with the "required" helpers, which throw an
   * IllegalStateException naming the field or method when a view is absent. If one lookup fails
   * partway through, the assignments and listeners made before it stay in place on the target, but
   * no binder is returned, so unbind cannot undo them.
   */
  @UiThread
  public SvipFg_ViewBinding(final SvipFg target, View source) {
    this.target = target;

    // One local is reused for every clickable view. It carries the looked-up view from
    // findRequiredView through the cast and into both the private field and the listener
    // registration.
    View view;
    // findRequiredViewAsType combines the lookup with a cast to the given class. A view of the
    // wrong type therefore fails here with a message naming mRlTitle, rather than failing later
    // when the field is used.
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_fg_svip_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_fg_svip_tab, "field 'mLlTab'", LinearLayout.class);
    target.mBannerFgSvipBanner = Utils.findRequiredViewAsType(source, R.id.banner_fg_svip_banner, "field 'mBannerFgSvipBanner'", Banner.class);
    target.mTvFgSvipDk = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_dk, "field 'mTvFgSvipDk'", TextView.class);
    target.mTvFgSvipDkAmount = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_dkAmount, "field 'mTvFgSvipDkAmount'", TextView.class);
    target.mIvFgSvipVip = Utils.findRequiredViewAsType(source, R.id.iv_fg_svip_vip, "field 'mIvFgSvipVip'", ImageView.class);
    target.mTvFgSvipJl = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_jl, "field 'mTvFgSvipJl'", TextView.class);
    target.mTvFgSvipRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_rewardAmount, "field 'mTvFgSvipRewardAmount'", TextView.class);
    target.mTvFgSvipTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_title, "field 'mTvFgSvipTitle'", TextView.class);
    // Views that need both a field and a listener are found as plain Views first, then cast
    // separately. That way the uncast reference can be kept for unbind and for setOnClickListener.
    // The description names both the field and onClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_fg_svip_open, "field 'mTvFgSvipOpen' and method 'onClick'");
    target.mTvFgSvipOpen = Utils.castView(view, R.id.tv_fg_svip_open, "field 'mTvFgSvipOpen'", TextView.class);
    // Stored before the listener is attached, so unbind reaches the same instance that holds the
    // listener.
    tvFgSvipOpenClickView = view;
    // DebouncingOnClickListener only calls doClick when its shared enabled flag is set. It then
    // clears the flag and posts a task to the view that sets it again. Because the flag is shared
    // by every such listener, a second tap on any of these views before that posted task runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty-eight listeners forward the tapped view to the same target.onClick. The
        // target must tell the views apart itself, for example by the view's id. The anonymous
        // class captures the constructor's target parameter directly, not this.target, so the
        // listener keeps calling the fragment even after unbind nulls this.target.
        target.onClick(p0);
      }
    });
    target.mTvFgSvipSq = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_sq, "field 'mTvFgSvipSq'", TextView.class);
    // Bound without a type argument, so any View subclass satisfies it and no cast can fail. The
    // same holds for mVFgSvipZq, mVFgSvipFind, mVStatus and mVBottom.
    target.mVFgSvipSq = Utils.findRequiredView(source, R.id.v_fg_svip_sq, "field 'mVFgSvipSq'");
    view = Utils.findRequiredView(source, R.id.ll_fg_svip_sq, "field 'mLlFgSvipSq' and method 'onClick'");
    target.mLlFgSvipSq = Utils.castView(view, R.id.ll_fg_svip_sq, "field 'mLlFgSvipSq'", LinearLayout.class);
    llFgSvipSqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFgSvipZq = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_zq, "field 'mTvFgSvipZq'", TextView.class);
    target.mVFgSvipZq = Utils.findRequiredView(source, R.id.v_fg_svip_zq, "field 'mVFgSvipZq'");
    view = Utils.findRequiredView(source, R.id.ll_fg_svip_zq, "field 'mLlFgSvipZq' and method 'onClick'");
    target.mLlFgSvipZq = Utils.castView(view, R.id.ll_fg_svip_zq, "field 'mLlFgSvipZq'", LinearLayout.class);
    llFgSvipZqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFgSvipFind = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_find, "field 'mTvFgSvipFind'", TextView.class);
    target.mVFgSvipFind = Utils.findRequiredView(source, R.id.v_fg_svip_find, "field 'mVFgSvipFind'");
    view = Utils.findRequiredView(source, R.id.ll_fg_svip_find, "field 'mLlFgSvipFind' and method 'onClick'");
    target.mLlFgSvipFind = Utils.castView(view, R.id.ll_fg_svip_find, "field 'mLlFgSvipFind'", LinearLayout.class);
    llFgSvipFindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views like this AppBarLayout are display-only here: a field assignment with no listener and
    // no private copy. unbind clears them just by nulling the target field.
    target.mAppbarSvip = Utils.findRequiredViewAsType(source, R.id.appbar_svip, "field 'mAppbarSvip'", AppBarLayout.class);
    target.mTvFgSvipBnsq = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_bnsq, "field 'mTvFgSvipBnsq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_198, "field 'mIvFgSvip198' and method 'onClick'");
    target.mIvFgSvip198 = Utils.castView(view, R.id.iv_fg_svip_198, "field 'mIvFgSvip198'", ImageView.class);
    ivFgSvip198ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_shsk, "field 'mIvFgSvipShsk' and method 'onClick'");
    target.mIvFgSvipShsk = Utils.castView(view, R.id.iv_fg_svip_shsk, "field 'mIvFgSvipShsk'", ImageView.class);
    ivFgSvipShskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_sczk, "field 'mIvFgSvipSczk' and method 'onClick'");
    target.mIvFgSvipSczk = Utils.castView(view, R.id.iv_fg_svip_sczk, "field 'mIvFgSvipSczk'", ImageView.class);
    ivFgSvipSczkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_cup, "field 'mIvFgSvipCup' and method 'onClick'");
    target.mIvFgSvipCup = Utils.castView(view, R.id.iv_fg_svip_cup, "field 'mIvFgSvipCup'", ImageView.class);
    ivFgSvipCupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_mfg, "field 'mIvFgSvipMfg' and method 'onClick'");
    target.mIvFgSvipMfg = Utils.castView(view, R.id.iv_fg_svip_mfg, "field 'mIvFgSvipMfg'", ImageView.class);
    ivFgSvipMfgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_yhzk, "field 'mIvFgSvipYhzk' and method 'onClick'");
    target.mIvFgSvipYhzk = Utils.castView(view, R.id.iv_fg_svip_yhzk, "field 'mIvFgSvipYhzk'", ImageView.class);
    ivFgSvipYhzkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_zsdj, "field 'mIvFgSvipZsdj' and method 'onClick'");
    target.mIvFgSvipZsdj = Utils.castView(view, R.id.iv_fg_svip_zsdj, "field 'mIvFgSvipZsdj'", ImageView.class);
    ivFgSvipZsdjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_zdgl, "field 'mIvFgSvipZdgl' and method 'onClick'");
    target.mIvFgSvipZdgl = Utils.castView(view, R.id.iv_fg_svip_zdgl, "field 'mIvFgSvipZdgl'", ImageView.class);
    ivFgSvipZdglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ShadowLayout comes from the com.dd library. If the layout declares a different view class
    // under sl_fg_svip_sq, the cast inside findRequiredViewAsType throws at bind time.
    target.mSlFgSvipSq = Utils.findRequiredViewAsType(source, R.id.sl_fg_svip_sq, "field 'mSlFgSvipSq'", ShadowLayout.class);
    target.mTvFgSvipBnsq2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_bnsq2, "field 'mTvFgSvipBnsq2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_kjzq, "field 'mIvFgSvipKjzq' and method 'onClick'");
    target.mIvFgSvipKjzq = Utils.castView(view, R.id.iv_fg_svip_kjzq, "field 'mIvFgSvipKjzq'", ImageView.class);
    ivFgSvipKjzqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_skffr, "field 'mIvFgSvipSkffr' and method 'onClick'");
    target.mIvFgSvipSkffr = Utils.castView(view, R.id.iv_fg_svip_skffr, "field 'mIvFgSvipSkffr'", ImageView.class);
    ivFgSvipSkffrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_zg, "field 'mIvFgSvipZg' and method 'onClick'");
    target.mIvFgSvipZg = Utils.castView(view, R.id.iv_fg_svip_zg, "field 'mIvFgSvipZg'", ImageView.class);
    ivFgSvipZgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_wfdx, "field 'mIvFgSvipWfdx' and method 'onClick'");
    target.mIvFgSvipWfdx = Utils.castView(view, R.id.iv_fg_svip_wfdx, "field 'mIvFgSvipWfdx'", ImageView.class);
    ivFgSvipWfdxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_hyzx, "field 'mIvFgSvipHyzx' and method 'onClick'");
    target.mIvFgSvipHyzx = Utils.castView(view, R.id.iv_fg_svip_hyzx, "field 'mIvFgSvipHyzx'", ImageView.class);
    ivFgSvipHyzxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_skdfr, "field 'mIvFgSvipSkdfr' and method 'onClick'");
    target.mIvFgSvipSkdfr = Utils.castView(view, R.id.iv_fg_svip_skdfr, "field 'mIvFgSvipSkdfr'", ImageView.class);
    ivFgSvipSkdfrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_tjyj, "field 'mIvFgSvipTjyj' and method 'onClick'");
    target.mIvFgSvipTjyj = Utils.castView(view, R.id.iv_fg_svip_tjyj, "field 'mIvFgSvipTjyj'", ImageView.class);
    ivFgSvipTjyjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_fssdx, "field 'mIvFgSvipFssdx' and method 'onClick'");
    target.mIvFgSvipFssdx = Utils.castView(view, R.id.iv_fg_svip_fssdx, "field 'mIvFgSvipFssdx'", ImageView.class);
    ivFgSvipFssdxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlFgSvipZq = Utils.findRequiredViewAsType(source, R.id.sl_fg_svip_zq, "field 'mSlFgSvipZq'", ShadowLayout.class);
    target.mTvFgSvipBnsq3 = Utils.findRequiredViewAsType(source, R.id.tv_fg_svip_bnsq3, "field 'mTvFgSvipBnsq3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_zdxyj, "field 'mIvFgSvipZdxyj' and method 'onClick'");
    target.mIvFgSvipZdxyj = Utils.castView(view, R.id.iv_fg_svip_zdxyj, "field 'mIvFgSvipZdxyj'", ImageView.class);
    ivFgSvipZdxyjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_xyegx, "field 'mIvFgSvipXyegx' and method 'onClick'");
    target.mIvFgSvipXyegx = Utils.castView(view, R.id.iv_fg_svip_xyegx, "field 'mIvFgSvipXyegx'", ImageView.class);
    ivFgSvipXyegxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_gexyk, "field 'mIvFgSvipGexyk' and method 'onClick'");
    target.mIvFgSvipGexyk = Utils.castView(view, R.id.iv_fg_svip_gexyk, "field 'mIvFgSvipGexyk'", ImageView.class);
    ivFgSvipGexykClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_dkzs, "field 'mIvFgSvipDkzs' and method 'onClick'");
    target.mIvFgSvipDkzs = Utils.castView(view, R.id.iv_fg_svip_dkzs, "field 'mIvFgSvipDkzs'", ImageView.class);
    ivFgSvipDkzsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlFgSvipBnzq = Utils.findRequiredViewAsType(source, R.id.sl_fg_svip_bnzq, "field 'mSlFgSvipBnzq'", ShadowLayout.class);
    // The RecyclerView is only located here; its adapter and layout manager are not set by this
    // class.
    target.mRvFgSvipSend = Utils.findRequiredViewAsType(source, R.id.rv_fg_svip_send, "field 'mRvFgSvipSend'", RecyclerView.class);
    target.mSlFgSvipOpenVip = Utils.findRequiredViewAsType(source, R.id.sl_fg_svip_openVip, "field 'mSlFgSvipOpenVip'", ShadowLayout.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_svip_activate, "field 'mRlFgSvipActivate' and method 'onClick'");
    target.mRlFgSvipActivate = Utils.castView(view, R.id.rl_fg_svip_activate, "field 'mRlFgSvipActivate'", RelativeLayout.class);
    rlFgSvipActivateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_update, "field 'mIvFgSvipUpdate' and method 'onClick'");
    target.mIvFgSvipUpdate = Utils.castView(view, R.id.iv_fg_svip_update, "field 'mIvFgSvipUpdate'", ImageView.class);
    ivFgSvipUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVStatus = Utils.findRequiredView(source, R.id.v_fg_svip_status, "field 'mVStatus'");
    target.mVBottom = Utils.findRequiredView(source, R.id.v_fg_svip_bottom, "field 'mVBottom'");
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.sv_fg_svip_sv, "field 'mNsv'", NestedScrollView.class);
    // The description mentions only onClick because SvipFg has no field for this view. After this
    // line the view is reachable only through ivFgSvipWfhksyClickView.
    view = Utils.findRequiredView(source, R.id.iv_fg_svip_wfhksy, "method 'onClick'");
    ivFgSvipWfhksyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the view above, rl_fg_svip_buyvip is bound for its click alone, so only the binder
    // holds it.
    view = Utils.findRequiredView(source, R.id.rl_fg_svip_buyvip, "method 'onClick'");
    rlFgSvipBuyvipClickView = view;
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
    SvipFg target = this.target;
    // A second call finds this.target already null and throws, so callers must unbind exactly once
    // per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if something below throws, a retry is rejected
    // instead of repeating a partial teardown.
    this.target = null;

    // Nulling each field lets the fragment drop its references to views from this layout.
    // Afterwards any code in SvipFg that uses these fields without a null check will throw a
    // NullPointerException.
    target.mRlTitle = null;
    target.mLlTab = null;
    target.mBannerFgSvipBanner = null;
    target.mTvFgSvipDk = null;
    target.mTvFgSvipDkAmount = null;
    target.mIvFgSvipVip = null;
    target.mTvFgSvipJl = null;
    target.mTvFgSvipRewardAmount = null;
    target.mTvFgSvipTitle = null;
    target.mTvFgSvipOpen = null;
    target.mTvFgSvipSq = null;
    target.mVFgSvipSq = null;
    target.mLlFgSvipSq = null;
    target.mTvFgSvipZq = null;
    target.mVFgSvipZq = null;
    target.mLlFgSvipZq = null;
    target.mTvFgSvipFind = null;
    target.mVFgSvipFind = null;
    target.mLlFgSvipFind = null;
    target.mAppbarSvip = null;
    target.mTvFgSvipBnsq = null;
    target.mIvFgSvip198 = null;
    target.mIvFgSvipShsk = null;
    target.mIvFgSvipSczk = null;
    target.mIvFgSvipCup = null;
    target.mIvFgSvipMfg = null;
    target.mIvFgSvipYhzk = null;
    target.mIvFgSvipZsdj = null;
    target.mIvFgSvipZdgl = null;
    target.mSlFgSvipSq = null;
    target.mTvFgSvipBnsq2 = null;
    target.mIvFgSvipKjzq = null;
    target.mIvFgSvipSkffr = null;
    target.mIvFgSvipZg = null;
    target.mIvFgSvipWfdx = null;
    target.mIvFgSvipHyzx = null;
    target.mIvFgSvipSkdfr = null;
    target.mIvFgSvipTjyj = null;
    target.mIvFgSvipFssdx = null;
    target.mSlFgSvipZq = null;
    target.mTvFgSvipBnsq3 = null;
    target.mIvFgSvipZdxyj = null;
    target.mIvFgSvipXyegx = null;
    target.mIvFgSvipGexyk = null;
    target.mIvFgSvipDkzs = null;
    target.mSlFgSvipBnzq = null;
    target.mRvFgSvipSend = null;
    target.mSlFgSvipOpenVip = null;
    target.mTvOne = null;
    target.mRlFgSvipActivate = null;
    target.mIvFgSvipUpdate = null;
    target.mVStatus = null;
    target.mVBottom = null;
    target.mNsv = null;

    // Each listener holds the target captured in the constructor, so leaving it attached would
    // keep the fragment reachable from the view tree and still able to receive onClick. Setting
    // the listener to null breaks that link, and nulling the private field then releases the
    // binder's own hold on the view.
    tvFgSvipOpenClickView.setOnClickListener(null);
    tvFgSvipOpenClickView = null;
    llFgSvipSqClickView.setOnClickListener(null);
    llFgSvipSqClickView = null;
    llFgSvipZqClickView.setOnClickListener(null);
    llFgSvipZqClickView = null;
    llFgSvipFindClickView.setOnClickListener(null);
    llFgSvipFindClickView = null;
    ivFgSvip198ClickView.setOnClickListener(null);
    ivFgSvip198ClickView = null;
    ivFgSvipShskClickView.setOnClickListener(null);
    ivFgSvipShskClickView = null;
    ivFgSvipSczkClickView.setOnClickListener(null);
    ivFgSvipSczkClickView = null;
    ivFgSvipCupClickView.setOnClickListener(null);
    ivFgSvipCupClickView = null;
    ivFgSvipMfgClickView.setOnClickListener(null);
    ivFgSvipMfgClickView = null;
    ivFgSvipYhzkClickView.setOnClickListener(null);
    ivFgSvipYhzkClickView = null;
    ivFgSvipZsdjClickView.setOnClickListener(null);
    ivFgSvipZsdjClickView = null;
    ivFgSvipZdglClickView.setOnClickListener(null);
    ivFgSvipZdglClickView = null;
    ivFgSvipKjzqClickView.setOnClickListener(null);
    ivFgSvipKjzqClickView = null;
    ivFgSvipSkffrClickView.setOnClickListener(null);
    ivFgSvipSkffrClickView = null;
    ivFgSvipZgClickView.setOnClickListener(null);
    ivFgSvipZgClickView = null;
    ivFgSvipWfdxClickView.setOnClickListener(null);
    ivFgSvipWfdxClickView = null;
    ivFgSvipHyzxClickView.setOnClickListener(null);
    ivFgSvipHyzxClickView = null;
    ivFgSvipSkdfrClickView.setOnClickListener(null);
    ivFgSvipSkdfrClickView = null;
    ivFgSvipTjyjClickView.setOnClickListener(null);
    ivFgSvipTjyjClickView = null;
    ivFgSvipFssdxClickView.setOnClickListener(null);
    ivFgSvipFssdxClickView = null;
    ivFgSvipZdxyjClickView.setOnClickListener(null);
    ivFgSvipZdxyjClickView = null;
    ivFgSvipXyegxClickView.setOnClickListener(null);
    ivFgSvipXyegxClickView = null;
    ivFgSvipGexykClickView.setOnClickListener(null);
    ivFgSvipGexykClickView = null;
    ivFgSvipDkzsClickView.setOnClickListener(null);
    ivFgSvipDkzsClickView = null;
    rlFgSvipActivateClickView.setOnClickListener(null);
    rlFgSvipActivateClickView = null;
    ivFgSvipUpdateClickView.setOnClickListener(null);
    ivFgSvipUpdateClickView = null;
    // These last two views are released only by the binder, since the target never had fields for
    // them. The twenty-eight setOnClickListener(null) calls here match, one for one, the
    // twenty-eight listeners installed in the constructor.
    ivFgSvipWfhksyClickView.setOnClickListener(null);
    ivFgSvipWfhksyClickView = null;
    rlFgSvipBuyvipClickView.setOnClickListener(null);
    rlFgSvipBuyvipClickView = null;
  }
}
