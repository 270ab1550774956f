/*
 * Shows an existing settlement bank card, read from the launching Intent, in an editable form and
 * handles the screen's clicks. setUpView reads the "data" and "type" extras, and initInterface
 * copies the card into the views and into the picker state fields (mProvince, mCity, mRegion,
 * mBankName, mBankNameId). The modify button forwards the same extras to AddSettlementActivity.
 * The send link checks the phone, starts a shared countdown and requests a code. The picker
 * methods fill the state fields from server lists or PCRPwUtils2, and modifyListener validates the
 * form in two steps before posting it with saveSettleBank.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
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

public class ModifySettlementActivity extends BaseActivity {


    /**
     * These views are assigned by ModifySettlementActivity_ViewBinding; they are null before
     * binding and again after unbind.
     */
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.et_modify_settlement_name)
    EditText mEtName;
    @BindView(R.id.et_modify_settlement_idNumber)
    EditText mEtIdNumber;
    @BindView(R.id.tv_modify_settlement_bankName)
    TextView mTvModifySettlementBankName;
    @BindView(R.id.rl_modify_settlement_bank)
    RelativeLayout mRlModifySettlementBank;
    @BindView(R.id.tv_modify_settlement_address)
    TextView mTvModifySettlementAddress;
    @BindView(R.id.rl_modify_settlement_address)
    RelativeLayout mRlModifySettlementAddress;
    @BindView(R.id.tv_modify_settlement_net)
    TextView mTvModifySettlementNet;
    @BindView(R.id.rl_modify_settlement_net)
    RelativeLayout mRlModifySettlementNet;
    @BindView(R.id.et_modify_settlement_bankNum)
    EditText mEtBankNum;
    @BindView(R.id.rl_modify_settlement_bankNum)
    RelativeLayout mRlModifySettlementBankNum;
    @BindView(R.id.ll_modify_settlement_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.et_modify_settlement_phone)
    EditText mEtPhone;
    @BindView(R.id.et_modify_settlement_code)
    EditText mEtCode;
    @BindView(R.id.tv_modify_settlement_send)
    TextView mTvSend;
    @BindView(R.id.btn_modify_settlement_modify)
    Button mBtnModify;
    /**
     * Single countdown for the send link. It is created on the first send, restarted by start() on
     * each later send and cancelled in onDestroy.
     */
    private CountDownTimer mTimerm;
    /**
     * Card being edited. It is passed on unchanged to AddSettlementActivity and supplies
     * mchBankCardId on submit.
     */
    private SettleBankInfo mData;
    /**
     * Value of the "type" extra, 0 when absent. On a successful submit, 1 opens
     * ChoiceAreaOneActivity and 2 toasts and finishes.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_settlement;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("修改结算卡");
        // The Intent must carry a SettleBankInfo under "data", because initInterface dereferences
        // mData with no null check.
        mData = (SettleBankInfo) getIntent().getSerializableExtra("data");
        mType = getIntent().getIntExtra("type", 0);

        initInterface();

    }

    @Override
    public void setStatusBar() {
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
        Utils.setLightMode(this, true);
        // ADJUST_PAN shifts the window to keep the focused field visible instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Fills the form from mData and seeds the picker state, so a submit without reopening any
     * picker sends the card's original region and bank. mCityId is not seeded here and stays ""
     * until showPwAddress runs.
     */
    @SuppressLint("SetTextI18n")
    private void initInterface() {
        mEtName.setText(mData.getIdName());
        mEtIdNumber.setText(mData.getIdCardNo());
        mTvModifySettlementBankName.setText(mData.getBankName());
        // The region parts are joined with no separator; province "A", city "B" and county "C"
        // show as "ABC".
        mTvModifySettlementAddress.setText(mData.getProvince() + mData.getCity() + mData.getCounty());
        mTvModifySettlementNet.setText(mData.getBankBranchName());
        mEtBankNum.setText(mData.getBankCardNo());

        mProvince = mData.getProvince();
        mCity = mData.getCity();
        mRegion = mData.getCounty();
        mBankName = mData.getBankName();
        mBankNameId = mData.getBankCode();
    }

    /**
     * Every bound click view routes here. The bank, address and branch rows have no case in the
     * switch, so their clicks end without action.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.rl_modify_settlement_bank, R.id.rl_modify_settlement_address,
            R.id.rl_modify_settlement_net, R.id.btn_modify_settlement_modify, R.id.tv_modify_settlement_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.btn_modify_settlement_modify:
                // Editing continues in AddSettlementActivity with the same type and card; this
                // activity is not finished, so it stays on the back stack.
                Intent intent = new Intent(this, AddSettlementActivity.class);
                intent.putExtra("type", mType);
                intent.putExtra("data", mData);
                startActivity(intent);
                break;
            case R.id.tv_modify_settlement_send:
                // The countdown and the request start only for a number that passes valitePhone.
                if (ValiteUtils.valitePhone(mEtPhone.getText().toString())) {
                    sendCodeListener();
                }
                break;
        }
    }


    /**
     * Loads the branch list for the chosen city and bank and shows it in a bottom wheel popup.
     * Both the address text and the bank text must be non-empty first, otherwise a toast names the
     * missing choice.
     */
    private void showKaiHuWd() {
        if (TextUtils.isEmpty(mTvModifySettlementAddress.getText().toString())) {
            toast("请选择开户地点");
            return;
        }
        if (TextUtils.isEmpty(mTvModifySettlementBankName.getText().toString())) {
            toast("请选择开户银行");
            return;
        }
        PopupUtils pw = new PopupUtils(this, R.layout.pw_choice_bank);
        pw.getItemView(R.id.tv_pw_choice_bank_cancel).setOnClickListener(v -> pw.dismiss());
        WheelPicker itemView = (WheelPicker) pw.getItemView(R.id.wp_pw_choice_bank_bank);
        LogUtils.e(mCityId + "--" + mBankNameId + "--" + mBankName);
        final ArrayList<String> list = new ArrayList<>();
        // mCityId is "" unless showPwAddress has set it. The popup is shown only after the list
        // arrives, and the finish button is wired at that point, so it always indexes the loaded
        // list.
        Api.getApiService().getCnapsBank(mCityId, mBankNameId, mBankName).compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<BandWdInfo>>(this, false) {
                    @Override
                    protected void _onNext(List<BandWdInfo> data) {
                        LogUtils.e(JSON.toJSONString(data));
                        for (BandWdInfo bankInfo : data) {
                            String bankName2 = bankInfo.getBankName();
                            list.add(bankName2);
                        }
                        itemView.setData(list);
                        // The wheel index maps straight into list, whose order follows the server
                        // response.
                        pw.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(v -> {
                            int currentItemPosition = itemView.getCurrentItemPosition();
                            String banN = list.get(currentItemPosition);
                            // Only the branch name is kept; no branch code is stored.
                            mBankWD = banN;
                            mTvModifySettlementNet.setText(mBankWD);
                            pw.dismiss();
                        });
                        pw.setAnimationStyle(R.style.PushInBottom);
                        pw.showBottom(ModifySettlementActivity.this);
                    }
                });
    }

    /**
     * Starts the countdown before the request so the link is disabled at once; getVerifyCode
     * resets it if the request is rejected or fails.
     */
    private void sendCodeListener() {

        if (mTimerm == null) {
            // 59500 ms with 1000 ms ticks: the first tick shows 59500/1000 = 59, then 58 and so
            // on, because integer division drops the remainder.
            mTimerm = new CountDownTimer(59500, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Disabling on every tick keeps the link off for the whole run, including
                    // after start() restarts an existing timer.
                    mTvSend.setEnabled(false);
                    mTvSend.setText(millisUntilFinished / 1000 + "s后获取");
                }

                @Override
                public void onFinish() {
                    // Re-enables the link and restores its label; getVerifyCode also calls this
                    // directly to reset early.
                    mTvSend.setEnabled(true);
                    mTvSend.setText("获取短信");
                }
            };
        }
        mTimerm.start();
        getVerifyCode();
    }

    /**
     * Requests a code for the typed number with type 5, the same checkType that modifyListener
     * submits. The call runs on the io scheduler and its result arrives on the main thread, where
     * the toasts and timer calls touch views.
     */
    @SuppressLint("CheckResult")
    private void getVerifyCode() {
        String mobile = mEtPhone.getText().toString();
        Api.getApiService().getValiteCode(mobile, 5)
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
                            // onFinish is invoked by hand to restore the label and enabled state,
                            // then cancel stops pending ticks so the countdown text cannot return.
                            if (mTimerm != null) {
                                mTimerm.onFinish();
                                mTimerm.cancel();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast("发送失败");
                        // Same reset as for a rejected request: restore the link first, then stop
                        // the ticks.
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
        // mTimerm is null if no code was ever requested. Cancelling stops pending ticks so onTick
        // cannot write to views after destruction.
        if (mTimerm != null) {
            mTimerm.cancel();
        }
    }

    /**
     * Validates the form top to bottom and stops at the first failing field with a toast. While
     * the button shows its initial label, a fully valid pass only reveals the phone row and
     * relabels the button. The next valid pass checks the phone and code and posts the card.
     */
    private void modifyListener() {
        String name = mEtName.getText().toString();
        if (hintToast(name, "请输入姓名")) return;
        String idNumber = mEtIdNumber.getText().toString();
        // An ID number in either the 18-character or the 15-character format is accepted.
        if (!RegexUtils.isIDCard18(idNumber) && !RegexUtils.isIDCard15(idNumber)) {
            toast("请输入正确的身份证号");
            return;
        }
        String bankName = mTvModifySettlementBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            toast("请选择开户银行");
            return;
        }
        if (TextUtils.isEmpty(mTvModifySettlementAddress.getText().toString())) {
            toast("请选择开户地点");
            return;
        }
        String netName = mTvModifySettlementNet.getText().toString();
        if (TextUtils.isEmpty(netName)) {
            toast("请选择开户网点");
            return;
        }
        String bankNumber = mEtBankNum.getText().toString();
        if (!ValiteUtils.checkBankCard(bankNumber)) {
            toast("请输入合法的银行卡号");
            return;
        }

        // The button text acts as the step flag. After relabelling, this comparison fails and the
        // method falls through to the submit step.
        if (TextUtils.equals("修改", mBtnModify.getText().toString())) {
            mLlPhone.setVisibility(View.VISIBLE);
            mBtnModify.setText("提交");
            return;
        }
        String phone = mEtPhone.getText().toString();
        // If the phone fails this check, the method ends with no request and no toast from this
        // code.
        if (ValiteUtils.valitePhone(phone)) {

            String code = mEtCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                toast("请输入验证码");
                return;
            }
            Map<String, Object> model = new HashMap<>();
            model.put("idName", name);
            model.put("idCardNo", idNumber);
            model.put("bankName", bankName);
            // Region values come from the picker state fields, not from the address text, so they
            // hold the last pick or the values seeded in initInterface.
            model.put("province", mProvince);//省
            model.put("city", mCity);//市
            model.put("county", mRegion);//区
            model.put("bankBranchName", netName);//开户网点
            model.put("bankCardNo", bankNumber);
            model.put("mobile", phone);
            model.put("checkCode", code);
            // 5 matches the type that getVerifyCode requested, and mchBankCardId identifies the
            // card being changed.
            model.put("checkType", 5);
            model.put("mchBankCardId", mData.getMchBankCardId());
            model.put("isChange", true);

            LogUtils.e("saveSettleBank");
            Api.getApiService().saveSettleBank(model)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                        @Override
                        protected void _onNext(Object data) {
                            // Any other mType leaves the screen open with no message.
                            if (mType == 1) {
                                goToNext(ChoiceAreaOneActivity.class);
                            } else if (mType == 2) {
                                toast("修改成功");
                                finish();
                            }
                        }
                    });

        }
    }

    /**
     * Picker state: the names and codes chosen in showPwAddress and showPwBankName, read by
     * showKaiHuWd and by the submit map. mCityId starts as "" rather than null.
     */
    String mProvince;
    String mCity;
    String mRegion;
    String mProvinceId;
    String mCityId = "";
    String mRegionId;
    String mBankName;
    String mBankNameId;
    /**
     * Branch name picked in showKaiHuWd and shown in the branch row.
     */
    String mBankWD;

    /**
     * Opens the province/city/region picker. Its callback stores the names and codes and rewrites
     * the address text.
     */
    private void showPwAddress() {

        PCRPwUtils2 pcrPwUtils = new PCRPwUtils2(this, new PCRPwUtils2.ResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void getPcr(MyProvince myProvince, MyProvince cityName, MyProvince regionName) {
                mProvince = myProvince.getRegionName();
                mProvinceId = myProvince.getCityCode();
                // City and region may be null and then become "", so the text shows only the parts
                // chosen; province "A" with no city gives "A".
                mCity = cityName == null ? "" : cityName.getRegionName();
                mCityId = cityName == null ? "" : cityName.getCityCode();
                mRegion = regionName == null ? "" : regionName.getRegionName();
                mRegionId = regionName == null ? "" : regionName.getCityCode();
                mTvModifySettlementAddress.setText(mProvince + mCity + mRegion);
            }
        });
        pcrPwUtils.showPw();
    }

    /**
     * Loads all banks via getBank(null) into a bottom wheel popup. The finish button stores the
     * picked name and its bank code and shows the name.
     */
    private void showPwBankName() {
        PopupUtils popupUtils = new PopupUtils(this, R.layout.pw_choice_bank);
        popupUtils.getItemView(R.id.tv_pw_choice_bank_cancel).setOnClickListener(v -> popupUtils.dismiss());
        WheelPicker wheelPicker = (WheelPicker) popupUtils.getItemView(R.id.wp_pw_choice_bank_bank);
        final ArrayList<String> list = new ArrayList<>();
        Api.getApiService().getBank(null).compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<BankInfo>>(this, false) {
                    @Override
                    protected void _onNext(List<BankInfo> data) {
                        for (BankInfo bankInfo : data) {
                            String bankName = bankInfo.getBankName();
                            list.add(bankName);

                        }
                        wheelPicker.setData(list);
                        popupUtils.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(v -> {
                            int currentItemPosition = wheelPicker.getCurrentItemPosition();
                            String banN = list.get(currentItemPosition);
                            mBankName = banN;
                            // list and data share indices because list was filled from data in
                            // order, so the code taken here belongs to the chosen name.
                            mBankNameId = data.get(currentItemPosition).getBankCode();
                            mTvModifySettlementBankName.setText(mBankName);
                            popupUtils.dismiss();
                        });
                        popupUtils.setAnimationStyle(R.style.PushInBottom);
                        popupUtils.showBottom(ModifySettlementActivity.this);
                    }
                });
    }


}
