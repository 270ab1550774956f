/*
 * Binds ReceiveCupActivity's twelve annotated fields to views found under a root view. It also
 * wires the back icon, the commit button and both address rows to the activity's onClick(View),
 * which switches on the view id. A reference to each of those four clickable views is kept here,
 * so unbind() can detach their listeners after the activity's fields are nulled. The binding lasts
 * from construction until a single unbind() call.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ReceiveCupActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). The check there uses this to reject a repeated call.
   */
  private ReceiveCupActivity target;

  private View mIvIncludeTopTitle2BackView;

  private View mBtnReceiveCupCommitView;

  private View mRlCommitOrderNoView;

  private View mRlCommitOrderAddressView;

  @UiThread
  public ReceiveCupActivity_ViewBinding(ReceiveCupActivity target) {
    // Searches from the decor view, so lookups cover the whole window content, including the
    // included title bar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveCupActivity_ViewBinding(final ReceiveCupActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once as a plain View, so one reference serves the field cast,
    // the listener and the copy saved for unbind().
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    mIvIncludeTopTitle2BackView = view;
    // Each listener captures the final target, so the view keeps the activity reachable until
    // unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler go straight through findRequiredViewAsType, which throws with
    // the quoted field name if the id is missing or the type does not match.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_receive_cup_commit, "field 'mBtnReceiveCupCommit' and method 'onClick'");
    target.mBtnReceiveCupCommit = Utils.castView(view, R.id.btn_receive_cup_commit, "field 'mBtnReceiveCupCommit'", Button.class);
    mBtnReceiveCupCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlReceiveCupBottom = Utils.findRequiredViewAsType(source, R.id.rl_receive_cup_bottom, "field 'mRlReceiveCupBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_commit_order_no, "field 'mRlCommitOrderNo' and method 'onClick'");
    target.mRlCommitOrderNo = Utils.castView(view, R.id.rl_commit_order_no, "field 'mRlCommitOrderNo'", RelativeLayout.class);
    mRlCommitOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommitOrderName = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_name, "field 'mTvCommitOrderName'", TextView.class);
    target.mTvCommitOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_phone, "field 'mTvCommitOrderPhone'", TextView.class);
    target.mTvCommitOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_address, "field 'mTvCommitOrderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commit_order_address, "field 'mRlCommitOrderAddress' and method 'onClick'");
    target.mRlCommitOrderAddress = Utils.castView(view, R.id.rl_commit_order_address, "field 'mRlCommitOrderAddress'", RelativeLayout.class);
    mRlCommitOrderAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The field name and the id differ here. The activity shows or hides this view together with
    // the address row.
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_commit_order_bg, "field 'mLlBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveCupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so even if a later step throws, another unbind()
    // call is still refused.
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mBtnReceiveCupCommit = null;
    target.mRlReceiveCupBottom = null;
    target.mRlCommitOrderNo = null;
    target.mTvCommitOrderName = null;
    target.mTvCommitOrderPhone = null;
    target.mTvCommitOrderAddress = null;
    target.mRlCommitOrderAddress = null;
    target.mTvTitle = null;
    target.mLlBg = null;

    // Removing the listeners drops the activity references the anonymous listeners captured, and
    // nulling the saved views releases them from this binding.
    mIvIncludeTopTitle2BackView.setOnClickListener(null);
    mIvIncludeTopTitle2BackView = null;
    mBtnReceiveCupCommitView.setOnClickListener(null);
    mBtnReceiveCupCommitView = null;
    mRlCommitOrderNoView.setOnClickListener(null);
    mRlCommitOrderNoView = null;
    mRlCommitOrderAddressView.setOnClickListener(null);
    mRlCommitOrderAddressView = null;
  }
}
