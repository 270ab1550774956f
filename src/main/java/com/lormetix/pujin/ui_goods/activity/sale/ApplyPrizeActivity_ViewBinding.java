/*
 * Connects an ApplyPrizeActivity to its seventeen views: the constructor looks up each field by
 * resource id and checks it against the declared type. For the back image, prize image, both icon
 * rows and commit button, it also installs a debounced click listener that passes the tapped view
 * to the activity's single onClick(View). Each of those five views is also kept in a field here,
 * so unbind can detach its listener after nulling every activity field. unbind may run only once.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class ApplyPrizeActivity_ViewBinding implements Unbinder {
  private ApplyPrizeActivity target;

  /**
   * Each of the five ClickView fields keeps one clickable view so unbind can remove its listener;
   * they are not passed to the activity.
   */
  private View backClickView;

  private View prizeClickView;

  private View icon1ClickView;

  private View icon2ClickView;

  private View commitClickView;

  @UiThread
  public ApplyPrizeActivity_ViewBinding(ApplyPrizeActivity target) {
    // Searches from the window's decor view, so all seventeen ids must be present in the
    // activity's content at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPrizeActivity_ViewBinding(final ApplyPrizeActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // lacking any bound id stops binding here.
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, so onClick can tell the five sources apart by id.
        target.onClick(p0);
      }
    });
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    target.mTvApplyPrizePrize = Utils.findRequiredViewAsType(source, R.id.tv_apply_prize_prize, "field 'mTvApplyPrizePrize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_apply_prize_prize, "field 'mIvApplyPrizePrize' and method 'onClick'");
    // castView checks that the found view is an ImageView and reports the field name if it is
    // another type.
    target.mIvApplyPrizePrize = Utils.castView(view, R.id.iv_apply_prize_prize, "field 'mIvApplyPrizePrize'", ImageView.class);
    prizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.mEtApplyPrizeAddress = Utils.findRequiredViewAsType(source, R.id.et_apply_prize_address, "field 'mEtApplyPrizeAddress'", EditText.class);
    target.mEtApplyPrizeAddress2 = Utils.findRequiredViewAsType(source, R.id.et_apply_prize_address2, "field 'mEtApplyPrizeAddress2'", EditText.class);
    target.mEtApplyPrizeName = Utils.findRequiredViewAsType(source, R.id.et_apply_prize_name, "field 'mEtApplyPrizeName'", EditText.class);
    target.mEtApplyPrizePhone = Utils.findRequiredViewAsType(source, R.id.et_apply_prize_phone, "field 'mEtApplyPrizePhone'", EditText.class);
    target.mIvApplyPrizeIocn1 = Utils.findRequiredViewAsType(source, R.id.iv_apply_prize_iocn1, "field 'mIvApplyPrizeIocn1'", ImageView.class);
    target.mTvApplyPrizeIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_apply_prize_icon1, "field 'mTvApplyPrizeIcon1'", TextView.class);
    // The RelativeLayout rows take the taps, not the icon and text views inside them.
    view = Utils.findRequiredView(source, R.id.rl_apply_prize_icon1, "field 'mRlApplyPrizeIcon1' and method 'onClick'");
    target.mRlApplyPrizeIcon1 = Utils.castView(view, R.id.rl_apply_prize_icon1, "field 'mRlApplyPrizeIcon1'", RelativeLayout.class);
    icon1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvApplyPrizeIocn2 = Utils.findRequiredViewAsType(source, R.id.iv_apply_prize_iocn2, "field 'mIvApplyPrizeIocn2'", ImageView.class);
    target.mTvApplyPrizeIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_apply_prize_icon2, "field 'mTvApplyPrizeIcon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_apply_prize_icon2, "field 'mRlApplyPrizeIcon2' and method 'onClick'");
    target.mRlApplyPrizeIcon2 = Utils.castView(view, R.id.rl_apply_prize_icon2, "field 'mRlApplyPrizeIcon2'", RelativeLayout.class);
    icon2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtApplyPrizeMemo = Utils.findRequiredViewAsType(source, R.id.et_apply_prize_memo, "field 'mEtApplyPrizeMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_apply_prize_commit, "field 'mStvApplyPrizeCommit' and method 'onClick'");
    target.mStvApplyPrizeCommit = Utils.castView(view, R.id.stv_apply_prize_commit, "field 'mStvApplyPrizeCommit'", SuperTextView.class);
    commitClickView = view;
    // DebouncingOnClickListener ignores further taps on any bound view until it re-enables on a
    // later main-thread pass, so a rapid double tap on commit reaches onClick once.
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
    ApplyPrizeActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after teardown.
    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mTvApplyPrizePrize = null;
    target.mIvApplyPrizePrize = null;
    target.mEtApplyPrizeAddress = null;
    target.mEtApplyPrizeAddress2 = null;
    target.mEtApplyPrizeName = null;
    target.mEtApplyPrizePhone = null;
    target.mIvApplyPrizeIocn1 = null;
    target.mTvApplyPrizeIcon1 = null;
    target.mRlApplyPrizeIcon1 = null;
    target.mIvApplyPrizeIocn2 = null;
    target.mTvApplyPrizeIcon2 = null;
    target.mRlApplyPrizeIcon2 = null;
    target.mEtApplyPrizeMemo = null;
    target.mStvApplyPrizeCommit = null;

    // Each held view loses its listener, which also drops the listener's captured reference to the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    prizeClickView.setOnClickListener(null);
    prizeClickView = null;
    icon1ClickView.setOnClickListener(null);
    icon1ClickView = null;
    icon2ClickView.setOnClickListener(null);
    icon2ClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
