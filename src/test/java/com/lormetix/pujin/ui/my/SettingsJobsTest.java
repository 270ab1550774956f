/*
 * Runs each account job of the my tab end to end against the backend from AppRule: log in, walk
 * through the screens by clicking views, and check both the toasts and the user record in the
 * backend state. Screens are chained by hand, because Robolectric records started intents instead
 * of opening them: tap clicks a view and returns the started intent, launch builds the next
 * activity from it, and results go back through receiveResult. The static helpers at the end are
 * shared with SettingsChecksTest. Toasts are reset between steps that show the same text, so each
 * wait matches the toast of its own step.
 */
package com.lormetix.pujin.ui.my;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.AppRule;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.register.LoginActivity;
import com.lormetix.pujin.ui.register.RegisterActivity;
import com.lormetix.pujin.ui_new.ChoiceHeaderActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.magicsoft.mylibrary.PopupUtils;
import com.aigestudio.wheelpicker.WheelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import backend.BackendServer;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;
import backend.State;

import static com.lormetix.pujin.AppRule.click;
import static com.lormetix.pujin.AppRule.launch;
import static com.lormetix.pujin.AppRule.type;
import static com.lormetix.pujin.AppRule.waitFor;
import static com.lormetix.pujin.AppRule.waitForStart;
import static com.lormetix.pujin.AppRule.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs of the my tab: settings, avatar, real-name authentication, invites, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The backend from AppRule; its state supplies SMS codes and holds the user records the tests
     * check.
     */
    private final BackendServer backend = AppRule.backend();

    @Test
    public void changeThePasswordThenOnlyTheNewOneLogsIn() {
        State.User user = AppRule.newUser();
        ModifyPwdActivity modify = launch(tap(settings(AppRule.logIn(user)), R.id.rl_set_modifyPwd));
        // A wrong old password first: the new fields stay filled, so the retry only retypes the
        // old one.
        type(modify, R.id.et_modify_pwd_old, "abc124");
        type(modify, R.id.et_modify_pwd_new, "new123");
        type(modify, R.id.et_modify_pwd_sure, "new123");
        click(modify, R.id.btn_modify_pwd_sure);
        waitForToast("当前密码错误");
        type(modify, R.id.et_modify_pwd_old, "abc123");
        click(modify, R.id.btn_modify_pwd_sure);
        waitForToast("修改成功");
        // On success the screen closes itself.
        assertTrue(modify.isFinishing());
        assertEquals("new123", user.password);

        // A fresh login screen must refuse the old password and accept the new one.
        LoginActivity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.et_login_phone, user.phone);
        type(login, R.id.et_login_pwd, "abc123");
        click(login, R.id.btn_login_login);
        waitForToast("密码错误");
        type(login, R.id.et_login_pwd, "new123");
        click(login, R.id.btn_login_login);
        // waitForStart returns the intent the login screen started; HomeActivity as its target
        // means the login was accepted.
        assertEquals(HomeActivity.class.getName(), waitForStart(login).getComponent().getClassName());
    }

    @Test
    public void changeThePhoneInTwoSmsStepsThenLogInWithTheNewOne() {
        State.User user = AppRule.newUser();
        String old = user.phone;
        VerifyOldPhoneActivity verify = launch(tap(settings(AppRule.logIn(user)), R.id.rl_set_modifyPhone));
        // Waits for the current phone to be filled in before sending, so the code goes to that
        // number.
        waitFor(() -> old.equals(text(verify, R.id.et_register_phone)));
        click(verify, R.id.tv_modify_phone_send);
        waitForToast("发送成功");
        // codeFor returns the code the backend recorded for that number; each flow passes its own
        // second argument, 3 here and 4 for the new number.
        type(verify, R.id.et_modify_phone_verify, backend.state.codeFor(old, 3));
        click(verify, R.id.btn_verify_phone_next);
        // A correct code makes the verify screen start ModifyPhoneActivity, which is launched from
        // that intent.
        ModifyPhoneActivity modify = launch(waitForStart(verify));

        String phone = AppRule.newPhone();
        type(modify, R.id.et_register_phone, phone);
        // Clears the earlier send toast with the same text, so the wait below can only match this
        // send.
        ShadowToast.reset();
        click(modify, R.id.tv_modify_phone_send);
        waitForToast("发送成功");
        type(modify, R.id.et_modify_phone_verify, backend.state.codeFor(phone, 4));
        click(modify, R.id.btn_modify_phone_sure);
        waitForToast("修改成功");
        assertTrue(modify.isFinishing());
        // Success closes both the new-phone screen and the earlier verify screen.
        assertTrue(verify.isFinishing());
        // The locally stored phone is updated and the backend now keys the user by the new number
        // only.
        assertEquals(phone, SPKUtils.getS("phone"));
        assertEquals(user, backend.state.users.get(phone));
        assertFalse(backend.state.users.containsKey(old));
        // Logging in again shows the new phone works with the unchanged password.
        AppRule.logIn(user);
    }

    @Test
    public void settingsBindWeChatShowAboutCheckTheVersionAndLogOut() {
        // Registering a package named com.tencent.mm makes WeChat count as installed for the app's
        // package checks.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The WeChat stand-in has one identity a process: free it from the accounts of other tests
        backend.state.users.values().forEach(u -> u.openid = null);
        State.User user = AppRule.newUser();
        HomeActivity home = AppRule.logIn(user);
        SetActivity set = settings(home);
        // The bind label reads unbound once the settings screen has loaded the account.
        waitFor(() -> "未绑定".equals(text(set, R.id.tv_set_bind)));
        click(set, R.id.tv_set_bind);
        waitForToast("绑定成功");
        assertEquals("已绑定", text(set, R.id.tv_set_bind));
        // Keeps the openid the first bind produced, to give it to another account below.
        String openid = user.openid;
        click(set, R.id.tv_set_bind);
        waitForToast("解绑成功");
        assertNull(user.openid);
        // A second account now owns that openid, so the next bind finds it taken and is refused.
        AppRule.newUser().openid = openid;
        click(set, R.id.tv_set_bind);
        waitForToast("该微信已绑定其他账号");
        assertEquals("未绑定", text(set, R.id.tv_set_bind));

        // The silent check on opening found a newer version: the badge shows, a tap offers the download
        assertEquals(View.VISIBLE, set.findViewById(R.id.stv_set_new).getVisibility());
        click(set, R.id.rl_set_checkVersion);
        // The version check shows an AlertDialog; the wait ensures it is showing before its
        // message is read.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("最新版本: 1.3.6", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work so the download intent is started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://download.example/pujin-1.3.6.apk", shadowOf(set).getNextStartedActivity().getDataString());

        AboutActivity about = launch(tap(set, R.id.rl_set_about));
        click(about, R.id.tv_about_phone);
        // The phone popup asks for confirmation; clicking its confirm text starts the dialer.
        clickText(popup().getContentView(), "确定");
        Intent dial = shadowOf(about).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        // Logging out goes to LoginActivity, clears the login flag and finishes both the home and
        // settings screens.
        click(set, R.id.btn_set_exit);
        assertEquals(LoginActivity.class.getName(), waitForStart(set).getComponent().getClassName());
        assertFalse(SPKUtils.getB("isLogin"));
        assertTrue(home.isFinishing());
        assertTrue(set.isFinishing());
    }

    @Test
    public void chooseAnAvatarAndSeeItInTheMyTab() {
        State.User user = AppRule.newUser();
        HomeActivity home = myTab(AppRule.logIn(user));
        // The avatar opens the chooser for a result; the intent is taken from the shadow and
        // launched by hand.
        home.findViewById(R.id.civ_fg_my_header).performClick();
        Intent forResult = shadowOf(home).getNextStartedActivityForResult().intent;
        ChoiceHeaderActivity choice = launch(forResult);
        // Waits for the first title to load before switching the sex.
        waitFor(() -> "商务达人".equals(text(choice, R.id.tv_choice_header_title1)));
        click(choice, R.id.iv_choice_header_sex);
        // The sex switch replaces the set of titles.
        assertEquals("职场精英", text(choice, R.id.tv_choice_header_title1));
        click(choice, R.id.iv_choice_header_select2);
        click(choice, R.id.btn_choice_header_exit);
        waitForToast("保存成功");
        // The chosen picture is saved on the user as a full image URL.
        assertEquals("https://images.example/open/header/nv2.png", user.avatar);
        assertTrue(choice.isFinishing());

        // Hands the chooser's result back to the home screen, which then shows the new avatar.
        shadowOf(home).receiveResult(forResult, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        // glideModel gives what Glide was asked to load into the view; it must be the saved
        // avatar.
        assertEquals(user.avatar, AppRule.glideModel(home.findViewById(R.id.civ_fg_my_header)));
        // the picture shown is the stand-in's
        assertNotNull(AppRule.picture(home.findViewById(R.id.civ_fg_my_header)));
    }

    @Test
    public void authenticateTheRealNameWithTheSettlementCardAndFourPhotos() throws Exception {
        State.User user = AppRule.newUser();
        HomeActivity home = myTab(AppRule.logIn(user));
        RealNameAuthenticationActivity real = launch(tap(home, R.id.rl_fg_my_real));
        type(real, R.id.et_realname_authentication_name, "张三");
        // Ends in an upper-case X, the form the ID check accepts.
        type(real, R.id.et_realname_authentication_idNum, "42010219900307103X");
        type(real, R.id.et_add_settlement_settlementNum, "6222021001123456789");
        click(real, R.id.rl_realname_authentication_settlementBank);
        // The bank choice is a PopupUtils popup with a wheel; finishing without scrolling keeps
        // the first bank.
        PopupUtils banks = (PopupUtils) popup();
        WheelPicker bankWheel = banks.getItemView(R.id.wp_pw_choice_bank_bank);
        assertEquals("中国工商银行", bankWheel.getData().get(0));
        banks.getItemView(R.id.tv_pw_choice_bank_finish).performClick();
        click(real, R.id.rl_realname_authentication_city);
        PopupUtils area = (PopupUtils) popup();
        // The province wheel is checked by position; finishing the area popup fills the city field
        // with the text asserted next.
        assertEquals("湖北省", ((WheelPicker) area.getItemView(R.id.wp_pw_choice_area_province)).getData().get(16));
        area.getItemView(R.id.tv_pw_choice_area_finish).performClick();
        assertEquals("湖北省武汉市江岸区", text(real, R.id.tv_realname_authentication_city));

        // The branch list opens as a separate screen for a result, after the bank and city above
        // are chosen.
        Intent forBranch = tap(real, R.id.rl_realname_authentication_openBank);
        ChoiceOpenBankActivity branches = launch(forBranch);
        RecyclerView list = branches.findViewById(R.id.rv_choice_open_bank_list);
        // Without a layout the RecyclerView has no child rows and getChildAt would return null.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        layOut(list);
        // The second of the two branches is picked.
        list.getChildAt(1).performClick();
        shadowOf(real).receiveResult(forBranch, Activity.RESULT_OK, shadowOf(branches).getResultIntent());
        assertEquals("中国工商银行武汉武昌支行", text(real, R.id.tv_realname_authentication_openBank));

        String phone = AppRule.newPhone();
        type(real, R.id.et_realname_authentication_phone, phone);
        click(real, R.id.tv_realname_authentication_send);
        waitForToast("发送成功");
        type(real, R.id.et_realname_authentication_code, backend.state.codeFor(phone, 5));
        click(real, R.id.btn_realname_authentication_next);
        // After a correct SMS code the screen starts UploadIconActivity and finishes; the user is
        // already marked authenticated here, before any photo.
        UploadIconActivity upload = launch(waitForStart(real));
        assertTrue(real.isFinishing());
        assertTrue(user.nameAuthed);
        assertEquals("42010219900307103X", user.idCard);
        // The settlement card is stored with the chosen branch name.
        assertEquals("中国工商银行武汉武昌支行", user.settleCard.getString("bankBranchName"));

        SeeLegendActivity legend = launch(tap(upload, R.id.btn_upload_icon_check));
        assertEquals("查看示例", text(legend, R.id.tv_include_top_title2_title));
        // Writes an 8x8 PNG into the cache so each picker result points to a real, readable image
        // file.
        File picture = new File(upload.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each of the four photo slots takes the same steps: open its popup, choose the album,
        // answer the ACTION_PICK request with the file, and wait for its upload toast.
        for (int id : new int[]{R.id.rl_upload_iocn_one, R.id.rl_upload_iocn_two, R.id.rl_upload_iocn_three, R.id.rl_upload_iocn_four}) {
            click(upload, id);
            clickText(popup().getContentView(), "从相册选择");
            Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            waitForToast("上传成功");
            // Reset so the next slot's wait cannot match this slot's toast.
            ShadowToast.reset();
        }
        click(upload, R.id.btn_upload_icon_upload);
        waitForToast("提交成功");
        assertTrue(upload.isFinishing());
        // The home screen's status changes to authenticated after the submission.
        waitFor(() -> "已认证".equals(text(home, R.id.tv_fg_my_realStatus)));
        // All four uploads were stored on the user.
        assertEquals(4, user.identifyPhotos.size());
    }

    /**
     * AppRule.Gallery shadows the gallery insert and records the written file path in its inserted
     * field, read below.
     */
    @Test
    @Config(shadows = AppRule.Gallery.class)
    public void inviteFriendsWithTheOwnCodeAndSeeThemAsPartners() {
        State.User user = AppRule.newUser();
        String friend = AppRule.newPhone();
        // The friend registers in a fresh RegisterActivity with the user's invite code, which
        // makes the user the friend's inviter.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_phone, friend);
        click(register, R.id.tv_register_send);
        waitForToast("发送成功");
        type(register, R.id.et_register_pwd, "abc123");
        type(register, R.id.et_register_verify, backend.state.codeFor(friend, 1));
        type(register, R.id.et_register_invite, State.inviteCode(user));
        click(register, R.id.btn_register_register);
        waitForToast("注册成功");

        HomeActivity home = myTab(AppRule.logIn(user));
        MyRecommendCodeActivity code = launch(tap(home, R.id.tv_fg_my_invitor));
        // Waits for the inviter name to load.
        waitFor(() -> ("推广人: " + user.merchantName).equals(text(code, R.id.stv_my_recommond_code_name)));
        // The QR image is loaded from a service URL carrying the invite code; qrText decodes the
        // picture actually shown and must give the same code.
        assertEquals("https://service.example/common.api/QrCodeServlet?qrContent=" + State.inviteCode(user),
                AppRule.glideModel(code.findViewById(R.id.iv_my_recommend_code_code)));
        assertEquals(State.inviteCode(user), AppRule.qrText(AppRule.picture(code.findViewById(R.id.iv_my_recommend_code_code))));
        // Saving needs the storage permission; granting it first means the save runs without a
        // permission request.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(code, R.id.tv_my_recommend_code_save);
        waitForToast("图片保存成功,请到相册查找");
        // The file written through the gallery is not empty.
        assertTrue(new File(AppRule.Gallery.inserted).length() > 0);
        // A one-element array, so the anonymous listener can set the flag the wait below reads.
        boolean[] shared = new boolean[1];
        ShareSDK.getPlatform(WechatMoments.NAME).setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                // Only a completed share action sets the flag.
                shared[0] = action == Platform.ACTION_SHARE;
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        // Sharing to WeChat Moments goes through ShareSDK, which reports back to the listener set
        // above.
        click(code, R.id.tv_my_recommend_code_wxq);
        waitFor(() -> shared[0]);

        MyPartnerActivity partners = launch(tap(home, R.id.tv_fg_my_fs));
        // The partner count shows the one friend registered above.
        waitFor(() -> "1".equals(text(partners, R.id.tv_my_partner_num)));
        RecyclerView list = partners.findViewById(R.id.rv_my_partner_list);
        layOut(list);
        assertEquals("联系电话：" + friend, ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_my_partner_phone)).getText().toString());
    }

    @Test
    public void pickTheCompoundNearTheChosenPlace() {
        State.User user = AppRule.newUser();
        AppRule.logIn(user);
        // Nothing in the program opens this screen (only the unused settlement-card step does): started directly
        ChoiceAreaOneActivity one = Robolectric.buildActivity(ChoiceAreaOneActivity.class).setup().get();
        // ChoiceAreaActivity is opened for a result from the modify link.
        Intent forArea = tap(one, R.id.tv_choice_area_one_modify);
        ChoiceAreaActivity pick = launch(forArea);
        RecyclerView places = pick.findViewById(R.id.rv_choice_area_list);
        layOut(places);
        // The list's first child is its header with the province and compound inputs.
        View header = places.getChildAt(0);
        // Finishing the area popup fills the header with the place asserted next.
        header.findViewById(R.id.rl_header_choice_area_province).performClick();
        ((PopupUtils) popup()).getItemView(R.id.tv_pw_choice_area_finish).performClick();
        assertEquals("湖北省武汉市江岸区", ((TextView) header.findViewById(R.id.tv_header_choice_area_province)).getText().toString());
        ((TextView) header.findViewById(R.id.et_header_choice_area_area)).setText("江岸花园");
        // A typed name alone is refused; a compound must be picked from the search results.
        click(pick, R.id.btn_choice_area_next);
        waitForToast("请选择小区");

        // the map search stand-in finds the compound in the chosen city; choosing it returns it
        header.findViewById(R.id.tv_header_choice_area_search).performClick();
        // The search puts one compound in the adapter data; its row is child 1 because child 0 is
        // the header.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) places.getAdapter()).getData().size() == 1);
        layOut(places);
        places.getChildAt(1).performClick();
        click(pick, R.id.btn_choice_area_next);
        assertTrue(pick.isFinishing());
        // Hands the picked place back to the first screen, which shows it and loads the nearby
        // list.
        shadowOf(one).receiveResult(forArea, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("湖北省武汉市江岸区江岸花园", text(one, R.id.tv_choice_area_one_location));
        RecyclerView near = one.findViewById(R.id.rv_choice_area_one_list);
        // The nearby list loads two entries and the second is chosen.
        waitFor(() -> near.getAdapter().getItemCount() == 2);
        layOut(near);
        near.getChildAt(1).performClick();
        click(one, R.id.btn_choice_area_one_next);
        assertEquals(UploadIconActivity.class.getName(), waitForStart(one).getComponent().getClassName());
        // Moving on saves the chosen compound on the user and starts UploadIconActivity.
        assertEquals("武昌名苑", user.area.get("areaName"));
    }

    /** Opens the my tab of the home screen. */
    static HomeActivity myTab(HomeActivity home) {
        // The first child of the bottom navigation holds the tab items; the fifth is clicked, and
        // the idle lets the tab switch finish before callers look up its views.
        ViewGroup bar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.pnv_home_bottom)).getChildAt(0);
        bar.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Opens the settings from the my tab. */
    static SetActivity settings(HomeActivity home) {
        // Chains myTab, tap and launch, so every settings test starts from the same path.
        return launch(tap(myTab(home), R.id.rl_fg_my_setting));
    }

    /** Clicks the view and returns the intent of the screen it starts. */
    static Intent tap(Activity activity, int id) {
        // Returns the started intent rather than an activity, so callers can launch it or keep it
        // for receiveResult.
        activity.findViewById(id).performClick();
        return AppRule.waitForStart(activity);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static PopupWindow popup() {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until the latest popup in the app is showing; an earlier popup still showing would
        // also meet the wait.
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
        return shadowOf(app).getLatestPopupWindow();
    }

    static void layOut(View view) {
        // Measures at a fixed 1080x1920 so a RecyclerView creates its rows as child views; the
        // size only has to fit the few rows the tests read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static void clickText(View view, String text) {
        // Searches depth first and clicks every TextView whose text matches exactly, not only the
        // first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
