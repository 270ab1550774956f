/*
 * Binds LoginActivity to its layout. The constructor looks up each required view, assigns the
 * activity's annotated fields and attaches DebouncingOnClickListener instances that forward to
 * LoginActivity.onClick. Views that carry a listener are kept in the view fields so that unbind
 * can detach them. unbind clears the activity fields and those references and may run only once.
 */
package com.lormetix.pujin.ui.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a second unbind uses that to detect the
   * repeat.
   */
  private LoginActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener; views bound
   * only as fields need no such reference.
   */
  private View view2131296343;

  private View view2131296776;

  private View view2131296835;

  private View view2131297272;

  private View view2131298200;

  private View view2131298201;

  private View view2131298199;

  private View view2131298202;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // findRequiredView throws when an id is missing, using the description string to name the
    // field or method that needed it; castView and findRequiredViewAsType also check the view's
    // type.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title_back, "field 'ivIncludeTopTitleBack' and method 'onClick'");
    target.ivIncludeTopTitleBack = Utils.castView(view, R.id.iv_include_top_title_back, "field 'ivIncludeTopTitleBack'", ImageView.class);
    view2131296776 = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIncludeTopTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title_title, "field 'tvIncludeTopTitleTitle'", TextView.class);
    target.civLoginHeader = Utils.findRequiredViewAsType(source, R.id.civ_login_header, "field 'civLoginHeader'", CircleImageView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_deletePhone, "field 'ivLoginDeletePhone' and method 'onClick'");
    target.ivLoginDeletePhone = Utils.castView(view, R.id.iv_login_deletePhone, "field 'ivLoginDeletePhone'", ImageView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "field 'tvLoginForget' and method 'onClick'");
    target.tvLoginForget = Utils.castView(view, R.id.tv_login_forget, "field 'tvLoginForget'", TextView.class);
    view2131298200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_login, "field 'btnLoginLogin' and method 'onClick'");
    target.btnLoginLogin = Utils.castView(view, R.id.btn_login_login, "field 'btnLoginLogin'", Button.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "field 'tvLoginAgreement' and method 'onClick'");
    target.tvLoginAgreement = Utils.castView(view, R.id.tv_login_agreement, "field 'tvLoginAgreement'", TextView.class);
    view2131298199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Register, save and WeChat views have no field in the activity, so only the stored reference
    // and the listener are set.
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onClick'");
    view2131298201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_save, "method 'onClick'");
    view2131298202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_wx, "method 'onClick'");
    view2131297272 = view;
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
    LoginActivity target = this.target;
    // Clearing target first makes any second call throw. The activity's view fields are then
    // nulled and each listener is removed, so neither views nor listeners keep the activity
    // reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIncludeTopTitleBack = null;
    target.tvIncludeTopTitleTitle = null;
    target.civLoginHeader = null;
    target.etLoginPhone = null;
    target.ivLoginDeletePhone = null;
    target.etLoginPwd = null;
    target.tvLoginForget = null;
    target.btnLoginLogin = null;
    target.tvLoginAgreement = null;

    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131298200.setOnClickListener(null);
    view2131298200 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
    view2131298201.setOnClickListener(null);
    view2131298201 = null;
    view2131298202.setOnClickListener(null);
    view2131298202 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
  }
}
