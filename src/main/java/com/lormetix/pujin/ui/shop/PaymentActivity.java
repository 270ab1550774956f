/*
 * Collects card details for an order and drives a card payment flow in two modes, chosen by the
 * "type" extra. setUpView reads the order, bank and channel extras, shows the order, then fetches
 * the card holder's details. Masked versions are displayed, and the full values are kept for later
 * requests. In "bangka" mode the pay button first calls tieOnCard, then either switches to
 * confirmTieOnCard after a code is sent or restarts this activity in "createOrder" mode. In any
 * other mode, the first successful press creates a payment order and stores its trade data in
 * mPayType and mAppInfo. Later presses confirm the payment with the SMS code.
 */
package com.lormetix.pujin.ui.shop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.area.QucikBank;
import com.lormetix.pujin.model.mall.CommitResult;
import com.lormetix.pujin.model.mall.PayCreateOrder;
import com.lormetix.pujin.model.my.BankDetailInfo;
import com.lormetix.pujin.ui.my.QuickCardActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.HashMap;

public class PaymentActivity extends BaseActivity {
    /**
     * Full, unmasked holder id number and name from getBankInfo; createOrder sends these, not the
     * masked text shown in the fields.
     */
    String mIdNum;
    String mName;
    /**
     * Card id taken from the "bank" extra; every request in this class passes it.
     */
    long mchBankCardId;
    /**
     * Gates the send-code button; it starts false and is set true only in confirmTieOnCardPay's
     * error path when the "codeIsNull" preference is false.
     */
    boolean isCanSend;
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_payment_orderNum)
    TextView mTvPaymentOrderNum;
    @BindView(R.id.tv_payment_orderAmount)
    TextView mTvPaymentOrderAmount;
    @BindView(R.id.et_payment_settlementNum)
    EditText mEtPaymentSettlementNum;
    @BindView(R.id.iv_payment_delete)
    ImageView mIvPaymentDelete;
    @BindView(R.id.et_payment_name)
    EditText mEtPaymentName;
    @BindView(R.id.et_payment_idNum)
    EditText mEtPaymentIdNum;
    @BindView(R.id.et_payment_term)
    EditText mEtPaymentTerm;
    @BindView(R.id.et_payment_cvn)
    EditText mEtPaymentCvn;
    @BindView(R.id.et_payment_phone)
    EditText mEtPaymentPhone;
    @BindView(R.id.et_payment_code)
    EditText mEtPaymentCode;
    @BindView(R.id.tv_payment_send)
    TextView mTvPaymentSend;
    @BindView(R.id.rl_payment_code)
    RelativeLayout mRlCode;
    /**
     * Order from the required "data" extra; setUpView dereferences it without a null check.
     */
    private CommitResult mData;
    private QucikBank mBank;
    /**
     * -999 when the intent carries no "siteChnlId" extra.
     */
    private int mSiteChnlId;
    private String mType;
    /**
     * mAppInfo and mPayType stay null until a createOrder call succeeds with both values
     * non-empty; confirmTx and cardSendCode send them.
     */
    String mAppInfo;
    String mBankNum;
    String mPayType;
    /**
     * Created on the first send and reused for later sends.
     */
    private CountDownTimer mTimerm;
    /**
     * Set by payListener once a binding code has been sent; the next pay press in "bangka" mode
     * then calls confirmTieOnCard.
     */
    boolean isUseConfirmTie;
    /**
     * Set once createOrder has stored trade data; the next pay press in other modes then calls
     * confirmTieOnCardPay.
     */
    boolean isCanPay;

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("付款");
        mData = (CommitResult) getIntent().getSerializableExtra("data");
        mBank = (QucikBank) getIntent().getSerializableExtra("bank");
        mSiteChnlId = getIntent().getIntExtra("siteChnlId", -999);
        mType = getIntent().getStringExtra("type");

        mTvPaymentOrderNum.setText(mData.getTradeNo());
        // The amount is divided by 100 for display, so 12345 is shown as "¥123.45".
        mTvPaymentOrderAmount.setText("¥" + mData.getAmount() / 100.0);
        LogUtils.e(mSiteChnlId);
        LogUtils.e(JSON.toJSONString(mBank));
        mchBankCardId = mBank.getMchBankCardId();
        // The card details arrive asynchronously, so mName, mIdNum and mBankNum stay null until
        // that response is handled.
        getBankInfo(mchBankCardId);

    }

    @Override
    public void setStatusBar() {
        // A status bar color can only be set from Lollipop upward; on older devices only light
        // mode and the input mode below are applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }

        Utils.setLightMode(this, true);
        // Adjust-pan moves the window for the soft keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void getBankInfo(long bankCardId) {
        Api.getApiService().getBankDetailInfo(bankCardId)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<BankDetailInfo>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(BankDetailInfo info) {
                        String bankCardNo = info.getBankCardNo();
                        // Shows only the last four digits of the card number, so the number must
                        // have at least four characters.
                        mEtPaymentSettlementNum.setText("尾号" + bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length()));
                        String idName = info.getIdName();
                        String idCardNo = info.getIdCardNo();
                        // replaceFirst takes a regex, and "." matches any first character, so
                        // "ABC" is shown as "*BC".
                        mEtPaymentName.setText(idName.replaceFirst(".", "*"));
                        // Keeps the first and last four digits of an 18-digit run and replaces the
                        // middle ten with six stars, so "123456789012345678" becomes
                        // "1234******5678"; text with no such run is shown unchanged.
                        String hideIdNum = idCardNo.replaceAll("(\\d{4})\\d{10}(\\d{4})",
                                "$1******$2");
                        mEtPaymentIdNum.setText(hideIdNum);
                        mName = idName;
                        mIdNum = idCardNo;
                        mBankNum = bankCardNo;

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    @OnClick({R.id.btn_payment_pay, R.id.tv_payment_send, R.id.iv_payment_delete, R.id.iv_include_top_title2_back})
    public void onClick(View view) {
        // Dispatches on the clicked id; the back, delete, send-code and pay views all share this
        // handler.
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.iv_payment_delete:
                // Clears only the displayed text; mBankNum keeps the full number, so later
                // requests are unaffected.
                mEtPaymentSettlementNum.setText("");
                break;
            case R.id.tv_payment_send:
                if (isCanSend) {
                    sendCodeListener();
                } else {
                    toast();
                }
                break;
            case R.id.btn_payment_pay:
                // "bangka" mode binds the card first, and isUseConfirmTie decides whether this
                // press starts binding or confirms it with the code.
                if (TextUtils.equals("bangka", mType)) {
                    if (isUseConfirmTie) {
                        confirmTieOnCard();
                    } else {
                        payListener();
                    }
                } else {
                    // In other modes isCanPay decides whether this press creates the order or
                    // confirms it with the code.
                    if (isCanPay) {
                        confirmTieOnCardPay();
                    } else {
                        createOrder();
                    }
                }


                break;
            default:
                break;
        }
    }

    private void createOrder() {
        String term = mEtPaymentTerm.getText().toString();
        // Checks run in the order expiry date, CVN, phone; the first failure ends the method
        // before any request is made.
        if (hintToast(term, "请输入卡有效期")) return;
        String cvn = mEtPaymentCvn.getText().toString();
        if (hintToast(cvn, "请输入卡背面三位数字")) return;
        String phone = mEtPaymentPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("siteChnlId", mSiteChnlId);
        // Besides the entered CVN, expiry date and phone, the request carries the full card
        // number, holder name and id number stored by getBankInfo.
        params.put("outTradeNo", "AZ");
        params.put("mchBankCardId", mchBankCardId);
        params.put("yuanAmount", mData.getAmount());
        params.put("bankCardNo", mBankNum);
        params.put("idName", mName);
        params.put("idCardNo", mIdNum);
        params.put("cvc", cvn);
        params.put("validTime", term);
        params.put("mobile", phone);
        params.put("orderId", mData.getOrderId());
        params.put("payType", "APP");

        Api.getApiService().payCreateOrder(params)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<PayCreateOrder>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(PayCreateOrder bean) {
                        LogUtils.e(JSON.toJSONString(bean));
                        String appPayInfo = bean.getAppPayInfo();
                        String payTypeTradeNo = bean.getPayTypeTradeNo();
                        // The code row and send button are revealed only in "createOrder" mode,
                        // the mode this activity is restarted with after binding succeeds.
                        if (TextUtils.equals("createOrder", mType)) {
                            mRlCode.setVisibility(View.VISIBLE);
                            mTvPaymentSend.setVisibility(View.VISIBLE);
                        }
                        // Both values are needed by confirmTx and cardSendCode; if either is
                        // empty, isCanPay stays false and the next press creates an order again.
                        if (TextUtils.isEmpty(appPayInfo) || TextUtils.isEmpty(payTypeTradeNo)) {
                            toast();
                            return;
                        }
                        mPayType = payTypeTradeNo;
                        mAppInfo = appPayInfo;
                        isCanPay = true;
                        toast("输入验证码,确认支付");
                    }
                });


    }

    private void confirmTieOnCardPay() {
        String term = mEtPaymentTerm.getText().toString();
        if (hintToast(term, "请输入卡有效期")) return;
        String cvn = mEtPaymentCvn.getText().toString();
        if (hintToast(cvn, "请输入卡背面三位数字")) return;
        String phone = mEtPaymentPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        String code = mEtPaymentCode.getText().toString();
        // Same input checks as createOrder, plus a non-empty SMS code.
        if (hintToast(code, "请输入验证码")) return;

        // Sends the trade data stored by createOrder together with the entered code.
        Api.getApiService().confirmTx(mchBankCardId, "quickpay", code, mPayType, mAppInfo)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object result) {
                        LogUtils.e(JSON.toJSONString(result));
                        toast("交易成功");
                        // After this screen finishes, ActivityCollector is asked to close
                        // QuickCardActivity and ChoiceChanActivity as well.
                        finish();
                        ActivityCollector.getInstance().finishAnyOne(QuickCardActivity.class);
                        ActivityCollector.getInstance().finishAnyOne(ChoiceChanActivity.class);
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        super._onError(message, code);
                        // Only when the "codeIsNull" preference is false does a failed
                        // confirmation enable the send-code button.
                        if (!SPKUtils.getB("codeIsNull")) {
                            isCanSend = true;
                        }
                    }
                });
    }

    private void confirmTieOnCard() {
        String term = mEtPaymentTerm.getText().toString();
        if (hintToast(term, "请输入卡有效期")) return;
        String cvn = mEtPaymentCvn.getText().toString();
        if (hintToast(cvn, "请输入卡背面三位数字")) return;
        String phone = mEtPaymentPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }
        String code = mEtPaymentCode.getText().toString();
        if (hintToast(code, "请输入验证码")) return;

        // Completes card binding with the entered code; on success the flow continues in a fresh
        // instance in "createOrder" mode.
        Api.getApiService().confirmCard(mchBankCardId, "quickpay", cvn, term, code)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this) {
                    @Override
                    protected void _onNext(Object result) {
                        LogUtils.e(JSON.toJSONString(result));
                        // The same order, bank and channel extras are passed on so the new
                        // instance can set itself up the same way.
                        Intent intent = new Intent(PaymentActivity.this, PaymentActivity.class);
                        intent.putExtra("data", mData);
                        intent.putExtra("bank", mBank);
                        intent.putExtra("siteChnlId", mSiteChnlId);
                        intent.putExtra("type", "createOrder");
                        startActivity(intent);
                        // finish removes this instance, so going back does not return to the
                        // binding step.
                        finish();
                    }
                });


    }

    private void payListener() {
        String term = mEtPaymentTerm.getText().toString();
        if (hintToast(term, "请输入卡有效期")) return;
        String cvn = mEtPaymentCvn.getText().toString();
        if (hintToast(cvn, "请输入卡背面三位数字")) return;
        String phone = mEtPaymentPhone.getText().toString();
        if (!ValiteUtils.valitePhone(phone)) {
            return;
        }


        // Starts card binding with the entered CVN and expiry date; the code row stays hidden
        // until the response decides the next step.
        Api.getApiService().tieOnCard(mchBankCardId, "quickpay", cvn, term)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object result) {
                        LogUtils.e(JSON.toJSONString(result));
                        boolean codeIsNull = SPKUtils.getB("codeIsNull");
                        LogUtils.e(codeIsNull);
                        // A code step is needed only when the "codeIsNull" preference is true and
                        // the result is non-null; otherwise binding is treated as done and the
                        // activity restarts in "createOrder" mode.
                        if (codeIsNull && result != null) {
                            mRlCode.setVisibility(View.VISIBLE);
                            isUseConfirmTie = true;
                            toast("当前用户银行卡还未绑卡，短信已经发送至您的手机，点击确认按钮继续绑卡！");
                        } else {
                            Intent intent = new Intent(PaymentActivity.this, PaymentActivity.class);
                            intent.putExtra("data", mData);
                            intent.putExtra("bank", mBank);
                            intent.putExtra("siteChnlId", mSiteChnlId);
                            intent.putExtra("type", "createOrder");
                            startActivity(intent);
                            finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    private void sendCodeListener() {
        String mPhone = mEtPaymentPhone.getText().toString();
        // An invalid phone number ends the method without sending anything.
        if (ValiteUtils.valitePhone(mPhone)) {
            sendCode(mPhone);
        }
    }

    private void sendCode(String mPhone) {
        if (mTimerm == null) {
            // A 59500 ms timer with 1000 ms ticks: the first tick shows "59s", and the label then
            // counts down once a second until onFinish restores it.
            mTimerm = new CountDownTimer(59500, 1000) {

                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // The button stays disabled while ticking, so no further send can start while
                    // the countdown runs.
                    mTvPaymentSend.setEnabled(false);
                    mTvPaymentSend.setText(millisUntilFinished / 1000 + "s后获取");
                }

                public void onFinish() {
                    mTvPaymentSend.setEnabled(true);
                    mTvPaymentSend.setText("获取验证码");
                }

            };
        }
        // The countdown starts before the request returns; if the request fails, getPhoneCode
        // resets it.
        mTimerm.start();
        getPhoneCode(mPhone);
    }

    private void getPhoneCode(String mPhone) {
        // The code request reuses mPayType and mAppInfo, so it carries null values unless
        // createOrder has already succeeded.
        Api.getApiService().cardSendCode(mchBankCardId, "", mPayType, mAppInfo)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object s) {
                        toast("发送成功,请查收短信!");
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        super._onError(message, code);
                        if (mTimerm != null) {
                            // onFinish is called directly to re-enable the button and reset its
                            // label, and cancel then stops any remaining ticks.
                            mTimerm.onFinish();
                            mTimerm.cancel();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimerm != null) {
            // Cancelling stops ticks that would otherwise keep updating the send button after the
            // activity is destroyed.
            mTimerm.cancel();
        }
    }


}
