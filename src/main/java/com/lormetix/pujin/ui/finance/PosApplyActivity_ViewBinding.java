/*
 * Binds PosApplyActivity's view fields to the views in its layout and sends clicks on five of
 * those views to the activity's single onClick(View); unbind undoes both. The one-argument
 * constructor uses the window's decor view as the search root and hands off to the two-argument
 * one. That constructor looks up each view by id, casts it to the field's type and stores it on
 * the target. Views that get a click listener are also kept in this object's own fields, so unbind
 * can detach those listeners after clearing the target's fields. unbind can be called only once
 * per binding.
 */
package com.lormetix.pujin.ui.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class PosApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private PosApplyActivity target;

  /**
   * The five View fields hold the address row, area row, apply button, order-number row and back
   * icon, the views given click listeners, so unbind can detach them later.
   */
  private View view2131297168;

  private View view2131297298;

  private View view2131297541;

  private View view2131297173;

  private View view2131296775;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread
  public PosApplyActivity_ViewBinding(PosApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view is not of the expected class;
   * the quoted strings only name the field or method in that error message.
   */
  @UiThread
  public PosApplyActivity_ViewBinding(final PosApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvPosApplyName = Utils.findRequiredViewAsType(source, R.id.tv_pos_apply_name, "field 'mTvPosApplyName'", TextView.class);
    target.mTvPosApplyDes = Utils.findRequiredViewAsType(source, R.id.tv_pos_apply_des, "field 'mTvPosApplyDes'", TextView.class);
    target.mEtPosApplyName = Utils.findRequiredViewAsType(source, R.id.et_pos_apply_name, "field 'mEtPosApplyName'", EditText.class);
    target.mEtPosApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_pos_apply_phone, "field 'mEtPosApplyPhone'", EditText.class);
    target.mTvPosApplyArea = Utils.findRequiredViewAsType(source, R.id.tv_pos_apply_area, "field 'mTvPosApplyArea'", TextView.class);
    target.mEtPosApplyAddress = Utils.findRequiredViewAsType(source, R.id.et_pos_apply_address, "field 'mEtPosApplyAddress'", EditText.class);
    target.mTvCommitOrderName = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_name, "field 'mTvCommitOrderName'", TextView.class);
    target.mTvCommitOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_phone, "field 'mTvCommitOrderPhone'", TextView.class);
    target.mTvCommitOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_address, "field 'mTvCommitOrderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commit_order_address, "field 'mRlCommitOrderAddress' and method 'onClick'");
    target.mRlCommitOrderAddress = Utils.castView(view, R.id.rl_commit_order_address, "field 'mRlCommitOrderAddress'", RelativeLayout.class);
    view2131297168 = view;
    // Every listener here forwards to the same target.onClick, which must tell the views apart by
    // id; the debouncing wrapper drops taps that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlCommitOrderBg = Utils.findRequiredViewAsType(source, R.id.ll_commit_order_bg, "field 'mLlCommitOrderBg'", LinearLayout.class);
    target.mTvPosApplyDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pos_apply_deposit, "field 'mTvPosApplyDeposit'", TextView.class);
    target.mRlPosApplyDesposit = Utils.findRequiredViewAsType(source, R.id.rl_pos_apply_desposit, "field 'mRlPosApplyDesposit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_pos_apply_area, "field 'mRlPosApplyArea' and method 'onClick'");
    target.mRlPosApplyArea = Utils.castView(view, R.id.rl_pos_apply_area, "field 'mRlPosApplyArea'", RelativeLayout.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_pos_apply_apply, "field 'mStvPosApplyApply' and method 'onClick'");
    target.mStvPosApplyApply = Utils.castView(view, R.id.stv_pos_apply_apply, "field 'mStvPosApplyApply'", SuperTextView.class);
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_commit_order_no, "field 'mRlCommitOrderNo' and method 'onClick'");
    target.mRlCommitOrderNo = Utils.castView(view, R.id.rl_commit_order_no, "field 'mRlCommitOrderNo'", RelativeLayout.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon is looked up only to attach its listener; no activity field receives it, so
    // this object's field is its only reference here.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches each stored listener and drops the view
   * reference; calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PosApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so a repeated call stops at the check above instead of running
    // again.
    this.target = null;

    target.mTvIncludeTopTitle2Title = null;
    target.mTvPosApplyName = null;
    target.mTvPosApplyDes = null;
    target.mEtPosApplyName = null;
    target.mEtPosApplyPhone = null;
    target.mTvPosApplyArea = null;
    target.mEtPosApplyAddress = null;
    target.mTvCommitOrderName = null;
    target.mTvCommitOrderPhone = null;
    target.mTvCommitOrderAddress = null;
    target.mRlCommitOrderAddress = null;
    target.mLlCommitOrderBg = null;
    target.mTvPosApplyDeposit = null;
    target.mRlPosApplyDesposit = null;
    target.mRlPosApplyArea = null;
    target.mStvPosApplyApply = null;
    target.mRlCommitOrderNo = null;

    // Removing the listeners drops the anonymous listener objects that captured target, so these
    // views no longer refer to the activity.
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
