/*
 * Drives one screen that handles either plain phone registration or several WeChat phone-binding
 * modes, picked by the "type" intent extra read once in setUpView. That mode string, kept in
 * mType, decides which input rows show in setUpView and which handler the send-code and submit
 * buttons run in onClick. In "wx" mode the submit handler asks the server about the phone and
 * opens a new instance of this activity in "wxBind" or "wxRegister" mode, forwarding openid,
 * unionid and phone as extras. Binding and WeChat login both end by writing the same session
 * values to SPKUtils and opening HomeActivity. Sending a code starts a shared countdown timer that
 * the code request cuts short if it fails.
 */
package com.lormetix.pujin.ui.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title_back)
    ImageView ivIncludeTopTitleBack;
    @BindView(R.id.tv_include_top_title_title)
    TextView tvIncludeTopTitleTitle;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.tv_register_send)
    TextView tvRegisterSend;
    @BindView(R.id.et_register_invite)
    EditText etRegisterInvite;
    @BindView(R.id.btn_register_register)
    Button btnRegisterRegister;
    @BindView(R.id.tv_register_agreement)
    TextView tvRegisterAgreement;
    @BindView(R.id.et_register_pwd)
    EditText etRegisterPwd;
    @BindView(R.id.rl_register_pwd)
    RelativeLayout mRlPwd;
    @BindView(R.id.rl_register_invite)
    RelativeLayout mRlInvite;
    @BindView(R.id.rl_register_verify)
    RelativeLayout mRlVerify;
    @BindView(R.id.et_register_verify)
    EditText etRegisterVerify;
    /**
     * Created on the first sendCode call and reused after that, so repeated sends restart one
     * timer rather than stacking several.
     */
    private CountDownTimer mTimerm;
    /**
     * The launching intent, captured in setUpView; later handlers read the openid, unionid and
     * phone extras from it.
     */
    private Intent mIntent;
    /**
     * Mode string: "wx", "wxBind", "wxRegister", or anything else (including null) for plain
     * registration.
     */
    private String mType;
    /**
     * Set only by judageIsRegister in "wx" mode, to 1 when the result flag is true and 2 when it
     * is false; onClick logs it next to mType.
     */
    int mWxType;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setUpView() {
        // The intent is read only here; onNewIntent does not replace it, so a reused instance
        // keeps the extras it started with.
        mIntent = getIntent();
        mType = mIntent.getStringExtra("type");
        // "wx" shows only the phone row, since the password, invite and code rows are all hidden.
        if (TextUtils.equals("wx",mType)){
            tvIncludeTopTitleTitle.setText("绑定手机号");
            btnRegisterRegister.setText("绑定");
            etRegisterPhone.setHint("请输入手机号(没有注册将会直接注册)");
            mRlPwd.setVisibility(View.GONE);
            mRlInvite.setVisibility(View.GONE);
            mRlVerify.setVisibility(View.GONE);
        } else if (TextUtils.equals("wxBind",mType)){
            tvIncludeTopTitleTitle.setText("绑定手机号");
            btnRegisterRegister.setText("绑定");
            etRegisterPhone.setHint("请输入手机号");
            mRlInvite.setVisibility(View.GONE);
            mRlVerify.setVisibility(View.GONE);
            String phone = mIntent.getStringExtra("phone");
            etRegisterPhone.setText(phone);
            etRegisterPhone.setEnabled(false);
        } else if (TextUtils.equals("wxRegister",mType)){
            tvIncludeTopTitleTitle.setText("绑定手机号");
            btnRegisterRegister.setText("绑定注册");
            etRegisterPhone.setHint("请输入手机号");
            String phone = mIntent.getStringExtra("phone");
            etRegisterPhone.setText(phone);
            etRegisterPhone.setEnabled(false);
        } else {
            tvIncludeTopTitleTitle.setText("注册");
            btnRegisterRegister.setText("注册");
        }
        // Underlines the agreement label over its whole length, from 0 to s.length().
        String s = tvRegisterAgreement.getText().toString();
        SpannableString ss = TvUtils.setUnderline(s,0,s.length());
        tvRegisterAgreement.setText(ss);
    }

    @OnClick({R.id.iv_include_top_title_back, R.id.tv_register_send, R.id.btn_register_register, R.id.tv_register_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title_back: //返回
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_register_agreement:
                Intent intent = new Intent(this, X5WebViewActivity.class);
                intent.putExtra("url","https://portal.example/open/dist/index.html#/UserProtocol");
                intent.putExtra("from","other");
                startActivity(intent);
                break;
            case R.id.tv_register_send: //发送验证码
                // In "wxRegister" the phone comes from the extra and is not checked again; every
                // other mode validates the typed field first and checks it with the server in
                // judageIsRegister.
                if (TextUtils.equals("wxRegister",mType)){
                    String phone = mIntent.getStringExtra("phone");
                    sendCode(phone);
                }else {
                    judageIsRegister();
                }
                break;
            case R.id.btn_register_register: {

                //注册
                LogUtils.e(mType + "||" + mWxType);
                // Submit routes on the same mode string as setUpView, so a new mode needs a branch
                // here and there.
                if (TextUtils.equals("wx", mType)) {
                    judageIsRegisterWx();
                } else if (TextUtils.equals("wxBind", mType)) {
                    wxBind();
                } else if (TextUtils.equals("wxRegister",mType)){
                    wxRegisterBind();
                } else {
                    registerListener();
                }
                break;
            }
            default:
                break;
        }
    }

    private void judageIsRegisterWx() {
        String phone = etRegisterPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }

        // The server's registration flag decides which binding mode the next screen opens in; this
        // screen is not finished, so back returns to it.
        Api.getApiService().isRegister(phone)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // A raw Reactive Streams Subscriber gets nothing until it asks for items;
                        // requesting Long.MAX_VALUE removes any limit on the response. The other
                        // raw subscribers here do the same.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(RegisterResult registerResult) {
                        LogUtils.e(registerResult);
                        // A true flag opens "wxRegister" (password, code, invite); false opens
                        // "wxBind" (password only). Both forward the same three extras.
                        if (registerResult.isResult()){
                            Intent intent = new Intent(RegisterActivity.this,RegisterActivity.class);
                            intent.putExtra("type","wxRegister");
                            intent.putExtra("openid",mIntent.getStringExtra("openid"));
                            intent.putExtra("unionid",mIntent.getStringExtra("unionid"));
                            intent.putExtra("phone",phone);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(RegisterActivity.this,RegisterActivity.class);
                            intent.putExtra("type","wxBind");
                            intent.putExtra("openid",mIntent.getStringExtra("openid"));
                            intent.putExtra("unionid",mIntent.getStringExtra("unionid"));
                            intent.putExtra("phone",phone);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any network or parse failure only shows the default toast; no retry is
                        // made.
                        toast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*微信账号绑定*/
    private void wxBind() {
        // Checks run in order and stop at the first failure: phone, empty password, special
        // characters, then length.
        HashMap<String, Object> params = new HashMap<>();
        String phone = etRegisterPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        String pwd = etRegisterPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        if (!ValiteUtils.isNoSpecialChar(pwd)) {
            toast("密码不能有特殊符号");
            return;
        }
        // Accepts lengths 6 to 20 inclusive, so a 5-character password is rejected and a
        // 20-character one passes.
        if (pwd.length()<6 || pwd.length()>20){
            toast("密码在6~20位之间");
            return;
        }
        // openid and unionid come from the extras forwarded by judageIsRegisterWx; a fresh launch
        // without them sends nulls here.
        params.put("openid", mIntent.getStringExtra("openid"));
        params.put("unionid", mIntent.getStringExtra("unionid"));
        params.put("phone", phone);
        params.put("password", pwd);
        params.put("deviceType", "ANDROID");
        // The push service device id is sent as the device token and later also stored under
        // "blackbox".
        params.put("deviceToken", PushServiceFactory.getCloudPushService().getDeviceId());
        Api.getApiService().wxAccountBind(params)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<LoginInfo>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(LoginInfo loginInfo) {
                        LogUtils.e(JSON.toJSONString(loginInfo));
                        // The saved phone comes from the server response, not from the typed
                        // field, and is stored under both "phone" and "creditPhone".
                        String openPlatformPhone = loginInfo.getMchOpenDTO().getPhone();
                        //绑定推送,保存手机号
                        Utils.pushBind();
                        SPKUtils.saveI("siteId", loginInfo.getSiteId());
                        SPKUtils.saveS("phone", openPlatformPhone);
                        SPKUtils.saveS("creditPhone", openPlatformPhone);
                        SPKUtils.saveS("blackbox", PushServiceFactory.getCloudPushService().getDeviceId());
                        SPKUtils.saveB("isVip", loginInfo.isIsVip());
                        SPKUtils.saveB("isLogin", true);
                        SPKUtils.saveI("merchantId", loginInfo.getMchBankCardDO().getMerchantId());
                        // Finishing after opening home keeps back navigation from returning to
                        // this form.
                        goToNext(HomeActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Runs the same phone and password checks as wxBind, then the invite and code checks, and on
     * success goes on to a WeChat login instead of reading a session from this response.
     */
    private void wxRegisterBind() {
        HashMap<String, Object> params = new HashMap<>();
        String phone = etRegisterPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        String pwd = etRegisterPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        if (!ValiteUtils.isNoSpecialChar(pwd)) {
            toast("密码不能有特殊符号");
            return;
        }
        if (pwd.length()<6 || pwd.length()>20){
            toast("密码在6~20位之间");
            return;
        }
        String invite = etRegisterInvite.getText().toString();
        // An empty invite is allowed. A length of 11 must pass isPhone, and a length of 8 is
        // checked in two parts. Any other length, such as 9, is rejected.
        if (!TextUtils.isEmpty(invite)) {
            if (invite.length() == 11) {
                if (!ValiteUtils.isPhone(invite)) {
                    toast("邀请码请输入合法的手机号");
                    return;
                }
            } else if (invite.length() == 8) {
                // For an 8-character invite, substring(0, 1) is the single leading character and
                // substring(1, 8) is the 7 trailing characters, checked separately by isE and
                // isNumeric.
                String substring = invite.substring(0, 1);
                if (!ValiteUtils.isE(substring)) {
                    toast("请输入正确的邀请码");
                    return;
                }
                //截取之后的7位号码
                String substring1 = invite.substring(1, invite.length());
                if (!ValiteUtils.isNumeric(substring1)) {
                    toast("请输入正确的邀请码");
                    return;
                }
            } else {
                toast("请输入正确的邀请码");
                return;
            }
            // Only a non-empty invite that passed the checks is added, so the server sees no
            // inviterCode key when none was typed.
            params.put("inviterCode", invite);
        }
        // The code is required in this mode and is checked after the invite, so a bad invite is
        // reported first.
        String verify = etRegisterVerify.getText().toString();
        if (TextUtils.isEmpty(verify)){
            toast("请输入验证码");
            return;
        }
        params.put("openid", mIntent.getStringExtra("openid"));
        params.put("unionid", mIntent.getStringExtra("unionid"));
        params.put("phone", phone);
        params.put("checkType", 1);
        params.put("password", pwd);
        params.put("code", verify);
        Api.getApiService().wxRegisterBind(params)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean bound) {
                        LogUtils.e(JSON.toJSONString(bound));
                        // A false result does nothing visible; the user stays on the form with no
                        // message.
                        if (bound){
                            goToHome();
                        }
                    }
                });
    }

    /**
     * Logs in with the forwarded openid and unionid after a successful register-bind, because that
     * call returns only a boolean and no session data.
     */
    private void goToHome(){
        Api.getApiService().wxLogin(mIntent.getStringExtra("openid"),mIntent.getStringExtra("unionid"),"ANDROID", PushServiceFactory.getCloudPushService().getDeviceId())
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<LoginInfo>(this, "登录中...") {
                    @Override
                    protected void _onNext(LoginInfo loginInfo) {
                        LogUtils.e(JSON.toJSONString(loginInfo));
                        String openPlatformPhone = loginInfo.getMchOpenDTO().getPhone();
                        //绑定推送,保存手机号
                        Utils.pushBind();
                        // Writes the same session keys as wxBind, so both paths leave HomeActivity
                        // with identical stored state.
                        SPKUtils.saveI("siteId", loginInfo.getSiteId());
                        SPKUtils.saveS("phone", openPlatformPhone);
                        SPKUtils.saveS("creditPhone", openPlatformPhone);
                        SPKUtils.saveS("blackbox", PushServiceFactory.getCloudPushService().getDeviceId());
                        SPKUtils.saveB("isVip", loginInfo.isIsVip());
                        SPKUtils.saveB("isLogin", true);
                        SPKUtils.saveI("merchantId", loginInfo.getMchBankCardDO().getMerchantId());
                        goToNext(HomeActivity.class);
                        finish();
                    }
                });
    }

    /*注册监听*/
    private void registerListener() {
        // Plain registration uses the same validation chain as wxRegisterBind but sends fields as
        // separate arguments instead of a map.
        String phone = etRegisterPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        String pwd = etRegisterPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        if (!ValiteUtils.isNoSpecialChar(pwd)) {
            toast("密码不能有特殊符号");
            return;
        }
        if (pwd.length()<6 || pwd.length()>20){
            toast("密码在6~20位之间");
            return;
        }
        // Unlike wxRegisterBind, the invite string is always passed to register(), including when
        // it is empty.
        String invite = etRegisterInvite.getText().toString();
        if (!TextUtils.isEmpty(invite)) {
            if (invite.length() == 11) {
                if (!ValiteUtils.isPhone(invite)) {
                    toast("邀请码请输入合法的手机号");
                    return;
                }
            } else if (invite.length() == 8) {
                String substring = invite.substring(0, 1);
                if (!ValiteUtils.isE(substring)) {
                    toast("请输入正确的邀请码");
                    return;
                }
                //截取之后的7位号码
                String substring1 = invite.substring(1, invite.length());
                if (!ValiteUtils.isNumeric(substring1)) {
                    toast("请输入正确的邀请码");
                    return;
                }
            } else {
                toast("请输入正确的邀请码");
                return;
            }
        }
        String verify = etRegisterVerify.getText().toString();
        if (TextUtils.isEmpty(verify)){
            toast("请输入验证码");
            return;
        }
        // The argument 1 matches the checkType value used in wxRegisterBind and the type passed to
        // getValiteCode.
        Api.getApiService().register(phone, 1, pwd, verify, invite, PushServiceFactory.getCloudPushService().getDeviceId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(RegisterResult registerResult) {
                        LogUtils.e(JSON.toJSONString(registerResult));
                        // On success the screen closes without logging in; on failure the server's
                        // message is shown and the form stays filled.
                        if (registerResult.isResult()) {
                            toast("注册成功");
                            finish();
                        } else {
                            toast(registerResult.getMessage().toString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        toast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*判断手机号是否已经注册*/
    private void judageIsRegister() {
        String phone = etRegisterPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        // Runs for the send-code button in every mode except "wxRegister", so a code is requested
        // only after the server answers.
        Api.getApiService().isRegister(phone)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(RegisterResult or) {
                        LogUtils.e(or);
                        // A true flag sends the code; in "wx" mode it also reveals the password
                        // and invite rows and relabels the button.
                        if (or.isResult()) {
                            sendCode(phone);
                            if (TextUtils.equals("wx", mType)) {
                                mRlPwd.setVisibility(View.VISIBLE);
                                mRlInvite.setVisibility(View.VISIBLE);
                                btnRegisterRegister.setText("注册绑定");
                                mWxType = 1;
                            }
                        } else {
                            // A false flag in "wx" mode shows the password row and hides the code
                            // row; in other modes it only shows the server's message and sends no
                            // code.
                            if (TextUtils.equals("wx", mType)) {
                                mRlPwd.setVisibility(View.VISIBLE);
                                mRlVerify.setVisibility(View.GONE);
                                mWxType = 2;
                            } else {
                                toast(or.getMessage().toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        toast();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The timer starts before the request goes out, which disables the button straight away and
     * blocks double taps while the request is pending.
     */
    private void sendCode(String phone) {
        if (mTimerm == null) {
            // 59500 ms with 1000 ms ticks: the first tick shows 59500 / 1000 = 59, so the label
            // counts 59s down to about 1s before onFinish resets it.
            mTimerm = new CountDownTimer(59500, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    tvRegisterSend.setEnabled(false);
                    // The button is disabled on every tick, not just once, so a restart after
                    // onFinish disables it again.
                    tvRegisterSend.setText(millisUntilFinished / 1000 + "s后获取");
                }

                @Override
                public void onFinish() {
                    tvRegisterSend.setEnabled(true);
                    tvRegisterSend.setText("获取验证码");
                }
            };
        }
        // Calling start on a running timer restarts it from the full duration.
        mTimerm.start();
        getPhoneCode(phone);
    }

    /*发送验证码*/
    private void getPhoneCode(String phone) {
        // The 1 passed here is the same code type that register sends with checkType 1.
        Api.getApiService().getValiteCode(phone, 1)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(RegisterResult or) {
                        if (or.isResult()) {
                            toast("发送成功");
                        } else {
                            toast(or.getMessage().toString());
                            // Calling onFinish by hand resets the label and enables the button at
                            // once, and cancel then stops later ticks from disabling it again.
                            if (mTimerm != null) {
                                mTimerm.onFinish();
                                mTimerm.cancel();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        toast("发送失败");
                        // A transport failure resets the button the same way as a server refusal,
                        // so the user can ask again right away.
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
        super.onDestroy();
        // Stops pending ticks so they do not update views after the activity is destroyed.
        if (mTimerm != null) {
            mTimerm.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs; the new intent is neither stored nor applied, so the screen keeps its current
        // mode and fields.
        super.onNewIntent(intent);
        LogUtils.e("-------------onNewIntent----------");
    }
}
