/*
 * Binds VerifyOldPhoneActivity's views with ButterKnife. Each required id is looked up under the
 * source view, cast, and assigned to the activity, and the back, send and next controls get
 * listeners that forward to the activity's onClick. unbind clears the activity's fields and the
 * three listeners, and it may run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class VerifyOldPhoneActivity_ViewBinding implements Unbinder {
  private VerifyOldPhoneActivity target;

  /**
   * Kept so unbind can detach the three listeners; the next button has no activity field, so only
   * this reference reaches it.
   */
  private View ivIncludeTopTitle2BackView;

  private View tvModifyPhoneSendView;

  private View btnVerifyPhoneNextView;

  @UiThread
  public VerifyOldPhoneActivity_ViewBinding(VerifyOldPhoneActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyOldPhoneActivity_ViewBinding(final VerifyOldPhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    ivIncludeTopTitle2BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    // et_register_phone is cast to TextView to match the field's declared type.
    target.mEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", TextView.class);
    target.mEtModifyPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_verify, "field 'mEtModifyPhoneVerify'", EditText.class);
    // The send control is needed both as a field, so the activity can enable it and change its
    // text, and as a click source, which is why it uses the two-step lookup.
    view = Utils.findRequiredView(source, R.id.tv_modify_phone_send, "field 'mTvModifyPhoneSend' and method 'onClick'");
    target.mTvModifyPhoneSend = Utils.castView(view, R.id.tv_modify_phone_send, "field 'mTvModifyPhoneSend'", TextView.class);
    tvModifyPhoneSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify_phone_next, "method 'onClick'");
    btnVerifyPhoneNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOldPhoneActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mEtRegisterPhone = null;
    target.mEtModifyPhoneVerify = null;
    target.mTvModifyPhoneSend = null;

    // Removing each listener drops the activity reference that the views hold through it.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
    tvModifyPhoneSendView.setOnClickListener(null);
    tvModifyPhoneSendView = null;
    btnVerifyPhoneNextView.setOnClickListener(null);
    btnVerifyPhoneNextView = null;
  }
}
