/*
 * Lets the user replace the settlement bank card of the record passed in as the "data" extra. Name
 * and ID number come from that record, while bank, address and branch are picked through a bank
 * wheel popup, a province/city/region picker and ChoiceOpenBankActivity (request code 3). Each
 * picker stores its choice in the string fields that later steps read. The branch screen needs a
 * bank and a province chosen first, and saving needs all three plus card number, phone and SMS
 * code. The code is requested with type 5, the same checkType sent on save, and a countdown timer
 * locks the send button meanwhile.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.model.my.BandWdInfo;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.model.my.SettleBankInfo;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.utils.PCRPwUtils2;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.ValiteUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSettlementActivity extends BaseActivity {
    @BindView(R.id.tv_include_top_title2_title)
    TextView                   mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_add_settlement_name)
    TextView                   mTvAddSettlementName;
    @BindView(R.id.tv_add_settlement_idNumber)
    TextView                   mTvAddSettlementIdNumber;
    @BindView(R.id.tv_add_settlement_bankName)
    TextView                   mTvAddSettlementBankName;
    @BindView(R.id.tv_add_settlement_address)
    TextView                   mTvAddSettlementAddress;
    @BindView(R.id.tv_add_settlement_net)
    TextView                   mTvAddSettlementNet;
    @BindView(R.id.et_add_settlement_bankNum)
    EditText                   mEtAddSettlementBankNum;
    @BindView(R.id.et_add_settlement_phone)
    EditText                   mEtAddSettlementPhone;
    @BindView(R.id.et_add_settlement_code)
    EditText                   mEtAddSettlementCode;
    @BindView(R.id.tv_add_settlement_send)
    TextView                   mTvAddSettlementSend;
    /**
     * Bank display name and bank code are set together from the same wheel position; mBankNameId
     * is forwarded to the branch screen as "bankId".
     */
    String                     mBankName;
    String                     mBankNameId;
    /**
     * Filled by the address picker; city and region become empty strings when the picker reports
     * none, and a non-empty mProvince is what the branch and save checks treat as an address
     * having been chosen.
     */
    String                     mProvince, mCity, mRegion;
    /**
     * mCityId is sent to the branch screen as "cityId" and may be an empty string for a
     * province-only choice.
     */
    String                     mProvinceId, mCityId, mRegionId;
    /**
     * Branch name returned by ChoiceOpenBankActivity and sent as bankBranchName on save.
     */
    String                     mBankWD;
    private SettleBankInfo     mData;
    /**
     * Read from the "type" extra with default 0; it decides what a successful save does.
     */
    private int                mType;
    /**
     * Created on the first send, reused for later sends, and cancelled in onDestroy.
     */
    private CountDownTimer     mTimerm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_settlement;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("修改结算卡");
        // The caller must supply a SettleBankInfo under "data", because initInterface and the save
        // request both read from it without a null check.
        mData = (SettleBankInfo) getIntent().getSerializableExtra("data");
        mType = getIntent().getIntExtra("type", 0);
        initInterface();
    }

    @Override
    public void setStatusBar() {
        // setStatusBarColor exists only from Lollipop, so older devices keep their default bar
        // color; Utils.setLightMode is called either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
        Utils.setLightMode(this, true);
    }

    @SuppressLint("SetTextI18n")
    private void initInterface() {
        // Name and ID number are shown from the passed record, and the save request reads them
        // back from these views.
        mTvAddSettlementName.setText(mData.getIdName());
        mTvAddSettlementIdNumber.setText(mData.getIdCardNo());

    }

    @OnClick({R.id.btn_add_settlement_add, R.id.iv_include_top_title2_back, R.id.rl_add_settlement_address,
        R.id.rl_add_settlement_bank, R.id.rl_add_settlement_net, R.id.tv_add_settlement_send})

    public void onClick(View view) {
        // Every bound click lands here and is routed by view id.
        switch (view.getId()) {
            case R.id.btn_add_settlement_add:
                addSettleBankListener();
                break;
            case R.id.iv_include_top_title2_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.rl_add_settlement_address:
                showProvinceCity();
                break;
            case R.id.rl_add_settlement_bank:
                showPwBankList();
                break;
            case R.id.rl_add_settlement_net:
                showKaiHuWd();
                break;
            case R.id.tv_add_settlement_send:
                String phone = mEtAddSettlementPhone.getText().toString();
                // The code is requested only when ValiteUtils accepts the phone; otherwise nothing
                // is sent and the timer does not start.
                if (ValiteUtils.valitePhone(phone)) sendCodeListener();
                break;
            default:
                break;
        }
    }

    /**
     * 开户网点
     */
    private void showKaiHuWd() {
        String bank = mBankName;
        // The branch screen receives the bank code and city id, so a bank and an address must be
        // chosen first; before that both fields are still null.
        if (TextUtils.isEmpty(bank)) {
            toast("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(mProvince)) {
            toast("请选择开户地点");
            return;
        }
        Intent intent = new Intent(this, ChoiceOpenBankActivity.class);
        intent.putExtra("bank", bank);
        intent.putExtra("bankId", mBankNameId);
        intent.putExtra("cityId", mCityId);
        // Request code 3 is matched in onActivityResult to take back the chosen branch.
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled branch screen, another request code, or a result without data leaves the
        // earlier branch choice untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 3 && data != null) {
                BandWdInfo bankInfo = (BandWdInfo) data.getSerializableExtra("bankInfo");
                // Only the branch name is kept, and the text switches to black2D as the other
                // pickers do.
                mBankWD = bankInfo.getBankName();
                mTvAddSettlementNet.setText(mBankWD);
                mTvAddSettlementNet.setTextColor(ContextCompat.getColor(this, R.color.black2D));
            }
        }
    }

    /**
     * 开户银行
     */
    private void showPwBankList() {
        // A new popup and a new bank request are made on each tap; the popup is shown only once
        // the list arrives, so a failed request shows none.
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_choice_bank);
        popupUtils.getItemView(R.id.tv_pw_choice_bank_cancel).setOnClickListener(v -> popupUtils.dismiss());
        WheelPicker wheelPicker = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_bank_bank);
        List<String>   list     = new ArrayList<>();
        Api.getApiService().getBank(null)
            .compose(bindToLifecycle())
            .compose(RxUtils.handleResult())
            .subscribe(new RxSubUtils<List<BankInfo>>(this, false) {
                @Override
                protected void _onNext(List<BankInfo> bankInfos) {
                    // Names are copied in response order so one wheel position indexes both list
                    // and bankInfos; for example, position 2 gives the third name and the third
                    // bank's code.
                    for (BankInfo bankInfo : bankInfos) {
                        String name = bankInfo.getBankName();
                        list.add(name);
                    }
                    wheelPicker.setData(list);
                    // The finish handler is attached only here, after setData, because it reads
                    // from this response.
                    popupUtils.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(v -> {
                        int pos = wheelPicker.getCurrentItemPosition();
                        mBankName = list.get(pos);
                        mBankNameId = bankInfos.get(pos).getBankCode();
                        mTvAddSettlementBankName.setText(mBankName);
                        mTvAddSettlementBankName.setTextColor(ContextCompat.getColor(AddSettlementActivity.this, R.color.black2D));
                        popupUtils.dismiss();
                    });
                    popupUtils.setAnimationStyle(R.style.PushInBottom);
                    popupUtils.showBottom(AddSettlementActivity.this);
                }
            });
    }

    /**
     * 保存信息
     */
    private void addSettleBankListener() {
        // Checks run in a fixed order and stop at the first failure, so only the earliest missing
        // step is reported; the phone check returns without a toast of its own.
        if (TextUtils.isEmpty(mBankName)) {
            toast("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(mProvince)) {
            toast("请选择开户地点");
            return;
        }
        if (TextUtils.isEmpty(mBankWD)) {
            toast("请选择开户网点");
            return;
        }
        String bankCardNo = mEtAddSettlementBankNum.getText().toString();
        if (TextUtils.isEmpty(bankCardNo)) {
            toast("请输入银行卡号");
            return;
        }
        // A non-empty card number must also pass ValiteUtils.checkBankCard before anything is
        // sent.
        if (!ValiteUtils.checkBankCard(bankCardNo)) {
            toast("请输入合法的银行卡号");
            return;
        }
        String mobile = mEtAddSettlementPhone.getText().toString();
        if (!ValiteUtils.valitePhone(mobile)) return;
        String code = mEtAddSettlementCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        // Name and ID number are read back from the views filled in initInterface; city and county
        // may be empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("idName", mTvAddSettlementName.getText().toString());
        map.put("idCardNo", mTvAddSettlementIdNumber.getText().toString());
        map.put("bankName", mBankName);
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("county", mRegion);
        map.put("bankBranchName", mBankWD);
        map.put("bankCardNo", bankCardNo);
        map.put("mobile", mobile);
        map.put("checkCode", code);
        // checkType 5 matches the type getVerifyCode passes when requesting the SMS code on this
        // screen.
        map.put("checkType", 5);
        // mchBankCardId ties the request to the passed record; isChange is always true here.
        map.put("mchBankCardId", mData.getMchBankCardId());
        map.put("isChange", true);

        Api.getApiService().saveSettleBank(map)
            .compose(bindToLifecycle())
            .compose(RxUtils.handleResult())
            .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                @Override
                protected void _onNext(Object o) {
                    // Type 1 opens UploadIconActivity and closes ModifySettlementActivity through
                    // ActivityCollector as well as this screen; type 2 shows a toast and closes
                    // both; any other type, including the default 0, leaves this screen open.
                    if (mType == 1) {
                        goToNext(UploadIconActivity.class);
                        ActivityCollector.getInstance().finishAnyOne(ModifySettlementActivity.class);
                        finish();
                    } else if (mType == 2) {
                        toast("修改成功");
                        finish();
                        ActivityCollector.getInstance().finishAnyOne(ModifySettlementActivity.class);
                    }
                }
            });
    }

    private void showProvinceCity() {
        PCRPwUtils2 pcrPwUtils = new PCRPwUtils2(this, new PCRPwUtils2.ResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void getPcr(MyProvince province, MyProvince city, MyProvince region) {
                // province is read without a null check, so the picker must always report one; a
                // missing city or region becomes an empty string, so a province-only choice of P
                // shows just P as the address.
                mProvince = province.getRegionName();
                mProvinceId = province.getCityCode();
                mCity = city == null ? "" : city.getRegionName();
                mCityId = city == null ? "" : city.getCityCode();
                mRegion = region == null ? "" : region.getRegionName();
                mRegionId = region == null ? "" : region.getCityCode();
                LogUtils.e(mProvinceId + "|||" + mCityId + "|||" + mRegionId);
                mTvAddSettlementAddress.setText(mProvince + mCity + mRegion);

                mTvAddSettlementAddress.setTextColor(ContextCompat.getColor(AddSettlementActivity.this, R.color.black2D));
            }
        });
        pcrPwUtils.showPw();

    }

    private void sendCodeListener() {
        // Built once and reused; calling start again restarts the same countdown.
        if (mTimerm == null) {
            // With 59500 ms and 1000 ms ticks, the first tick sees about 59500 left and integer
            // division shows 59s; the count then falls until onFinish re-enables the button.
            mTimerm = new CountDownTimer(59500, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // The button stays disabled while ticks arrive, which blocks a second request
                    // during the countdown.
                    mTvAddSettlementSend.setEnabled(false);
                    mTvAddSettlementSend.setText(millisUntilFinished / 1000 + "s后获取");
                }

                @Override
                public void onFinish() {
                    mTvAddSettlementSend.setEnabled(true);
                    mTvAddSettlementSend.setText("获取短信");
                }
            };
        }
        mTimerm.start();
        // The timer starts before the request so the button locks at once; a failed request undoes
        // this in getVerifyCode.
        getVerifyCode();
    }

    @SuppressLint("CheckResult")
    private void getVerifyCode() {
        String phone = mEtAddSettlementPhone.getText().toString();
        // The result is checked by hand through isResult, without RxUtils.handleResult, so a
        // refusal reaches the first consumer and its message is shown.
        Api.getApiService().getValiteCode(phone, 5)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<RegisterResult>() {
                @Override
                public void accept(RegisterResult result) throws Exception {
                    if (result.isResult()) {
                        toast("发送成功");
                    } else {
                        toast(result.getMessage().toString());
                        // onFinish is called directly to restore the button text and enable it at
                        // once, and cancel stops any further ticks from disabling it again.
                        if (mTimerm != null) {
                            mTimerm.onFinish();
                            mTimerm.cancel();
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // On a network error the failure is shown and the send button is reset.
                    toast("发送失败");
                    if (mTimerm != null) {
                        mTimerm.onFinish();
                        mTimerm.cancel();
                    }
                }
            });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to views of a destroyed screen.
        if (mTimerm != null) {
            mTimerm.cancel();
        }
    }
}
