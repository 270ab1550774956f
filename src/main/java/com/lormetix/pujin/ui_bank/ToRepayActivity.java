/*
 * Repays the card passed in as "data" from a debit card chosen in MyBillBankActivity, in two
 * steps. On open it fetches a trade number. The first confirm checks the amount, the card, the
 * phone number and the trade number, then calls billRepayCard. On success it shows the code row
 * and keeps the returned order number. The second confirm sends that order number and the SMS code
 * to billSureRepayCard. Status "00" or "02" finishes with RESULT_OK; any other status hides the
 * code row and fetches a new trade number to start over. A countdown on the send button spaces out
 * SMS requests.
 */
package com.lormetix.pujin.ui_bank;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.ui_bank.bean.BillCardList;
import com.lormetix.pujin.ui_bank.bean.CardRepay;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ToRepayActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.tb_include_top_title2_outer)
    Toolbar mTbIncludeTopTitle2Outer;
    @BindView(R.id.tv_to_repay_bankno)
    TextView mTvToRepayBankno;
    @BindView(R.id.et_to_repay_amount)
    EditText mEtToRepayAmount;
    @BindView(R.id.tv_to_repay_bankno2)
    TextView mTvToRepayBankno2;
    @BindView(R.id.tv_to_repay_send)
    TextView mTvToRepaySend;
    @BindView(R.id.et_to_repay_phone)
    EditText mEtPhone;
    @BindView(R.id.btn_to_repay_sure)
    Button mBtnToRepaySure;
    @BindView(R.id.et_to_repay_code)
    EditText mEtToRepayCode;
    @BindView(R.id.rl_to_repay_code)
    RelativeLayout mRlCode;
    private BillCardList mData;
    /**
     * Request code for the card picker, matched in onActivityResult.
     */
    private static final int CHOICE_CARD = 90;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_repay;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText(getTitle());
        // The caller must supply a BillCardList under "data"; it is used at once here and again as
        // creditCardId in step one.
        mData = (BillCardList) getIntent().getSerializableExtra("data");
        String bankCardNo = mData.getBankCardNo();
        mTvToRepayBankno.setText(bankCardNo);
        getTradeNo();
    }

    /**
     * Stays null until getTradeNo succeeds; sureListener will not submit while it is empty.
     */
    String tradeNo;

    private void getTradeNo() {
        Api.getApiService().getTradeNo().compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<Object>(this, false) {
            @Override
            protected void _onNext(Object o) {
                // The unwrapped result's text form is taken as the trade number.
                tradeNo = o.toString();
            }
        });
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.tv_to_repay_send, R.id.rl_to_repay_bank, R.id.btn_to_repay_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.tv_to_repay_send:
                // The countdown and the SMS request only start once the phone number passes
                // validation.
                if (!ValiteUtils.valitePhone(mEtPhone.getText().toString())) return;
                sendCodeListener();
                break;
            case R.id.rl_to_repay_bank:
                Intent intent = new Intent(this, MyBillBankActivity.class);
                // "repay" makes the picker return the tapped card instead of only listing it.
                intent.putExtra("from", "repay");
                startActivityForResult(intent, CHOICE_CARD);
                break;
            case R.id.btn_to_repay_sure:
                // codeIsVise picks the step: false requests an order and an SMS code, true
                // confirms with the typed code.
                if (codeIsVise) sureRepayListener();
                else sureListener();
                break;
        }
    }

    /**
     * Order number returned by step one and sent as orderNo in step two.
     */
    String mCodeTradeNo;

    private void sureListener() {
        String mount = mEtToRepayAmount.getText().toString();
        if (TextUtils.isEmpty(mount)) {
            toast("请输入还款金额");
            return;
        }
        // amountOf maps unparseable text to 0, so "abc", "0" and "-3" are all refused, while
        // "12.5" passes. The request carries the typed string, not the parsed number.
        if (amountOf(mount) <= 0) {
            toast("请输入正常的还款金额");
            return;
        }
        if (TextUtils.isEmpty(mCcNo)) {
            toast("请选择储蓄卡");
            return;
        }
        if (!ValiteUtils.valitePhone(mEtPhone.getText().toString())) return;
        // If the trade number has not arrived yet, it is requested again and the user is asked to
        // press confirm once more.
        if (TextUtils.isEmpty(tradeNo)) {
            getTradeNo();
            toast("请重试");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("outTradeNo", tradeNo);
        map.put("creditCardId", mData.getCcDcBankCardId());
        map.put("debitCardId", mCCId);
        map.put("yuanAmount", mount);
        // The location is read from SPKUtils under the same keys that are sent.
        map.put("latitude", SPKUtils.getS("latitude"));
        map.put("longitude", SPKUtils.getS("longitude"));
        LogUtils.e(JSON.toJSONString(map));
        Api.getApiService().billRepayCard(map).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
            @Override
            protected void _onNext(Object o) {
                LogUtils.e(JSON.toJSONString(o));
                // Showing the code row and setting codeIsVise moves the next confirm press to
                // sureRepayListener.
                mRlCode.setVisibility(View.VISIBLE);
                codeIsVise = true;
                mCodeTradeNo = o.toString();
            }
        });
    }

    /**
     * The typed amount, or 0 when it is not a number, so the check above zero refuses it.
     */
    private static double amountOf(String mount) {
        try {
            return Double.parseDouble(mount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * True only between a successful step one and the outcome of step two.
     */
    boolean codeIsVise = false;

    /**
     * Card number from the picker; both steps refuse to submit while it is empty.
     */
    String mCcNo;
    /**
     * Picker's card id, defaulting to 0 when the result carries no "ccId".
     */
    long mCCId;

    private void sureRepayListener() {
        String code = mEtToRepayCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }

        String mount = mEtToRepayAmount.getText().toString();
        if (TextUtils.isEmpty(mount)) {
            toast("请输入还款金额");
            return;
        }
        if (amountOf(mount) <= 0) {
            toast("请输入正常的还款金额");
            return;
        }
        if (TextUtils.isEmpty(mCcNo)) {
            toast("请选择储蓄卡");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", mCodeTradeNo);
        map.put("verificationCode", code);
        map.put("debitCardId", mCCId);
        map.put("yuanAmount", mount);
        map.put("latitude", SPKUtils.getS("latitude"));
        map.put("longitude", SPKUtils.getS("longitude"));
        Api.getApiService().billSureRepayCard(map).compose(bindToLifecycle()).compose(RxUtils.handleResult()).subscribe(new RxSubUtils<CardRepay>(this, "拼命加载中...") {
            @Override
            protected void _onNext(CardRepay cardRepay) {
                LogUtils.e(JSON.toJSONString(cardRepay));
                toast(cardRepay.getDescribe());
                String status = cardRepay.getStatus();
                // "00" and "02" both end the flow as done. Anything else resets to step one: the
                // code row is hidden and the trade number is cleared and fetched again.
                if (TextUtils.equals("00", status) || TextUtils.equals("02", status)) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    mRlCode.setVisibility(View.GONE);
                    codeIsVise = false;
                    // Clearing it first means that a confirm pressed before the new number arrives
                    // is refused rather than reusing the old one.
                    tradeNo = null;
                    getTradeNo();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the previously chosen card.
        if (resultCode == RESULT_OK && requestCode == CHOICE_CARD) {
            if (data != null) {
                mCCId = data.getLongExtra("ccId", 0);
                mCcNo = data.getStringExtra("ccNo");
                mTvToRepayBankno2.setText(mCcNo);
            }
        }
    }

    private void sendCodeListener() {
        // The timer is built once and reused; start() restarts the countdown from the full length
        // on each send.
        if (mTimerm == null) {
            // 59.5 s with 1 s ticks. The first tick reports about 59500 ms, which shows "59s";
            // without the extra 500 ms it would report just under 59000 and show "58s".
            mTimerm = new CountDownTimer(1000 * 59 + 500, 1000) {

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long l) {
                    // The button stays disabled through every tick, so no new request can be sent
                    // during the countdown.
                    mTvToRepaySend.setEnabled(false);
                    mTvToRepaySend.setText((l / 1000) + "s后获取");
                }

                @Override
                public void onFinish() {
                    mTvToRepaySend.setEnabled(true);
                    mTvToRepaySend.setText("获取短信");
                }
            };
        }
        mTimerm.start();
        // The timer starts before the request, so both failure paths below stop it early.
        getVerifyCode();
    }

    @SuppressLint("CheckResult")
    private void getVerifyCode() {
        String s = mEtPhone.getText().toString();
        Flowable<RegisterResult> registerResultObservable = Api.getApiService().getValiteCode(s, 5);
        // The request runs on the io scheduler and the result is delivered on the main thread, so
        // the toasts and the button changes run on the UI thread.
        registerResultObservable.compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegisterResult>() {
                    @Override
                    public void accept(RegisterResult registerResult) throws Exception {
                        if (registerResult.isResult()) toast("发送成功");
                        else {
                            toast(registerResult.getMessage().toString());
                            if (mTimerm != null) {
                                // CountDownTimer.cancel does not call onFinish, so it is called by
                                // hand to re-enable the button and restore its label at once.
                                mTimerm.onFinish();
                                mTimerm.cancel();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("发送失败");
                        if (mTimerm != null) {
                            mTimerm.onFinish();
                            mTimerm.cancel();
                        }
                    }
                });
    }

    private CountDownTimer mTimerm;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching views after the activity is gone.
        if (mTimerm != null) mTimerm.cancel();
    }
}
