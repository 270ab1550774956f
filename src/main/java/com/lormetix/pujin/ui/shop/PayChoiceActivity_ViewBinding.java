/*
 * Wires the views of PayChoiceActivity's layout into its fields and sends clicks on six of those
 * views to the activity's single onClick method. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor does the work: it looks up each id in
 * source and casts it to the field's type. For each clickable view it also keeps a reference so
 * unbind can detach the listener later. unbind reverses the binding and may run only once per
 * instance.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

/**
 * One instance serves one activity instance; after unbind it holds no references to the activity
 * or its views.
 */
public class PayChoiceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private PayChoiceActivity target;

  /**
   * This and the following View fields each keep one clickable view, so unbind can clear exactly
   * the listeners set here.
   */
  private View view2131297294;

  private View view2131297296;

  private View view2131297293;

  private View view2131296349;

  private View view2131297295;

  private View view2131296775;

  @UiThread
  public PayChoiceActivity_ViewBinding(PayChoiceActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it; the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChoiceActivity_ViewBinding(final PayChoiceActivity target, View source) {
    this.target = target;

    // Clickable views are first found as a plain View so the same instance can be cast into the
    // field, stored for unbind and given a listener.
    View view;
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvPayChoiceOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_choice_orderNum, "field 'mTvPayChoiceOrderNum'", TextView.class);
    target.mTvPayChoiceOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_pay_choice_orderAmount, "field 'mTvPayChoiceOrderAmount'", TextView.class);
    target.mIvPayChoiceWechat = Utils.findRequiredViewAsType(source, R.id.iv_pay_choice_wechat, "field 'mIvPayChoiceWechat'", ImageView.class);
    target.mIvPayChoiceWechatSelect = Utils.findRequiredViewAsType(source, R.id.iv_pay_choice_wechatSelect, "field 'mIvPayChoiceWechatSelect'", ImageView.class);
    // The description names both the field and the method, so a missing id is reported with both
    // places that need it.
    view = Utils.findRequiredView(source, R.id.rl_pay_choice_wechat, "field 'mRlPayChoiceWechat' and method 'onClick'");
    target.mRlPayChoiceWechat = Utils.castView(view, R.id.rl_pay_choice_wechat, "field 'mRlPayChoiceWechat'", RelativeLayout.class);
    view2131297294 = view;
    // DebouncingOnClickListener passes a click to doClick only if no other debounced click is
    // still being handled, which stops rapid double taps from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same target.onClick, so the activity must tell them apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    target.mIvPayChoiceZfb = Utils.findRequiredViewAsType(source, R.id.iv_pay_choice_zfb, "field 'mIvPayChoiceZfb'", ImageView.class);
    target.mIvPayChoiceZfbSelect = Utils.findRequiredViewAsType(source, R.id.iv_pay_choice_zfbSelect, "field 'mIvPayChoiceZfbSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_choice_zfb, "field 'mRlPayChoiceZfb' and method 'onClick'");
    target.mRlPayChoiceZfb = Utils.castView(view, R.id.rl_pay_choice_zfb, "field 'mRlPayChoiceZfb'", RelativeLayout.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvPayChoiceBank = Utils.findRequiredViewAsType(source, R.id.iv_pay_choice_bank, "field 'mIvPayChoiceBank'", ImageView.class);
    target.mStvPayChoiceBavk = Utils.findRequiredViewAsType(source, R.id.stv_pay_choice_bavk, "field 'mStvPayChoiceBavk'", SuperTextView.class);
    target.mIvPayChoiceBankSelect = Utils.findRequiredViewAsType(source, R.id.iv_pay_choice_bankSelect, "field 'mIvPayChoiceBankSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_choice_bank, "field 'mRlPayChoiceBank' and method 'onClick'");
    target.mRlPayChoiceBank = Utils.castView(view, R.id.rl_pay_choice_bank, "field 'mRlPayChoiceBank'", RelativeLayout.class);
    view2131297293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_choice_next, "field 'mBtnPayChoiceNext' and method 'onClick'");
    target.mBtnPayChoiceNext = Utils.castView(view, R.id.btn_pay_choice_next, "field 'mBtnPayChoiceNext'", Button.class);
    view2131296349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.tv_pay_choice_hintWx, "field 'mTvWx'", TextView.class);
    target.mTvZfb = Utils.findRequiredViewAsType(source, R.id.tv_pay_choice_hintZfb, "field 'mTvZfb'", TextView.class);
    target.mTvYue = Utils.findRequiredViewAsType(source, R.id.tv_pay_choice_yue, "field 'mTvYue'", TextView.class);
    target.mIvYueSelect = Utils.findRequiredViewAsType(source, R.id.iv_pay_choice_yueSelect, "field 'mIvYueSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_choice_yue, "field 'mRlYue' and method 'onClick'");
    target.mRlYue = Utils.castView(view, R.id.rl_pay_choice_yue, "field 'mRlYue'", RelativeLayout.class);
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field on the activity, only a click handler, but it is still stored so
    // its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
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
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated call hits the guard instead of nulling fields twice.
    PayChoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views of a layout that is being
    // torn down.
    target.mTvIncludeTopTitle2Title = null;
    target.mTvPayChoiceOrderNum = null;
    target.mTvPayChoiceOrderAmount = null;
    target.mIvPayChoiceWechat = null;
    target.mIvPayChoiceWechatSelect = null;
    target.mRlPayChoiceWechat = null;
    target.mIvPayChoiceZfb = null;
    target.mIvPayChoiceZfbSelect = null;
    target.mRlPayChoiceZfb = null;
    target.mIvPayChoiceBank = null;
    target.mStvPayChoiceBavk = null;
    target.mIvPayChoiceBankSelect = null;
    target.mRlPayChoiceBank = null;
    target.mBtnPayChoiceNext = null;
    target.mTvWx = null;
    target.mTvZfb = null;
    target.mTvYue = null;
    target.mIvYueSelect = null;
    target.mRlYue = null;

    // Removing each listener drops the anonymous listeners, which hold the activity through the
    // captured target.
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297293.setOnClickListener(null);
    view2131297293 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
