/*
 * Wires RegisterActivity's views to its fields and its click handling. The constructor looks up
 * each required view in the given root, casts it to the field's type and stores it on the
 * activity. For the back icon, the send-code text, the register button and the agreement text, it
 * also keeps the view and installs a debouncing click listener that forwards to the activity's
 * single onClick(View). unbind() reverses this exactly once: it clears the activity's fields and
 * detaches the four listeners.
 */
package com.lormetix.pujin.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * These four View fields hold the clickable views so unbind can remove their listeners. Each is
   * assigned only in the two-argument constructor.
   */
  private View view2131296776;

  private View view2131298361;

  private View view2131296356;

  private View view2131298360;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent. A
    // layout missing any of these views therefore breaks construction instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title_back, "field 'ivIncludeTopTitleBack' and method 'onClick'");
    target.ivIncludeTopTitleBack = Utils.castView(view, R.id.iv_include_top_title_back, "field 'ivIncludeTopTitleBack'", ImageView.class);
    view2131296776 = view;
    // The debouncing listener drops a second click that arrives before the main thread handles its
    // next message, so a quick double tap calls onClick once. All four clickable views share one
    // handler, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are only found and cast, with no stored copy, because unbind
    // has no listener to remove from them.
    target.tvIncludeTopTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title_title, "field 'tvIncludeTopTitleTitle'", TextView.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    target.etRegisterInvite = Utils.findRequiredViewAsType(source, R.id.et_register_invite, "field 'etRegisterInvite'", EditText.class);
    target.etRegisterVerify = Utils.findRequiredViewAsType(source, R.id.et_register_verify, "field 'etRegisterVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register_send, "field 'tvRegisterSend' and method 'onClick'");
    target.tvRegisterSend = Utils.castView(view, R.id.tv_register_send, "field 'tvRegisterSend'", TextView.class);
    view2131298361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_register, "field 'btnRegisterRegister' and method 'onClick'");
    target.btnRegisterRegister = Utils.castView(view, R.id.btn_register_register, "field 'btnRegisterRegister'", Button.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "field 'tvRegisterAgreement' and method 'onClick'");
    target.tvRegisterAgreement = Utils.castView(view, R.id.tv_register_agreement, "field 'tvRegisterAgreement'", TextView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlPwd = Utils.findRequiredViewAsType(source, R.id.rl_register_pwd, "field 'mRlPwd'", RelativeLayout.class);
    target.mRlInvite = Utils.findRequiredViewAsType(source, R.id.rl_register_invite, "field 'mRlInvite'", RelativeLayout.class);
    target.mRlVerify = Utils.findRequiredViewAsType(source, R.id.rl_register_verify, "field 'mRlVerify'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of passing silently, because target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIncludeTopTitleBack = null;
    target.tvIncludeTopTitleTitle = null;
    target.etRegisterPhone = null;
    target.etRegisterPwd = null;
    target.etRegisterInvite = null;
    target.etRegisterVerify = null;
    target.tvRegisterSend = null;
    target.btnRegisterRegister = null;
    target.tvRegisterAgreement = null;
    target.mRlPwd = null;
    target.mRlInvite = null;
    target.mRlVerify = null;

    // Removing the listeners stops the views from referencing the anonymous listeners, each of
    // which captures the activity.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131298361.setOnClickListener(null);
    view2131298361 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
  }
}
