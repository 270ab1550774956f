/*
 * Drives the login screen, which offers phone-and-password login and WeChat login; both end by
 * saving session values through SPKUtils and opening HomeActivity. setUpView fills the fields from
 * saved values and, depending on the "from" extra, either shows a settings prompt or logs in at
 * once. Clicks reach onClick, which hands off to loginListener, wxListener and the smaller
 * handlers. The WeChat path runs wxListener, then judgeIsExist, which may open RegisterActivity or
 * the bind-phone dialog; a successful bind in that dialog calls judgeIsExist again. mTimerm is the
 * one countdown shared by sendCode, the code-request callbacks and onDestroy.
 */
package com.lormetix.pujin.ui.register;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.register.LoginInfo;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.X5WebViewActivity;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    /**
     * Countdown for the send-code link in the bind-phone dialog. sendCode cancels any earlier
     * timer before replacing it, so at most one is kept here, and onDestroy cancels it so no ticks
     * reach the dialog views after the activity is gone.
     */
    private CountDownTimer mTimerm;
    /**
     * The views below are assigned by LoginActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.iv_include_top_title_back)
    ImageView ivIncludeTopTitleBack;
    @BindView(R.id.tv_include_top_title_title)
    TextView tvIncludeTopTitleTitle;
    @BindView(R.id.civ_login_header)
    CircleImageView civLoginHeader;
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.iv_login_deletePhone)
    ImageView ivLoginDeletePhone;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.btn_login_login)
    Button btnLoginLogin;
    @BindView(R.id.tv_login_agreement)
    TextView tvLoginAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setUpView() {
        tvIncludeTopTitleTitle.setText("登录");
        String str = tvLoginAgreement.getText().toString();
        // Re-sets the agreement text as a span underlined from index 0 to str.length(), so the
        // whole text is underlined.
        SpannableString spannableString = TvUtils.setUnderline(str, 0, str.length());
        tvLoginAgreement.setText(spannableString);
        // Prefills phone and password from values saved by earlier logins; an empty stored value
        // leaves the field as the layout set it.
        String phone = SPKUtils.getS("phone");
        if (!TextUtils.isEmpty(phone)) {
            etLoginPhone.setText(phone);
        }
        String pwd = SPKUtils.getS("pwd");
        if (!TextUtils.isEmpty(pwd)) {
            etLoginPwd.setText(pwd);
        }
        // The "from" extra picks what happens on start: "welcome" shows a dialog whose OK button
        // opens the auto-start settings through OpenAutoStartUtil, "main" tries an immediate
        // login, and any other value, including none, does nothing more.
        String from = getIntent().getStringExtra("from");
        if (TextUtils.equals("welcome", from)) {
            new AlertDialog
                    .Builder(this)
                    .setTitle("提示")
                    .setMessage("通知需要权限,请在设置中授予")
                    .setPositiveButton("确定", (dialogInterface, i) -> OpenAutoStartUtil.jumpStartInterface(LoginActivity.this))
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                    })
                    .show();
        } else if (TextUtils.equals("main", from)) {
            String text = etLoginPhone.getText().toString();
            String text1 = etLoginPwd.getText().toString();
            // Auto-login runs only when both prefilled fields are non-empty; loginListener still
            // applies its own phone and password checks.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text1)) {
                loginListener();
            }
        }
    }

    /**
     * One handler serves every view in the annotation. LoginActivity_ViewBinding makes each of
     * those views call it, and the switch routes by view id; any other id falls to default and is
     * ignored.
     */
    @OnClick({R.id.iv_include_top_title_back, R.id.iv_login_deletePhone, R.id.tv_login_forget, R.id.btn_login_login, R.id.tv_login_agreement,
            R.id.tv_login_save, R.id.tv_login_register, R.id.rl_login_wx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title_back:
                // Hides the soft keyboard before finishing the screen.
                KeyboardUtils.hideSoftInput(LoginActivity.this);
                finish();
                break;
            case R.id.iv_login_deletePhone:
                etLoginPhone.setText("");
                break;
            case R.id.tv_login_forget:
                goToNext(ForgetPwdActivity.class);
                break;
            case R.id.btn_login_login:
                loginListener();
                break;
            case R.id.tv_login_agreement:
                agreementListener();
                break;
            case R.id.tv_login_save:
                savePwdListener();
                break;
            case R.id.tv_login_register:
                goToNext(RegisterActivity.class);
                break;
            case R.id.rl_login_wx:
                wxListener();
                break;
            default:
                break;
        }
    }

    private void wxCancel() {
        // Removes the stored WeChat authorisation if ShareSDK reports it as valid.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        LogUtils.e(wechat.isAuthValid());
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }
    }

    private void wxListener() {
        // Stops with a toast when WeChat is not installed. Otherwise it shows the progress dialog
        // and drops any cached authorisation, so a fresh one is requested. Every listener outcome
        // either dismisses the dialog with a toast or passes the ids to judgeIsExist, which
        // dismisses it.
        if (!Utils.isWeixinAvilible(this)) {
            toast("没有安装微信,请安装微信后再试");
            return;
        }
        showHintDialog("登录中...");
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        LogUtils.e(wechat.isAuthValid());
        if (wechat.isAuthValid()) {
            wechat.removeAccount(true);
        }

        // The listener is registered before showUser so that showUser's result reaches these
        // callbacks.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.e(JSON.toJSONString(hashMap));
                // judgeIsExist calls toString on both values, so both must be present in the
                // returned map.
                Object openid = hashMap.get("openid");
                Object unionid = hashMap.get("unionid");
                // Moves the server call and its UI work onto the main thread, since it is started
                // from the platform callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        judgeIsExist(openid, unionid);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.e(JSON.toJSONString(throwable));
                dismissDialog();
                toast("出现错误,请稍后再试");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                dismissDialog();
                toast("取消登录");
            }
        });
        wechat.showUser(null);
    }

    private void judgeIsExist(Object openid, Object unionid) {
        // Logs in on the server with the WeChat ids, the platform string "ANDROID" and the push
        // device id. On success it saves the session and opens HomeActivity. On failure, code 4199
        // opens RegisterActivity with type "wx" and both ids, code 4099 opens the bind-phone
        // dialog, and any other code goes to RxSubUtils' default error handling.
        LogUtils.e(openid.toString() + "||" + unionid.toString());
        Api.getApiService()
                .wxLogin(openid.toString(), unionid.toString(), "ANDROID", PushServiceFactory.getCloudPushService().getDeviceId())
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<LoginInfo>(this, false) {
                    @Override
                    protected void _onNext(LoginInfo loginInfo) {
                        // The progress dialog was opened by wxListener through showHintDialog, so
                        // it is closed here.
                        dismissDialog();
                        LogUtils.e(JSON.toJSONString(loginInfo));
                        String phone = loginInfo.getMchOpenDTO().getPhone();
                        Utils.pushBind();
                        // The same phone is stored under both "phone" and "creditPhone", and the
                        // device id sent with the request is stored as "blackbox".
                        SPKUtils.saveS("phone", phone);
                        SPKUtils.saveS("creditPhone", phone);
                        SPKUtils.saveS("blackbox", PushServiceFactory.getCloudPushService().getDeviceId());
                        SPKUtils.saveB("isVip", loginInfo.isIsVip());
                        SPKUtils.saveB("isLogin", true);
                        SPKUtils.saveI("merchantId", loginInfo.getMchBankCardDO().getMerchantId());
                        goToNext(HomeActivity.class);
                        finish();
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        dismissDialog();
                        LogUtils.e(code);
                        if (code == 4199) {
                            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                            intent.putExtra("type", "wx");
                            intent.putExtra("openid", openid.toString());
                            intent.putExtra("unionid", unionid.toString());
                            startActivity(intent);
                        } else if (code == 4099) {
                            showWxBindPhone(openid, unionid);
                        } else {
                            super._onError(message, code);
                        }
                    }
                });
    }

    /**
     * 微信绑定手机号 弹窗
     *
     * @param openid
     * @param unionid
     */
    private void showWxBindPhone(Object openid, Object unionid) {
        // Builds the bind-phone dialog, where a WeChat user enters phone, password and SMS code.
        // The send link starts the countdown and code request only for a phone ValiteUtils
        // accepts. The bind button checks the password by the same rules as loginListener and then
        // requires a non-empty code. It passes this dialog on to wxBindPhone so the dialog can be
        // closed on success.
        View inflate = LayoutInflater.from(LoginActivity.this).inflate(R.layout.pw_wx_bind_phone, null);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(LoginActivity.this).create();
        dialog.setView(inflate);
        // Not cancellable, so back presses and outside taps leave it open; only wxBindPhone
        // dismisses it.
        dialog.setCancelable(false);
        dialog.show();
        EditText etPhone = inflate.findViewById(R.id.et_pw_wxbind_phone);
        EditText etPwd = inflate.findViewById(R.id.et_pw_wxbind_pwd);
        EditText etCode = inflate.findViewById(R.id.et_pw_wxbind_code);
        TextView tvSend = inflate.findViewById(R.id.tv_pw_wxbind_send);
        Button btnBind = inflate.findViewById(R.id.btn_pw_wxbind_bind);
        // Opens the same agreement page as agreementListener, with "from" set to "other".
        inflate.findViewById(R.id.tv_pw_wxbind_agreement).setOnClickListener(v -> {
            Intent intent = new Intent(this, X5WebViewActivity.class);
            intent.putExtra("url", "https://agreement.example/index.html#/UserProtocol");
            intent.putExtra("from", "other");
            startActivity(intent);
        });
        tvSend.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            if (ValiteUtils.valitePhone(phone)) {
                sendCode(phone, tvSend);
            }
        });
        btnBind.setOnClickListener(v -> {
            String phone = etPhone.getText().toString();
            if (ValiteUtils.valitePhone(phone)) {
                String pwd = etPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                } else if (!ValiteUtils.isNoSpecialChar(pwd)) {
                    toast("密码不能有特殊符号");
                    return;
                } else if (pwd.length() < 6 || pwd.length() > 20) {
                    toast("密码在6~20位之间");
                    return;
                }
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                wxBindPhone(openid, unionid, phone, pwd, code, dialog);
            }
        });
    }

    private void wxBindPhone(Object openid, Object unionid, String phone, String pwd, String code, android.app.AlertDialog dialog) {
        // Sends the bind request. Only a true result closes the dialog and re-runs judgeIsExist
        // with the same ids to log in. A false result leaves the dialog open with no message.
        Api.getApiService().wxBindPhone(openid.toString(), unionid.toString(), phone, pwd, code)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            LogUtils.e(JSON.toJSONString(aBoolean));
                            dialog.dismiss();
                            judgeIsExist(openid, unionid);
                        }
                    }
                });
    }

    private void sendCode(String phone, TextView tvSend) {
        // Cancels a countdown still running from an earlier send before starting a new one.
        if (mTimerm != null) {
            mTimerm.cancel();
        }
        // With 59500 ms and 1000 ms ticks, the first tick gives 59500 / 1000 = 59 by integer
        // division and shows "59s后获取", and the label then counts down each second. The timer
        // starts before the request, so the link is locked even while the request is pending.
        mTimerm = new CountDownTimer(59500, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the link locked for the whole countdown.
                tvSend.setEnabled(false);
                tvSend.setText(millisUntilFinished / 1000 + "s后获取");
            }

            @Override
            public void onFinish() {
                tvSend.setEnabled(true);
                tvSend.setText("发送验证码");
            }
        };
        mTimerm.start();
        getPhoneCode(phone);
    }

    private void getPhoneCode(String phone) {
        // Requests a code for the phone with the type argument 14. The request is made on the io
        // scheduler, and the result is handled on the main thread, where toast and the timer views
        // are touched.
        Api.getApiService().getValiteCode(phone, 14).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand; a Reactive Streams publisher delivers no items until
                        // request is called.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(RegisterResult result) {
                        if (result.isResult()) {
                            toast("发送成功");
                        } else {
                            toast(result.getMessage().toString());
                            if (mTimerm != null) {
                                // Calling onFinish directly re-enables the link and restores its
                                // text at once; cancel then stops further ticks, so the user can
                                // retry immediately after a failure.
                                mTimerm.onFinish();
                                mTimerm.cancel();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        toast("发送失败");
                        if (mTimerm != null) {
                            mTimerm.onFinish();
                            mTimerm.cancel();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch views once the activity is
        // destroyed.
        if (mTimerm != null) {
            mTimerm.cancel();
        }
        super.onDestroy();
    }

    private void savePwdListener() {
        // Stores the typed password under "pwd", where setUpView reads it for prefill. Before
        // storing, it checks the same three rules as login: not empty, no special characters,
        // length 6 to 20 inclusive.
        String pwd = etLoginPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        } else if (!ValiteUtils.isNoSpecialChar(pwd)) {
            toast("密码不能有特殊符号");
            return;
        }
        if (!(pwd.length() < 6 || pwd.length() > 20)) {
            toast("记录密码成功");
            SPKUtils.saveS("pwd", pwd);
        } else {
            toast("密码在6~20位之间");
        }
    }

    private void agreementListener() {
        // Opens the user agreement in X5WebViewActivity, passing "from" as "other".
        Intent intent = new Intent(this, X5WebViewActivity.class);
        intent.putExtra("url", "https://agreement.example/index.html#/UserProtocol");
        intent.putExtra("from", "other");
        startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void loginListener() {
        // Checks the phone with ValiteUtils and the password by the three rules, builds the
        // request map, then asks for READ_PHONE_STATE. Only when the permission is granted is the
        // password saved and loginToHome called. A denial shows one toast when a rationale should
        // be shown and another pointing to settings when it should not.
        String phone = etLoginPhone.getText().toString();
        if (ValiteUtils.valitePhone(phone)) {
            String pwd = etLoginPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                toast("请输入密码");
                return;
            } else if (!ValiteUtils.isNoSpecialChar(pwd)) {
                toast("密码不能有特殊符号");
                return;
            } else if (pwd.length() < 6 || pwd.length() > 20) {
                toast("密码在6~20位之间");
                return;
            }
            // The map must stay mutable because loginToHome adds "deviceToken" to it.
            Map<String, String> maps = new HashMap<>();
            maps.put("phone", phone);
            maps.put("password", pwd);
            maps.put("deviceType", "ANDROID");
            // log the request without the password
            Map<String, String> logMaps = new HashMap<>(maps);
            logMaps.remove("password");
            LogUtils.e(JSON.toJSONString(logMaps));
            new RxPermissions(this)
                    .requestEach(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(permission -> {
                        LogUtils.e(permission.granted + "||" + permission.shouldShowRequestPermissionRationale);
                        if (permission.granted) {
                            SPKUtils.saveS("pwd", pwd);
                            loginToHome(maps);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            toast("请授予权限");
                        } else {
                            toast("请在设置中授予权限");
                        }
                    });
        }
    }

    private void loginToHome(Map<String, String> maps) {
        // Adds the push device id and posts the map. On success it saves the session (siteId,
        // phone under two keys, device id, VIP and login flags, merchant id, and merchantName when
        // present), binds push and opens HomeActivity. Errors go to RxSubUtils' default handling,
        // which was given the loading text.
        maps.put("deviceToken", PushServiceFactory.getCloudPushService().getDeviceId());
        // log the request without the password
        Map<String, String> logMaps = new HashMap<>(maps);
        logMaps.remove("password");
        LogUtils.e(JSON.toJSONString(logMaps));
        Api.getApiService().login(maps).compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<LoginInfo>(this, "登录中...") {
                    @Override
                    protected void _onNext(LoginInfo loginInfo) {
                        String phone1 = loginInfo.getMchOpenDTO().getPhone();
                        SPKUtils.saveI("siteId", loginInfo.getSiteId());
                        SPKUtils.saveS("phone", phone1);
                        SPKUtils.saveS("creditPhone", phone1);
                        // Reuses the id already sent, so the saved "blackbox" matches the one the
                        // server received.
                        SPKUtils.saveS("blackbox", maps.get("deviceToken"));
                        SPKUtils.saveB("isVip", loginInfo.isIsVip());
                        SPKUtils.saveB("isLogin", true);
                        SPKUtils.saveI("merchantId", loginInfo.getMchBankCardDO().getMerchantId());
                        Object merchantName = loginInfo.getMchOpenDTO().getMerchantName();
                        // merchantName is typed Object and may be null; it is stored only when
                        // present, so a missing name leaves any earlier stored value untouched.
                        if (merchantName != null)
                            SPKUtils.saveS("merchantName", merchantName.toString());
                        Utils.pushBind();
                        goToNext(HomeActivity.class);
                        finish();
                    }

                });
    }
}
