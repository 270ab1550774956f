/*
 * Runs the forgot-password screen: the user enters a phone number, requests an SMS code, then
 * submits that code with a new password typed twice. Pressing the send label starts a shared
 * countdown that locks the label and asks the server for a code; a failed request ends the
 * countdown early. Pressing confirm validates every input and has the server check the code. Only
 * if that succeeds is the password change sent, and the screen then closes.
 */
package com.lormetix.pujin.ui.register;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.tv_include_top_title_title)
    TextView mTvIncludeTopTitleTitle;
    @BindView(R.id.et_forget_pwd_phone)
    EditText mEtForgetPwdPhone;
    @BindView(R.id.rl_forget_pwd_phone)
    RelativeLayout mRlForgetPwdPhone;
    @BindView(R.id.et_forget_pwd_verify)
    EditText mEtForgetPwdVerify;
    @BindView(R.id.tv_forget_pwd_send)
    TextView mTvForgetPwdSend;
    @BindView(R.id.rl_forget_pwd_verify)
    RelativeLayout mRlForgetPwdVerify;
    @BindView(R.id.et_forget_pwd_pwd)
    EditText mEtForgetPwdPwd;
    @BindView(R.id.rl_forget_pwd_pwd)
    RelativeLayout mRlForgetPwdPwd;
    @BindView(R.id.et_register_pwd)
    EditText mEtRegisterPwd;
    @BindView(R.id.rl_forget_pwd_pwdSure)
    RelativeLayout mRlForgetPwdPwdSure;
    @BindView(R.id.btn_forget_pwd_sure)
    Button mBtnForgetPwdSure;
    /**
     * Created lazily on the first send and reused after that; it stays null until then, so the
     * later uses check it first.
     */
    private CountDownTimer mCountDownTimer;


    @Override
    protected void setUpView() {
        mTvIncludeTopTitleTitle.setText("忘记密码");
    }

    @OnClick({R.id.btn_forget_pwd_sure, R.id.iv_include_top_title_back, R.id.tv_forget_pwd_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_forget_pwd_sure:
                sureListener();
                break;
            case R.id.iv_include_top_title_back:
                KeyboardUtils.hideSoftInput(this);
                onBackPressed();
                break;
            case R.id.tv_forget_pwd_send:
                // An invalid phone skips sendCode entirely, so the countdown never starts.
                if (ValiteUtils.valitePhone(mEtForgetPwdPhone.getText().toString()))
                    sendCode();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure: phone, non-empty code, new password,
     * repeated password, then equality of the two. The code is verified only after all of them
     * pass. modifyPwd is chained inside the success callback, so the password is never changed
     * with an unverified code.
     */
    private void sureListener() {
        final String phone = mEtForgetPwdPhone.getText().toString();
        if (ValiteUtils.valitePhone(phone)) {
            final String verifyCode = mEtForgetPwdVerify.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                toast("请输入验证码");
                return;
            }
            final String pwd = mEtForgetPwdPwd.getText().toString();
            if (!hintPwd(pwd, "请输入新密码")) return;
            final String confirmPwd = mEtRegisterPwd.getText().toString();
            if (!hintPwd(confirmPwd, "请再次输入新密码")) return;
            if (!TextUtils.equals(pwd, confirmPwd)) {
                toast("两次输入密码不一致,请重新输入");
                return;
            }
            Api.getApiService().forgetPwdVerify(phone,verifyCode,2)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Object>(this,"拼命加载中...") {
                        @Override
                        protected void _onNext(Object o) {
                            LogUtils.e(JSON.toJSONString(o));
                            modifyPwd(phone,pwd);
                        }
                    });
        }

    }

    /**
     * Returns true only when the password passes all three checks; otherwise it shows msg or a
     * toast for the rule that failed. Lengths from 6 to 20 inclusive pass, so "abc12" (length 5)
     * and any 21-character string are both rejected.
     */
    public boolean hintPwd(String pwd, String msg) {
        if (hintToast(pwd, msg)) return false;
        if (!ValiteUtils.isNoSpecialChar(pwd)) {
            toast("密码不能有特殊符号");
            return false;
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            toast("密码在6~20位之间");
            return false;
        }
        return true;
    }

    /**
     * 修改密码
     * @param phone
     * @param pwd
     */
    private void modifyPwd(String phone, String pwd) {
        // The new password is sent for both of the last two arguments, since sureListener already
        // required the confirmation to equal it.
        Api.getApiService().forgetPwdModify(phone,pwd,pwd)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this,false) {
                    @Override
                    protected void _onNext(Object o) {
                        toast("修改密码成功");
                        finish();
                    }
                });
    }

    /**
     * 发送短信倒计时
     */
    private void sendCode() {
        if (mCountDownTimer == null) {
            // With 59500 ms and 1000 ms steps, the first tick shows 59500 / 1000 = 59 by integer
            // division, so the label counts down from 59 rather than 60.
            mCountDownTimer = new CountDownTimer(59500, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabling the label on every tick keeps it unclickable for the whole
                    // countdown, so sendCode cannot restart a running timer.
                    mTvForgetPwdSend.setEnabled(false);
                    mTvForgetPwdSend.setText(millisUntilFinished / 1000 + "s后获取");
                }

                @Override
                public void onFinish() {
                    mTvForgetPwdSend.setEnabled(true);
                    mTvForgetPwdSend.setText("获取验证码");
                }
            };
        }
        // The timer starts before the request is sent, so the label locks at once; getVerifyCode
        // unlocks it if the request fails.
        mCountDownTimer.start();
        getVerifyCode();
    }


    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    private void getVerifyCode() {
        String phone = mEtForgetPwdPhone.getText().toString();
        if (ValiteUtils.valitePhone(phone)) {
            Api.getApiService().getValiteCode(phone, 2)
                    .compose(this.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<RegisterResult>() {
                        @Override
                        public void accept(RegisterResult result) throws Exception {
                            if (result.isResult()) {
                                toast("发送成功");
                            } else {
                                toast(result.getMessage().toString());
                                if (mCountDownTimer != null) {
                                    // Calling onFinish directly re-enables the label and restores
                                    // its text; cancel then stops any further ticks from disabling
                                    // it again.
                                    mCountDownTimer.onFinish();
                                    mCountDownTimer.cancel();
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (mCountDownTimer != null) {
                                mCountDownTimer.onFinish();
                                mCountDownTimer.cancel();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer update a label on a destroyed screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

}
