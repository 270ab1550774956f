/*
 * Drives the register, login and password-recovery screens under Robolectric with AppRule's type
 * and click helpers. It checks which refusal each bad input brings, and that the backend's State
 * changes only for a valid request. Refusals the screen makes before any request are read at once
 * from the latest toast, while answers from the backend are awaited with waitForToast. SMS codes
 * come from backend.state.codeFor, so a test can type the real code or one known to differ. The
 * WeChat case starts from AccountJobsTest.signInWithWeChat.
 */
package com.lormetix.pujin.ui.register;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.utils.SPKUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The input checks and error paths that registering, logging in and recovering a password rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountChecksTest {
    /**
     * Server shared through AppRule; its state gives the codes that were sent and the users that
     * were stored.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRule.backend();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Reads only the newest toast, so it suits refusals shown within the click itself; a refusal
     * that needs a backend reply goes through waitForToast instead.
     */
    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerChecksEachFieldBeforeAnyRequest() {
        String phone = AppRule.newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.tv_register_send);
        assertToast("请输入手机号");
        // Eleven digits are still refused, so the phone check looks at more than the length.
        type(register, R.id.et_register_phone, "12345678901");
        click(register, R.id.btn_register_register);
        assertToast("请输入正确的手机号");

        type(register, R.id.et_register_phone, phone);
        // The underscore counts as a special sign; abc12 then has five characters, below the
        // six-to-twenty range.
        type(register, R.id.et_register_pwd, "abc_123");
        click(register, R.id.btn_register_register);
        assertToast("密码不能有特殊符号");
        type(register, R.id.et_register_pwd, "abc12");
        click(register, R.id.btn_register_register);
        assertToast("密码在6~20位之间");
        type(register, R.id.et_register_pwd, "abc123");
        // An eight-digit invite is refused, an eleven-digit one is checked as a phone number and
        // refused, and A1234567 passes, which leaves only the empty SMS code.
        type(register, R.id.et_register_invite, "12345678");
        click(register, R.id.btn_register_register);
        assertToast("请输入正确的邀请码");
        type(register, R.id.et_register_invite, "12345678901");
        click(register, R.id.btn_register_register);
        assertToast("邀请码请输入合法的手机号");
        type(register, R.id.et_register_invite, "A1234567");
        click(register, R.id.btn_register_register);
        assertToast("请输入验证码");
        // None of these refusals stored a user for the phone.
        assertNull(backend.state.users.get(phone));
    }

    @Test
    public void registerIsRefusedForAWrongCodeOrAnUnknownInviterAndKeepsAKnownOne() {
        State.User inviter = AppRule.newUser();
        String phone = AppRule.newPhone();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, phone);
        click(register, R.id.tv_register_send);
        waitForToast("发送成功");
        type(register, R.id.et_register_pwd, "abc123");
        // Picks a code sure to differ from the one sent: 111111 when the sent code is 000000, else
        // 000000.
        type(register, R.id.et_register_verify, "000000".equals(backend.state.codeFor(phone, 1)) ? "111111" : "000000");
        click(register, R.id.btn_register_register);
        waitForToast("验证码错误");

        // With the right code the request gets past the code check and is refused at the inviter;
        // a created user's invite code then lets it through.
        type(register, R.id.et_register_verify, backend.state.codeFor(phone, 1));
        type(register, R.id.et_register_invite, "Z9999999");
        click(register, R.id.btn_register_register);
        waitForToast("邀请人不存在");
        type(register, R.id.et_register_invite, State.inviteCode(inviter));
        click(register, R.id.btn_register_register);
        waitForToast("注册成功");
        assertEquals(State.inviteCode(inviter), backend.state.users.get(phone).inviter);
    }

    @Test
    public void loginRefusesAnUnknownPhoneAndSavesOnlyAValidPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, AppRule.newPhone());
        type(login, R.id.et_login_pwd, "abc$123");
        click(login, R.id.btn_login_login);
        assertToast("密码不能有特殊符号");
        click(login, R.id.tv_login_save);
        assertToast("密码不能有特殊符号");
        type(login, R.id.et_login_pwd, "abc123");
        click(login, R.id.btn_login_login);
        waitForToast("该手机号未注册");
        assertFalse(SPKUtils.getB("isLogin"));

        type(login, R.id.et_login_pwd, "abc1");
        click(login, R.id.tv_login_save);
        assertToast("密码在6~20位之间");
        type(login, R.id.et_login_pwd, "abc1234");
        click(login, R.id.tv_login_save);
        assertToast("记录密码成功");
        assertEquals("abc1234", SPKUtils.getS("pwd"));
    }

    @Test
    public void passwordRecoveryNeedsMatchingPasswordsARightCodeAndAKnownPhone() {
        State.User user = AppRule.newUser();
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_forget_pwd_phone, AppRule.newPhone());
        click(forget, R.id.tv_forget_pwd_send);
        waitForToast("该手机号未注册");

        type(forget, R.id.et_forget_pwd_phone, user.phone);
        type(forget, R.id.et_forget_pwd_verify, "1");
        type(forget, R.id.et_forget_pwd_pwd, "new123");
        type(forget, R.id.et_register_pwd, "new124");
        click(forget, R.id.btn_forget_pwd_sure);
        assertToast("两次输入密码不一致,请重新输入");
        type(forget, R.id.et_register_pwd, "new123");
        click(forget, R.id.btn_forget_pwd_sure);
        waitForToast("验证码错误");
        assertEquals("abc123", user.password);
    }

    @Test
    public void weChatSignInRegistersANewPhone() {
        LoginActivity login = AccountJobsTest.signInWithWeChat();
        Intent toRegister = waitForStart(login);

        String phone = AppRule.newPhone();
        RegisterActivity wx = launch(toRegister);
        type(wx, R.id.et_register_phone, phone);
        click(wx, R.id.btn_register_register);
        Intent toRegisterPhone = waitForStart(wx);
        assertEquals("wxRegister", toRegisterPhone.getStringExtra("type"));

        RegisterActivity register = launch(toRegisterPhone);
        click(register, R.id.tv_register_send);
        waitForToast("发送成功");
        type(register, R.id.et_register_pwd, "abc123");
        type(register, R.id.et_register_verify, backend.state.codeFor(phone, 1));
        click(register, R.id.btn_register_register);
        assertEquals(HomeActivity.class.getName(), waitForStart(register).getComponent().getClassName());
        assertEquals(toRegister.getStringExtra("openid"), backend.state.users.get(phone).openid);
        assertEquals(phone, SPKUtils.getS("phone"));
    }
}
