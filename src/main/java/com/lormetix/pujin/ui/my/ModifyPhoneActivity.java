/*
 * Lets the user change the account phone number: the user types a new number, requests a
 * verification code, then submits the number and code together. sendCode starts a shared countdown
 * that locks the send text for about a minute and then calls getPhoneCode. If that request fails,
 * the countdown ends early so the user can retry. sureListener posts the change and, on success,
 * stores the number locally and closes this screen and the earlier verification screen. The timer
 * field is the state shared by the click handler, the request callbacks and onDestroy.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class ModifyPhoneActivity extends BaseActivity {


    @BindView(R.id.et_modify_phone_verify)
    EditText mEtModifyPhoneVerify;
    @BindView(R.id.tv_modify_phone_send)
    TextView mTvModifyPhoneSend;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    /**
     * Stays null until the first code request creates it, and later requests reuse it.
     */
    private CountDownTimer mTimerm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone;
    }


    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("修改手机号");
    }

    @OnClick({R.id.tv_modify_phone_send, R.id.iv_include_top_title2_back, R.id.btn_modify_phone_sure})
    public void onClick(View view) {
        // One handler serves all three bound views, which it tells apart by id.
        switch (view.getId()) {
            case R.id.btn_modify_phone_sure:
                sureListener();
                break;
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.tv_modify_phone_send:
                String phone = mEtRegisterPhone.getText().toString();
                // Neither the request nor the countdown starts unless valitePhone accepts the
                // number.
                if (ValiteUtils.valitePhone(phone))
                    sendCode(phone);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before leaving, both for the back arrow and after a successful
        // change.
        KeyboardUtils.hideSoftInput(this);
        super.onBackPressed();
    }

    private void sureListener() {
        String phone = mEtRegisterPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) return;
        String etModifyPhoneVerify = mEtModifyPhoneVerify.getText().toString();
        // The code is only gated by hintToast on its text; no format check is made here.
        if (hintToast(etModifyPhoneVerify, "请输入验证码")) return;

        Api.getApiService().modifyPhone(phone, etModifyPhoneVerify, 4)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object  t) {
                        // Keeps the locally saved number in step with the change the server just
                        // accepted.
                        SPKUtils.saveS("phone", phone);
                        ModifyPhoneActivity.this.toast("修改成功");
                        // Also finishes VerifyOldPhoneActivity, so both screens of the change flow
                        // close.
                        ActivityCollector.getInstance().finishAnyOne(VerifyOldPhoneActivity.class);
                        ModifyPhoneActivity.this.onBackPressed();
                    }
                });
    }


    //发送验证码
    private void sendCode(String phone) {
        //验证码计时器
        if (mTimerm == null)
            mTimerm = new CountDownTimer(59500, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabling the text on every tick blocks repeat requests while the count
                    // runs.
                    mTvModifyPhoneSend.setEnabled(false);
                    mTvModifyPhoneSend.setText(millisUntilFinished / 1000 + "s后获取");
                }

                @Override
                public void onFinish() {
                    mTvModifyPhoneSend.setEnabled(true);
                    mTvModifyPhoneSend.setText("获取验证码");
                }
            };
        // start() restarts the same timer from its full length on each request.
        mTimerm.start();
        getPhoneCode(phone);
    }

    //请求发送验证码,失败时重置计时器
    private void getPhoneCode(String code) {
        // The code parameter carries the phone number from sendCode. Unlike sureListener, this
        // chain skips RxUtils.handleResult and checks isResult itself. The call runs on the io
        // scheduler and the callbacks on the main thread, because they show toasts and touch the
        // timer.
        Api.getApiService().getValiteCode(code, 4)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand, so the response is delivered without further request
                        // calls.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(RegisterResult registerResult) {
                        if (registerResult.isResult()) {
                            toast("发送成功");
                        } else {
                            toast(registerResult.getMessage().toString());
                            if (mTimerm != null) {
                                // cancel alone does not call onFinish, so it is called by hand to
                                // re-enable the send text and restore its label at once.
                                mTimerm.onFinish();
                                mTimerm.cancel();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network or parse errors get the same timer reset as a refused request.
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
        super.onDestroy();
        if (mTimerm != null) {
            // Stops pending ticks so they do not update the views of a destroyed screen.
            mTimerm.cancel();
        }
    }
}
