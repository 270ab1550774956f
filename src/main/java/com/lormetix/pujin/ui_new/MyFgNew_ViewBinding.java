/*
 * Binds the views of the MyFgNew screen to that fragment's fields and sends their clicks to it,
 * and later undoes all of it. The constructor takes the root `source` view and looks up each
 * layout id. It stores each view in a `target` field, and for clickable ids it attaches a listener
 * that forwards to `target.onClick(View)`. Every clickable view is also kept in a field of this
 * binding, so `unbind()` can detach its listener even when the fragment has no field for it. Call
 * `unbind()` once, after the fragment is finished with its views; it clears the fragment's fields
 * and removes every listener set here.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.NumImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the only references needed to reverse the binding: the bound fragment and the 23 views
 * that received click listeners.
 */
public class MyFgNew_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by `unbind()`; a null value marks the binding as already
   * cleared.
   */
  private MyFgNew target;

  /**
   * Each of these fields mirrors one `setOnClickListener` call in the constructor and is read back
   * in `unbind()`, so adding a clickable id means adding a field, a listener and a cleanup pair.
   */
  private View civFgMyHeaderView;
  private View tvFgMyRewordAmountView;
  private View tvFgMyWfAmountView;
  private View rlFgMyVipView;
  private View tvFgMyRealNameView;
  private View nivFgMyNoticeView;
  private View ivFgMyScanView;
  private View tvFgMySignView;
  private View tvFgMyOrderView;
  private View tvFgMyFsView;
  private View tvFgMySyjlView;
  private View tvFgMyInvitorView;
  private View tvFgMyPhone2View;
  private View rlFgMyRealView;
  private View rlFgMyQucikView;
  private View rlFgMyJsCardView;
  private View rlFgMyKfrxView;
  private View rlFgMyAboutView;
  private View rlFgMySettingView;
  /**
   * From here down, the clickable views have no matching field on the fragment; this binding holds
   * the only reference used to remove their listeners.
   */
  private View ivFgMyNewHeaderView;
  private View rlFgMySaleView;
  private View rlFgMyOrder2View;
  private View rlFgMyOnlineView;

  /**
   * The fragment must already have inflated `source`, and the call must run on the main thread.
   */
  @UiThread
  public MyFgNew_ViewBinding(final MyFgNew target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws `IllegalStateException` if the id is absent from `source`. The
    // quoted text names the field and method in that error message. A throw part way through
    // leaves the fragment with only the earlier fields set.
    view = Utils.findRequiredView(source, R.id.civ_fg_my_header, "field 'mCivFgMyHeader' and method 'onClick'");
    // `castView` throws if the found view is not a `CircleImageView`, again using the description
    // text in the message.
    target.mCivFgMyHeader = Utils.castView(view, R.id.civ_fg_my_header, "field 'mCivFgMyHeader'", CircleImageView.class);
    // Kept so `unbind()` can call `setOnClickListener(null)` on this exact view.
    civFgMyHeaderView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while another debounced click
    // is still being handled before the main loop re-enables clicks. A fast double tap on two of
    // these views therefore reaches `onClick` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class forwards to the same `onClick`, so the fragment must
        // tell them apart by `getId()`.
        target.onClick(p0);
      }
    });
    // Views bound only for display use `findRequiredViewAsType`, which does the lookup and type
    // check in one call and attaches no listener.
    target.mTvFgMyName = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_name, "field 'mTvFgMyName'", TextView.class);
    target.mTvFgMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_phone, "field 'mTvFgMyPhone'", TextView.class);
    target.mTvFgMyReword = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_reword, "field 'mTvFgMyReword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_my_rewordAmount, "field 'mTvFgMyRewordAmount' and method 'onClick'");
    target.mTvFgMyRewordAmount = Utils.castView(view, R.id.tv_fg_my_rewordAmount, "field 'mTvFgMyRewordAmount'", TextView.class);
    tvFgMyRewordAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFgMyWf = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_wf, "field 'mTvFgMyWf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_my_wfAmount, "field 'mTvFgMyWfAmount' and method 'onClick'");
    target.mTvFgMyWfAmount = Utils.castView(view, R.id.tv_fg_my_wfAmount, "field 'mTvFgMyWfAmount'", TextView.class);
    tvFgMyWfAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_my_vip, "field 'mRlFgMyVip' and method 'onClick'");
    target.mRlFgMyVip = Utils.castView(view, R.id.rl_fg_my_vip, "field 'mRlFgMyVip'", RelativeLayout.class);
    rlFgMyVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvFgMyRealName = Utils.findRequiredViewAsType(source, R.id.iv_fg_my_realName, "field 'mIvFgMyRealName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_my_realName, "field 'mTvFgMyRealName' and method 'onClick'");
    target.mTvFgMyRealName = Utils.castView(view, R.id.tv_fg_my_realName, "field 'mTvFgMyRealName'", TextView.class);
    tvFgMyRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvFgMyArrow = Utils.findRequiredViewAsType(source, R.id.iv_fg_my_arrow, "field 'mIvFgMyArrow'", ImageView.class);
    // Bound as the project's `NumImageView`, so a different widget type at this id in the layout
    // fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.niv_fg_my_notice, "field 'mNivFgMyNotice' and method 'onClick'");
    target.mNivFgMyNotice = Utils.castView(view, R.id.niv_fg_my_notice, "field 'mNivFgMyNotice'", NumImageView.class);
    nivFgMyNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_my_scan, "field 'mIvFgMyScan' and method 'onClick'");
    target.mIvFgMyScan = Utils.castView(view, R.id.iv_fg_my_scan, "field 'mIvFgMyScan'", ImageView.class);
    ivFgMyScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvFgMyLevel = Utils.findRequiredViewAsType(source, R.id.iv_fg_my_level, "field 'mIvFgMyLevel'", ImageView.class);
    target.mTvFgMyLevel = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_level, "field 'mTvFgMyLevel'", TextView.class);
    target.mTvFgMyLevelNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_levelNum, "field 'mTvFgMyLevelNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_my_sign, "field 'mTvFgMySign' and method 'onClick'");
    target.mTvFgMySign = Utils.castView(view, R.id.tv_fg_my_sign, "field 'mTvFgMySign'", TextView.class);
    tvFgMySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_my_order, "field 'mTvFgMyOrder' and method 'onClick'");
    target.mTvFgMyOrder = Utils.castView(view, R.id.tv_fg_my_order, "field 'mTvFgMyOrder'", TextView.class);
    tvFgMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_my_fs, "field 'mTvFgMyFs' and method 'onClick'");
    target.mTvFgMyFs = Utils.castView(view, R.id.tv_fg_my_fs, "field 'mTvFgMyFs'", TextView.class);
    tvFgMyFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_my_syjl, "field 'mTvFgMySyjl' and method 'onClick'");
    target.mTvFgMySyjl = Utils.castView(view, R.id.tv_fg_my_syjl, "field 'mTvFgMySyjl'", TextView.class);
    tvFgMySyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_my_invitor, "field 'mTvFgMyInvitor' and method 'onClick'");
    target.mTvFgMyInvitor = Utils.castView(view, R.id.tv_fg_my_invitor, "field 'mTvFgMyInvitor'", TextView.class);
    tvFgMyInvitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fg_my_phone2, "field 'mTvFgMyPhone2' and method 'onClick'");
    target.mTvFgMyPhone2 = Utils.castView(view, R.id.tv_fg_my_phone2, "field 'mTvFgMyPhone2'", TextView.class);
    tvFgMyPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain `View` with no cast, so any widget type at this id is accepted.
    target.mVFgMyCenter = Utils.findRequiredView(source, R.id.v_fg_my_center, "field 'mVFgMyCenter'");
    target.mTvFgMyName2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_name2, "field 'mTvFgMyName2'", TextView.class);
    target.mTvFgMyRealStatus = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_realStatus, "field 'mTvFgMyRealStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_my_real, "field 'mRlFgMyReal' and method 'onClick'");
    target.mRlFgMyReal = Utils.castView(view, R.id.rl_fg_my_real, "field 'mRlFgMyReal'", RelativeLayout.class);
    rlFgMyRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFgMyQucik = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_qucik, "field 'mTvFgMyQucik'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_my_qucik, "field 'mRlFgMyQucik' and method 'onClick'");
    target.mRlFgMyQucik = Utils.castView(view, R.id.rl_fg_my_qucik, "field 'mRlFgMyQucik'", RelativeLayout.class);
    rlFgMyQucikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFgMyJsCard = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_jsCard, "field 'mTvFgMyJsCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_my_jsCard, "field 'mRlFgMyJsCard' and method 'onClick'");
    target.mRlFgMyJsCard = Utils.castView(view, R.id.rl_fg_my_jsCard, "field 'mRlFgMyJsCard'", RelativeLayout.class);
    rlFgMyJsCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFgMyKfrx = Utils.findRequiredViewAsType(source, R.id.tv_fg_my_kfrx, "field 'mTvFgMyKfrx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_my_kfrx, "field 'mRlFgMyKfrx' and method 'onClick'");
    target.mRlFgMyKfrx = Utils.castView(view, R.id.rl_fg_my_kfrx, "field 'mRlFgMyKfrx'", RelativeLayout.class);
    rlFgMyKfrxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_my_about, "field 'mRlFgMyAbout' and method 'onClick'");
    target.mRlFgMyAbout = Utils.castView(view, R.id.rl_fg_my_about, "field 'mRlFgMyAbout'", RelativeLayout.class);
    rlFgMyAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_my_setting, "field 'mRlFgMySetting' and method 'onClick'");
    target.mRlFgMySetting = Utils.castView(view, R.id.rl_fg_my_setting, "field 'mRlFgMySetting'", RelativeLayout.class);
    rlFgMySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field `mIvVIpTag` is filled from `iv_fg_my_vip`, while `rl_fg_my_vip` above is the
    // clickable row bound to `mRlFgMyVip`.
    target.mIvVIpTag = Utils.findRequiredViewAsType(source, R.id.iv_fg_my_vip, "field 'mIvVIpTag'", ImageView.class);
    // Only the `SwipeRefreshLayout` reference is bound here; no refresh listener is set in this
    // class.
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl_fg_my_new_refresh, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mVStatus = Utils.findRequiredView(source, R.id.v_fg_my_new_status, "field 'mVStatus'");
    // The description names only the method, because this id feeds no field and is looked up just
    // to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_fg_my_new_header, "method 'onClick'");
    ivFgMyNewHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_my_sale, "method 'onClick'");
    rlFgMySaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_my_order2, "method 'onClick'");
    rlFgMyOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_my_online, "method 'onClick'");
    rlFgMyOnlineView = view;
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
    MyFgNew target = this.target;
    // A second call throws instead of running again. This also stops the listener loop below from
    // dereferencing view fields that the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Nulls each view field the constructor assigned on the fragment, so the fragment no longer
    // refers to views from the released layout.
    target.mCivFgMyHeader = null;
    target.mTvFgMyName = null;
    target.mTvFgMyPhone = null;
    target.mTvFgMyReword = null;
    target.mTvFgMyRewordAmount = null;
    target.mTvFgMyWf = null;
    target.mTvFgMyWfAmount = null;
    target.mRlFgMyVip = null;
    target.mIvFgMyRealName = null;
    target.mTvFgMyRealName = null;
    target.mIvFgMyArrow = null;
    target.mNivFgMyNotice = null;
    target.mIvFgMyScan = null;
    target.mIvFgMyLevel = null;
    target.mTvFgMyLevel = null;
    target.mTvFgMyLevelNum = null;
    target.mTvFgMySign = null;
    target.mTvFgMyOrder = null;
    target.mTvFgMyFs = null;
    target.mTvFgMySyjl = null;
    target.mTvFgMyInvitor = null;
    target.mTvFgMyPhone2 = null;
    target.mVFgMyCenter = null;
    target.mTvFgMyName2 = null;
    target.mTvFgMyRealStatus = null;
    target.mRlFgMyReal = null;
    target.mTvFgMyQucik = null;
    target.mRlFgMyQucik = null;
    target.mTvFgMyJsCard = null;
    target.mRlFgMyJsCard = null;
    target.mTvFgMyKfrx = null;
    target.mRlFgMyKfrx = null;
    target.mRlFgMyAbout = null;
    target.mRlFgMySetting = null;
    target.mIvVIpTag = null;
    target.mSrl = null;
    target.mVStatus = null;

    // Each of these fields is non-null here, because the constructor either finished assigning all
    // 23 or threw before any binding object existed.
    civFgMyHeaderView.setOnClickListener(null);
    civFgMyHeaderView = null;
    tvFgMyRewordAmountView.setOnClickListener(null);
    tvFgMyRewordAmountView = null;
    tvFgMyWfAmountView.setOnClickListener(null);
    tvFgMyWfAmountView = null;
    rlFgMyVipView.setOnClickListener(null);
    rlFgMyVipView = null;
    tvFgMyRealNameView.setOnClickListener(null);
    tvFgMyRealNameView = null;
    nivFgMyNoticeView.setOnClickListener(null);
    nivFgMyNoticeView = null;
    ivFgMyScanView.setOnClickListener(null);
    ivFgMyScanView = null;
    tvFgMySignView.setOnClickListener(null);
    tvFgMySignView = null;
    tvFgMyOrderView.setOnClickListener(null);
    tvFgMyOrderView = null;
    tvFgMyFsView.setOnClickListener(null);
    tvFgMyFsView = null;
    tvFgMySyjlView.setOnClickListener(null);
    tvFgMySyjlView = null;
    tvFgMyInvitorView.setOnClickListener(null);
    tvFgMyInvitorView = null;
    tvFgMyPhone2View.setOnClickListener(null);
    tvFgMyPhone2View = null;
    rlFgMyRealView.setOnClickListener(null);
    rlFgMyRealView = null;
    rlFgMyQucikView.setOnClickListener(null);
    rlFgMyQucikView = null;
    rlFgMyJsCardView.setOnClickListener(null);
    rlFgMyJsCardView = null;
    rlFgMyKfrxView.setOnClickListener(null);
    rlFgMyKfrxView = null;
    rlFgMyAboutView.setOnClickListener(null);
    rlFgMyAboutView = null;
    rlFgMySettingView.setOnClickListener(null);
    rlFgMySettingView = null;
    // The last four views have no fragment field, so this binding's reference is the only one
    // available to detach their listeners.
    ivFgMyNewHeaderView.setOnClickListener(null);
    ivFgMyNewHeaderView = null;
    rlFgMySaleView.setOnClickListener(null);
    rlFgMySaleView = null;
    rlFgMyOrder2View.setOnClickListener(null);
    rlFgMyOrder2View = null;
    rlFgMyOnlineView.setOnClickListener(null);
    rlFgMyOnlineView = null;
  }
}
