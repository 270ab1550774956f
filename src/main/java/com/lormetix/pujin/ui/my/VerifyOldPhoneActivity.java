/*
 * Runs the step that confirms the user still has the current phone number before it is changed.
 * setUpView loads the number from the server into mPhone and shows it. onClick routes the send
 * control to sendCode and the next button to nextListener, and both refuse to proceed while mPhone
 * is empty. sendCode starts a countdown that disables the send control and requests an SMS code; a
 * failed request ends the countdown early. nextListener submits the entered code and opens
 * ModifyPhoneActivity on success, and onDestroy cancels the timer.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.VerifyPhone;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class VerifyOldPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.et_register_phone)
    TextView mEtRegisterPhone;
    @BindView(R.id.et_modify_phone_verify)
    EditText mEtModifyPhoneVerify;
    @BindView(R.id.tv_modify_phone_send)
    TextView mTvModifyPhoneSend;
    /**
     * Stays null until getPhone's request succeeds; both actions check it so they never send a
     * request without a number.
     */
    private String mPhone;
    /**
     * Created on the first send and reused for every later send.
     */
    private CountDownTimer mTimerm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("验证原手机号");
        getPhone();
    }

    private void getPhone() {
        Api.getApiService()
                .toModifyPhone()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<VerifyPhone>(this) {
                    @Override
                    protected void _onNext(VerifyPhone data) {
                        LogUtils.e(JSON.toJSONString(data));
                        // Only this success path sets mPhone; if it never runs, mPhone stays empty
                        // and later clicks show the error toast.
                        mPhone = data.getPhone();
                        mEtRegisterPhone.setText(mPhone);
                    }
                });

    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_modify_phone_send, R.id.btn_verify_phone_next})
    public void onClick(View view) {
        switch (view.getId()) {
            // 返回
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.tv_modify_phone_send:
                // Covers a click that arrives before getPhone has finished, or after it failed.
                if (TextUtils.isEmpty(mPhone)) {
                    toast("出现错误,请稍候再试");
                }else
                    sendCode();

                break;
            // 下一步
            case R.id.btn_verify_phone_next:
                nextListener();
                break;
        }
    }

    private void nextListener() {
        if (TextUtils.isEmpty(mPhone)) {
            toast("出现错误,请稍候再试");
            return;
        }
        String code = mEtModifyPhoneVerify.getText().toString();

        // Stops here when hintToast reports the code as missing, passing the prompt that asks the
        // user to enter the verification code.
        if (hintToast(code, "请输入验证码")) return;
//验证原手机号
        Api.getApiService()
                .vertifyOldPhone(mPhone, code, 3)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(VerifyOldPhoneActivity.this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object data) {
                        LogUtils.e(JSON.toJSONString(data));
                        // ModifyPhoneActivity opens only from this success callback, after the
                        // server accepts the code; the request passes the same 3 that getPhoneCode
                        // sends.
                        goToNext(ModifyPhoneActivity.class);
                    }
                });

    }

    private void sendCode() {
        if (mTimerm == null) {
            // Counts down 59.5 seconds in 1-second ticks; the first tick comes at start with about
            // 59500 ms left, which integer division turns into a label of 59s, and the control
            // stays disabled until onFinish enables it again.
            mTimerm = new CountDownTimer(59500, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabling on every tick keeps the control off for the whole countdown,
                    // including after a restart.
                    mTvModifyPhoneSend.setEnabled(false);
                    mTvModifyPhoneSend.setText(millisUntilFinished / 1000 + "s后获取");

                }

                @Override
                public void onFinish() {
                    mTvModifyPhoneSend.setEnabled(true);
                    mTvModifyPhoneSend.setText("获取验证码");
                }
            };
        }
        // Starting before the request disables the control right away, so repeated taps cannot ask
        // for several codes while the request is pending.
        mTimerm.start();

        getPhoneCode();
    }

    private void getPhoneCode() {
        Api.getApiService()
                .getValiteCode(mPhone, 3)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterResult>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Without this request no onNext would be delivered, since a
                        // reactive-streams publisher emits only what has been requested.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(RegisterResult result) {
                        if (result.isResult()) {
                            toast("发送成功");
                        } else {
                            toast(result.getMessage().toString());
                            if (mTimerm!=null){
                                // Calling onFinish directly restores the label and enables the
                                // control, and cancel stops any remaining ticks from disabling it
                                // again.
                                mTimerm.onFinish();
                                mTimerm.cancel();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error, such as a network failure, resets the countdown the same way a
                        // rejected request does.
                        toast("发送失败");
                        if (mTimerm!=null){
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
        // Cancelling stops further ticks from updating the control after the activity is
        // destroyed.
        if (mTimerm!=null){
            mTimerm.cancel();
        }
    }
}
