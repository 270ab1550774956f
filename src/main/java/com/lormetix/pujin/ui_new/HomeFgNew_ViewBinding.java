/*
 * Binds the home screen's inflated layout to a HomeFgNew instance. The constructor looks up each
 * view by resource id, stores most of them in the target's fields, and attaches a click listener
 * to twenty of them that forwards to the single target.onClick. unbind() reverses this: it clears
 * the target's view fields, detaches every listener and drops the target. Callers must construct
 * this once per inflated layout and call unbind once. A second unbind throws.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dd.ShadowLayout;
import com.gongwen.marqueen.MarqueeView;
import com.lormetix.pujin.R;
import com.youth.banner.Banner;

public class HomeFgNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings were already cleared.
   */
  private HomeFgNew target;

  /**
   * Each click* field holds a view that got a listener, so unbind can detach that listener later.
   */
  private View clickPlus;

  private View clickSearch;

  private View clickReciver;

  private View clickYsf;

  private View clickBill;

  private View clickMember;

  private View clickKaidian;

  private View clickReward;

  private View clickCredit;

  private View clickSuaka;

  private View clickReplayment;

  private View clickRecommond;

  private View clickWeifen;

  private View clickWeifg;

  private View clickSign;

  private View clickMore;

  /**
   * The four views from this one to clickNewHy have no field in the target, so after binding they
   * are reachable only through these fields or the View passed to onClick.
   */
  private View clickXxsk;

  private View clickNewYsf;

  private View clickNewBill;

  private View clickNewHy;

  /**
   * Must run on the main thread because it looks up views and sets listeners on them. source is
   * the root that every id below is searched under.
   */
  @UiThread
  public HomeFgNew_ViewBinding(final HomeFgNew target, View source) {
    this.target = target;

    // Stored as a plain View with no cast and no click listener. If the id is absent from source,
    // findRequiredView throws, and the description string names the field in the error.
    target.mVFgHomeTop = Utils.findRequiredView(source, R.id.v_fg_home_top, "field 'mVFgHomeTop'");
    // One local reused for every clickable view, which is why each one is copied into its own
    // click* field before the next lookup.
    View view;
    // The description names both the field and the method, so a missing-view error points at both.
    view = Utils.findRequiredView(source, R.id.iv_fg_home_plus, "field 'mIvFgHomePlus' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a layout change of widget type
    // fails here at bind time rather than at first use.
    target.mIvFgHomePlus = Utils.castView(view, R.id.iv_fg_home_plus, "field 'mIvFgHomePlus'", ImageView.class);
    clickPlus = view;
    // The debouncing listener drops a click that comes before an earlier click has been re-enabled
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target parameter, so this listener keeps the target reachable until
        // unbind sets the listener back to null.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_home_search, "field 'mRlFgHomeSearch' and method 'onClick'");
    target.mRlFgHomeSearch = Utils.castView(view, R.id.rl_fg_home_search, "field 'mRlFgHomeSearch'", RelativeLayout.class);
    clickSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need a
    // field but no listener.
    target.mRlFgHomeTop = Utils.findRequiredViewAsType(source, R.id.rl_fg_home_top, "field 'mRlFgHomeTop'", RelativeLayout.class);
    // Every listener in this constructor calls the same onClick with the tapped view. For example,
    // a tap on tv_fg_home_reciver passes that TextView, and onClick must tell the views apart by
    // the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_fg_home_reciver, "field 'mTvFgHomeReciver' and method 'onClick'");
    target.mTvFgHomeReciver = Utils.castView(view, R.id.tv_fg_home_reciver, "field 'mTvFgHomeReciver'", TextView.class);
    clickReciver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_ysf, "field 'mTvFgHomeYsf' and method 'onClick'");
    target.mTvFgHomeYsf = Utils.castView(view, R.id.tv_fg_home_ysf, "field 'mTvFgHomeYsf'", TextView.class);
    clickYsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_bill, "field 'mTvFgHomeBill' and method 'onClick'");
    target.mTvFgHomeBill = Utils.castView(view, R.id.tv_fg_home_bill, "field 'mTvFgHomeBill'", TextView.class);
    clickBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_member, "field 'mTvFgHomeMember' and method 'onClick'");
    target.mTvFgHomeMember = Utils.castView(view, R.id.tv_fg_home_member, "field 'mTvFgHomeMember'", TextView.class);
    clickMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A container that is only held, not clickable, as with the other findRequiredViewAsType
    // lookups.
    target.mLlFgHomeFour = Utils.findRequiredViewAsType(source, R.id.ll_fg_home_four, "field 'mLlFgHomeFour'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_home_kaidian, "field 'mTvFgHomeKaidian' and method 'onClick'");
    target.mTvFgHomeKaidian = Utils.castView(view, R.id.tv_fg_home_kaidian, "field 'mTvFgHomeKaidian'", TextView.class);
    clickKaidian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_reward, "field 'mTvFgHomeReward' and method 'onClick'");
    target.mTvFgHomeReward = Utils.castView(view, R.id.tv_fg_home_reward, "field 'mTvFgHomeReward'", TextView.class);
    clickReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_credit, "field 'mTvFgHomeCredit' and method 'onClick'");
    target.mTvFgHomeCredit = Utils.castView(view, R.id.tv_fg_home_credit, "field 'mTvFgHomeCredit'", TextView.class);
    clickCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_suaka, "field 'mTvFgHomeSuaka' and method 'onClick'");
    target.mTvFgHomeSuaka = Utils.castView(view, R.id.tv_fg_home_suaka, "field 'mTvFgHomeSuaka'", TextView.class);
    clickSuaka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_replayment, "field 'mTvFgHomeReplayment' and method 'onClick'");
    target.mTvFgHomeReplayment = Utils.castView(view, R.id.tv_fg_home_replayment, "field 'mTvFgHomeReplayment'", TextView.class);
    clickReplayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_recommond, "field 'mTvFgHomeRecommond' and method 'onClick'");
    target.mTvFgHomeRecommond = Utils.castView(view, R.id.tv_fg_home_recommond, "field 'mTvFgHomeRecommond'", TextView.class);
    clickRecommond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_weifen, "field 'mTvFgHomeWeifen' and method 'onClick'");
    target.mTvFgHomeWeifen = Utils.castView(view, R.id.tv_fg_home_weifen, "field 'mTvFgHomeWeifen'", TextView.class);
    clickWeifen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_weifg, "field 'mTvFgHomeWeifg' and method 'onClick'");
    target.mTvFgHomeWeifg = Utils.castView(view, R.id.tv_fg_home_weifg, "field 'mTvFgHomeWeifg'", TextView.class);
    clickWeifg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_sign, "field 'mTvFgHomeSign' and method 'onClick'");
    target.mTvFgHomeSign = Utils.castView(view, R.id.tv_fg_home_sign, "field 'mTvFgHomeSign'", TextView.class);
    clickSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_home_more, "field 'mTvFgHomeMore' and method 'onClick'");
    target.mTvFgHomeMore = Utils.castView(view, R.id.tv_fg_home_more, "field 'mTvFgHomeMore'", TextView.class);
    clickMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to mEtSearch the views are display or scroll components (shadow layouts, marquee,
    // banner, list, scroll view, refresh layout, search field) with fields and no listeners.
    target.mSlFgHomeEight = Utils.findRequiredViewAsType(source, R.id.sl_fg_home_eight, "field 'mSlFgHomeEight'", ShadowLayout.class);
    target.mIvFgHomeWmIcon = Utils.findRequiredViewAsType(source, R.id.iv_fg_home_wmIcon, "field 'mIvFgHomeWmIcon'", ImageView.class);
    target.mMvFgHomeKuaixun = Utils.findRequiredViewAsType(source, R.id.mv_fg_home_kuaixun, "field 'mMvFgHomeKuaixun'", MarqueeView.class);
    target.mSlFgHomeQuick = Utils.findRequiredViewAsType(source, R.id.sl_fg_home_quick, "field 'mSlFgHomeQuick'", ShadowLayout.class);
    target.mBannerFgHomeBanner = Utils.findRequiredViewAsType(source, R.id.banner_fg_home_banner, "field 'mBannerFgHomeBanner'", Banner.class);
    target.mRvFgHomeList = Utils.findRequiredViewAsType(source, R.id.rv_fg_home_list, "field 'mRvFgHomeList'", RecyclerView.class);
    target.mSvScroll = Utils.findRequiredViewAsType(source, R.id.sv_fg_home_scroll, "field 'mSvScroll'", NestedScrollView.class);
    target.mLlExtand = Utils.findRequiredViewAsType(source, R.id.ll_fg_home_extand, "field 'mLlExtand'", LinearLayout.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_fg_home_new_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    // The search EditText gets a field but no click listener, unlike rl_fg_home_search above,
    // which does.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_fg_home_new_search, "field 'mEtSearch'", EditText.class);
    // The description names only the method, because this view has no target field. A missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.iv_fg_home_new_xxsk, "method 'onClick'");
    clickXxsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as iv_fg_home_new_xxsk: listener only, held in clickNewYsf so it can be
    // detached.
    view = Utils.findRequiredView(source, R.id.iv_fg_home_new_ysf, "method 'onClick'");
    clickNewYsf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_home_new_bill, "method 'onClick'");
    clickNewBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last binding. After this the target has all its fields set and twenty views route clicks to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_fg_home_new_hy, "method 'onClick'");
    clickNewHy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Overrides of this method must call it, because it is the only place the fields are cleared and
   * the listeners detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is nulled
    // below.
    HomeFgNew target = this.target;
    // Guards against a second unbind. Without it, the click* fields would already be null and the
    // setOnClickListener calls below would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding holds no reference to the target once this
    // method returns.
    this.target = null;

    // Nulling the target's view fields stops it from keeping the old view tree alive after unbind.
    // The list matches every field assigned in the constructor.
    target.mVFgHomeTop = null;
    target.mIvFgHomePlus = null;
    target.mRlFgHomeSearch = null;
    target.mRlFgHomeTop = null;
    target.mTvFgHomeReciver = null;
    target.mTvFgHomeYsf = null;
    target.mTvFgHomeBill = null;
    target.mTvFgHomeMember = null;
    target.mLlFgHomeFour = null;
    target.mTvFgHomeKaidian = null;
    target.mTvFgHomeReward = null;
    target.mTvFgHomeCredit = null;
    target.mTvFgHomeSuaka = null;
    target.mTvFgHomeReplayment = null;
    target.mTvFgHomeRecommond = null;
    target.mTvFgHomeWeifen = null;
    target.mTvFgHomeWeifg = null;
    target.mTvFgHomeSign = null;
    target.mTvFgHomeMore = null;
    target.mSlFgHomeEight = null;
    target.mIvFgHomeWmIcon = null;
    target.mMvFgHomeKuaixun = null;
    target.mSlFgHomeQuick = null;
    target.mBannerFgHomeBanner = null;
    target.mRvFgHomeList = null;
    target.mSvScroll = null;
    target.mLlExtand = null;
    target.mSrlRefresh = null;
    target.mEtSearch = null;

    // Removing each listener breaks the view-to-listener-to-target chain that the anonymous
    // listeners created. The view field is then nulled so this binding holds no views either.
    clickPlus.setOnClickListener(null);
    clickPlus = null;
    clickSearch.setOnClickListener(null);
    clickSearch = null;
    clickReciver.setOnClickListener(null);
    clickReciver = null;
    clickYsf.setOnClickListener(null);
    clickYsf = null;
    clickBill.setOnClickListener(null);
    clickBill = null;
    clickMember.setOnClickListener(null);
    clickMember = null;
    clickKaidian.setOnClickListener(null);
    clickKaidian = null;
    clickReward.setOnClickListener(null);
    clickReward = null;
    clickCredit.setOnClickListener(null);
    clickCredit = null;
    clickSuaka.setOnClickListener(null);
    clickSuaka = null;
    clickReplayment.setOnClickListener(null);
    clickReplayment = null;
    clickRecommond.setOnClickListener(null);
    clickRecommond = null;
    clickWeifen.setOnClickListener(null);
    clickWeifen = null;
    clickWeifg.setOnClickListener(null);
    clickWeifg = null;
    clickSign.setOnClickListener(null);
    clickSign = null;
    clickMore.setOnClickListener(null);
    clickMore = null;
    // The four listener-only views are detached the same way, even though the target never had
    // fields for them.
    clickXxsk.setOnClickListener(null);
    clickXxsk = null;
    clickNewYsf.setOnClickListener(null);
    clickNewYsf = null;
    clickNewBill.setOnClickListener(null);
    clickNewBill = null;
    clickNewHy.setOnClickListener(null);
    clickNewHy = null;
  }
}
