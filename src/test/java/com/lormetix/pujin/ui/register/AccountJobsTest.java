/*
 * Runs the account journeys as a user would under Robolectric: the welcome pager to the login
 * screen, registering with an SMS code, and logging in, then again by itself on the next start. It
 * also covers recovering a password, and WeChat sign-in that binds an existing phone or binds one
 * in a popup. Each step acts on a real activity and checks the started intent, the backend's
 * stored users and the values SPKUtils keeps. Robolectric records a started activity without
 * running it, so tests read the intent and launch it with AppRule.launch. signInWithWeChat is
 * shared with AccountChecksTest.
 */
package com.lormetix.pujin.ui.register;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.WelcomeActivity;
import com.lormetix.pujin.utils.SPKUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welcome pages, registering, logging in, recovering a password and WeChat sign-in, run from
 * the start as a user would, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Shared server from AppRule; sent codes and stored users are read from its state.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRule.backend();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void firstStartShowsTheWelcomePagesThenTheLoginScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.vp_welcome);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        click(welcome, R.id.iv_fg_welcome_bottom);

        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("welcome", intent.getStringExtra("from"));
        assertTrue(welcome.isFinishing());
        launch(intent);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("通知需要权限,请在设置中授予", message.getText().toString());
    }

    @Test
    public void registerANewAccountWithTheSmsCode() {
        String phone = AppRule.newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, phone);
        click(register, R.id.tv_register_send);
        waitForToast("发送成功");
        type(register, R.id.et_register_pwd, "abc123");
        type(register, R.id.et_register_verify, backend.state.codeFor(phone, 1));
        click(register, R.id.btn_register_register);
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        assertEquals("abc123", backend.state.users.get(phone).password);

        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(again, R.id.et_register_phone, phone);
        click(again, R.id.tv_register_send);
        waitForToast("该手机号已注册");
    }

    @Test
    public void logInWithPhoneAndPasswordThenAgainByItselfOnTheNextStart() {
        String phone = AppRule.newPhone();
        State.User user = backend.state.addUser(phone, "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pwd, "abc124");
        click(login, R.id.btn_login_login);
        waitForToast("密码错误");

        type(login, R.id.et_login_pwd, "abc123");
        click(login, R.id.btn_login_login);
        assertEquals(HomeActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals(phone, SPKUtils.getS("phone"));
        assertEquals("abc123", SPKUtils.getS("pwd"));
        assertEquals(user.merchantId, SPKUtils.getI("merchantId"));
        assertTrue(SPKUtils.getB("isLogin"));

        WelcomeActivity start = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals("main", intent.getStringExtra("from"));
        LoginActivity again = launch(intent);
        assertEquals(HomeActivity.class.getName(), waitForStart(again).getComponent().getClassName());
    }

    @Test
    public void recoverAForgottenPassword() {
        String phone = AppRule.newPhone();
        backend.state.addUser(phone, "old123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_forget);
        ForgetPwdActivity forget = launch(shadowOf(login).getNextStartedActivity());
        type(forget, R.id.et_forget_pwd_phone, phone);
        click(forget, R.id.tv_forget_pwd_send);
        waitForToast("发送成功");
        type(forget, R.id.et_forget_pwd_verify, backend.state.codeFor(phone, 2));
        type(forget, R.id.et_forget_pwd_pwd, "new123");
        type(forget, R.id.et_register_pwd, "new123");
        click(forget, R.id.btn_forget_pwd_sure);
        waitForToast("修改密码成功");
        assertTrue(forget.isFinishing());

        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pwd, "old123");
        click(login, R.id.btn_login_login);
        waitForToast("密码错误");
        type(login, R.id.et_login_pwd, "new123");
        click(login, R.id.btn_login_login);
        assertEquals(HomeActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void weChatSignInBindsAnExistingPhone() {
        // Called first, as in signInWithWeChat, so the sign-in starts from an identity no account
        // holds.
        AppRule.unbindWeChat();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_login_wx);
        waitForToast("没有安装微信,请安装微信后再试");

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(login, R.id.rl_login_wx);
        Intent toRegister = waitForStart(login);
        assertEquals("wx", toRegister.getStringExtra("type"));
        assertNotNull(toRegister.getStringExtra("openid"));

        String phone = AppRule.newPhone();
        State.User user = backend.state.addUser(phone, "abc123");
        RegisterActivity wx = launch(toRegister);
        type(wx, R.id.et_register_phone, phone);
        click(wx, R.id.btn_register_register);
        Intent toBind = waitForStart(wx);
        assertEquals("wxBind", toBind.getStringExtra("type"));

        RegisterActivity bind = launch(toBind);
        type(bind, R.id.et_register_pwd, "abc123");
        click(bind, R.id.btn_register_register);
        assertEquals(HomeActivity.class.getName(), waitForStart(bind).getComponent().getClassName());
        assertEquals(toRegister.getStringExtra("openid"), user.openid);
        assertTrue(SPKUtils.getB("isLogin"));
        assertEquals(phone, SPKUtils.getS("creditPhone"));
    }

    @Test
    public void weChatSignInSeenBeforeBindsAPhoneInThePopup() {
        LoginActivity login = signInWithWeChat();
        String openid = waitForStart(login).getStringExtra("openid");

        // Back without registering: signing in with the same WeChat again asks to bind a phone
        click(login, R.id.rl_login_wx);
        // The latest dialog may not yet be the bind popup, so the wait also looks for its bind
        // button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_pw_wxbind_bind) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        String phone = AppRule.newPhone();
        ((TextView) popup.findViewById(R.id.et_pw_wxbind_phone)).setText(phone);
        popup.findViewById(R.id.tv_pw_wxbind_send).performClick();
        waitForToast("发送成功");
        ((TextView) popup.findViewById(R.id.et_pw_wxbind_pwd)).setText("abc123");
        ((TextView) popup.findViewById(R.id.et_pw_wxbind_code)).setText(backend.state.codeFor(phone, 14));
        popup.findViewById(R.id.btn_pw_wxbind_bind).performClick();
        assertEquals(HomeActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals(openid, backend.state.users.get(phone).openid);
        assertEquals(phone, SPKUtils.getS("phone"));
        assertEquals(phone, SPKUtils.getS("creditPhone"));
    }

    /** From a new login screen, signs in with WeChat (installed) under an identity that no account holds. */
    static LoginActivity signInWithWeChat() {
        // Clears any binding and installs the package on each call. The caller waits for the
        // started intent itself, since the click only begins the sign-in.
        AppRule.unbindWeChat();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_login_wx);
        return login;
    }
}
