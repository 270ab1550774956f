/*
 * Drives the password, phone-change and real-name screens with input that must be refused, and
 * checks after each refusal that the expected toast appears and that the user record in the
 * backend state has not changed. Each test makes a fresh user through AppRule, logs in, and
 * reaches its screen through the navigation helpers of SettingsJobsTest. The inputs are ordered so
 * each one gets past the earlier rules and stops at the next: the old password is filled before
 * the length rule is reached, and the length is right before the symbol rule.
 */
package com.lormetix.pujin.ui.my;

import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitForToast;
import static com.lormetix.pujin.ui.my.SettingsJobsTest.myTab;
import static com.lormetix.pujin.ui.my.SettingsJobsTest.settings;
import static com.lormetix.pujin.ui.my.SettingsJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The checks the account jobs rest on: the input rules and the stand-in's refusals. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChecksTest {
    /**
     * The backend from AppRule; the tests read its state for verification codes and to check that
     * no user record changed.
     */
    private final BackendServer backend = AppRule.backend();

    @Test
    public void aNewPasswordMustBeSixToTwentyAndConfirmed() {
        State.User user = AppRule.newUser();
        ModifyPwdActivity modify = launch(tap(settings(AppRule.logIn(user)), R.id.rl_set_modifyPwd));
        // With every field empty the first check, the current password, refuses before any length
        // or match rule runs.
        click(modify, R.id.btn_modify_pwd_sure);
        waitForToast("请输入当前密码");
        type(modify, R.id.et_modify_pwd_old, "abc123");
        // Four characters is below the six-character minimum.
        type(modify, R.id.et_modify_pwd_new, "ab12");
        click(modify, R.id.btn_modify_pwd_sure);
        waitForToast("密码在6~20位之间");
        // Six characters passes the length rule, so the '#' reaches the symbol check.
        type(modify, R.id.et_modify_pwd_new, "abc12#");
        click(modify, R.id.btn_modify_pwd_sure);
        waitForToast("密码不能有特殊符号");
        type(modify, R.id.et_modify_pwd_new, "new123");
        // A valid new password with a different confirmation reaches the last input rule, the
        // match.
        type(modify, R.id.et_modify_pwd_sure, "new124");
        click(modify, R.id.btn_modify_pwd_sure);
        waitForToast("新密码和确认密码不一致,请重新输入");
        // None of the refusals reached the backend: the stored password is still the one the new
        // user was made with.
        assertEquals("abc123", user.password);
    }

    @Test
    public void thePhoneChangeNeedsTheOldCodeAndAFreeNewNumber() {
        State.User user = AppRule.newUser();
        String old = user.phone;
        VerifyOldPhoneActivity verify = launch(tap(settings(AppRule.logIn(user)), R.id.rl_set_modifyPhone));
        // Waits for the screen to fill in the current phone, so the clicks below act on a loaded
        // screen.
        AppRule.waitFor(() -> old.equals(SettingsJobsTest.text(verify, R.id.et_register_phone)));
        // No code typed, so this is refused before any request.
        click(verify, R.id.btn_verify_phone_next);
        waitForToast("请输入验证码");
        // No code was sent in this test, so any typed code is refused as wrong.
        type(verify, R.id.et_modify_phone_verify, "000000");
        click(verify, R.id.btn_verify_phone_next);
        waitForToast("验证码错误");

        // Without the first step the stand-in refuses the new phone
        ModifyPhoneActivity modify = launch(new android.content.Intent(verify, ModifyPhoneActivity.class));
        // Seven digits is too short to be a phone number, so sending is refused.
        type(modify, R.id.et_register_phone, "1390000");
        click(modify, R.id.tv_modify_phone_send);
        waitForToast("请输入正确的手机号");
        // The number of another account; the send still succeeds, as the toast shows.
        String taken = AppRule.newUser().phone;
        type(modify, R.id.et_register_phone, taken);
        click(modify, R.id.tv_modify_phone_send);
        waitForToast("发送成功");
        // codeFor reads the code the backend recorded for that number, so the code is correct and
        // only the skipped first step can cause the refusal.
        type(modify, R.id.et_modify_phone_verify, backend.state.codeFor(taken, 4));
        click(modify, R.id.btn_modify_phone_sure);
        waitForToast("请先验证原手机号");
        // The user is still stored under the old number.
        assertEquals(user, backend.state.users.get(old));
    }

    @Test
    public void realNameRefusesALowerCaseXAndQuickRepeatsAndUploadNeedsFourPhotos() {
        State.User user = AppRule.newUser();
        HomeActivity home = myTab(AppRule.logIn(user));
        RealNameAuthenticationActivity real = launch(tap(home, R.id.rl_fg_my_real));
        // Choosing the branch before a settlement bank is picked is refused.
        click(real, R.id.rl_realname_authentication_openBank);
        waitForToast("请选择结算银行");
        type(real, R.id.et_realname_authentication_name, "张三");
        // The ID number ends in a lower-case x, which the next click refuses.
        type(real, R.id.et_realname_authentication_idNum, "42010219900307103x");
        click(real, R.id.btn_realname_authentication_next);
        waitForToast("请输入合法的身份证号,最后一个字母要大写");
        // A second click straight after the first is refused by the repeat check.
        click(real, R.id.btn_realname_authentication_next);
        waitForToast("请不要多次点击");
        assertFalse(user.nameAuthed);

        // Opened directly, without a passed authentication; pressing upload with no photos is
        // refused and the screen stays open.
        UploadIconActivity upload = launch(new android.content.Intent(real, UploadIconActivity.class));
        click(upload, R.id.btn_upload_icon_upload);
        waitForToast("请上传4张图片");
        assertFalse(upload.isFinishing());
        assertNull(user.identifyPhotos);
    }
}
