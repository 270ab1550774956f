/*
 * Connects a ForgetPwdActivity to the eleven views it reads or changes, looking each one up by id
 * in the given view tree. Clicks on the send label, the confirm button and the back icon go to the
 * activity's onClick, which receives the clicked view. unbind clears every one of those fields and
 * listeners and may be called only once.
 */
package com.lormetix.pujin.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * These three fields hold the clickable views so unbind can detach their listeners;
   * view2131296776 is the back icon, which has no field on the activity.
   */
  private View view2131296341;

  private View view2131296776;

  private View view2131297867;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the decor view so the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or, for the typed
    // lookups, if the view has a different class.
    target.mTvIncludeTopTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title_title, "field 'mTvIncludeTopTitleTitle'", TextView.class);
    target.mEtForgetPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'mEtForgetPwdPhone'", EditText.class);
    target.mRlForgetPwdPhone = Utils.findRequiredViewAsType(source, R.id.rl_forget_pwd_phone, "field 'mRlForgetPwdPhone'", RelativeLayout.class);
    target.mEtForgetPwdVerify = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_verify, "field 'mEtForgetPwdVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_send, "field 'mTvForgetPwdSend' and method 'onClick'");
    target.mTvForgetPwdSend = Utils.castView(view, R.id.tv_forget_pwd_send, "field 'mTvForgetPwdSend'", TextView.class);
    view2131297867 = view;
    // All three listeners pass the clicked view on, so onClick can tell them apart by id. The
    // debouncing base class ignores repeat clicks that arrive before the last one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlForgetPwdVerify = Utils.findRequiredViewAsType(source, R.id.rl_forget_pwd_verify, "field 'mRlForgetPwdVerify'", RelativeLayout.class);
    target.mEtForgetPwdPwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'mEtForgetPwdPwd'", EditText.class);
    target.mRlForgetPwdPwd = Utils.findRequiredViewAsType(source, R.id.rl_forget_pwd_pwd, "field 'mRlForgetPwdPwd'", RelativeLayout.class);
    target.mEtRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'mEtRegisterPwd'", EditText.class);
    target.mRlForgetPwdPwdSure = Utils.findRequiredViewAsType(source, R.id.rl_forget_pwd_pwdSure, "field 'mRlForgetPwdPwdSure'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_pwd_sure, "field 'mBtnForgetPwdSure' and method 'onClick'");
    target.mBtnForgetPwdSure = Utils.castView(view, R.id.btn_forget_pwd_sure, "field 'mBtnForgetPwdSure'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only for its listener: the description names just the method, since no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title_back, "method 'onClick'");
    view2131296776 = view;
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
    ForgetPwdActivity target = this.target;
    // Because target is nulled at this point, a second call fails here rather than reaching the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncludeTopTitleTitle = null;
    target.mEtForgetPwdPhone = null;
    target.mRlForgetPwdPhone = null;
    target.mEtForgetPwdVerify = null;
    target.mTvForgetPwdSend = null;
    target.mRlForgetPwdVerify = null;
    target.mEtForgetPwdPwd = null;
    target.mRlForgetPwdPwd = null;
    target.mEtRegisterPwd = null;
    target.mRlForgetPwdPwdSure = null;
    target.mBtnForgetPwdSure = null;

    // The listeners are removed so these views no longer call back into the activity after
    // unbinding.
    view2131297867.setOnClickListener(null);
    view2131297867 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
  }
}
