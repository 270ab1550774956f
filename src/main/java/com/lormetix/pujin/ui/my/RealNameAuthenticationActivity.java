/*
 * Collects a user's real name, ID number, settlement card, bank, branch location and SMS code,
 * checks them locally, and submits them all in one saveSettleBank request. The location comes from
 * a province/city/region picker, the bank from a wheel popup filled by getBank, and the branch
 * from ChoiceOpenBankActivity through onActivityResult with request code 3. Each of these writes
 * into activity fields that nextListener reads at submit time. The SMS button shares one countdown
 * with the code request, and a failed request ends the countdown early. The "from" extra read in
 * setUpView sets the step label and picks the screen shown after a successful submit.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.area.MyProvince;
import com.lormetix.pujin.model.my.BandWdInfo;
import com.lormetix.pujin.model.my.BankInfo;
import com.lormetix.pujin.model.register.RegisterResult;
import com.lormetix.pujin.ui_red.MyFriendActivity;
import com.lormetix.pujin.utils.PCRPwUtils2;
import com.lormetix.pujin.utils.SPKUtils;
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

public class RealNameAuthenticationActivity extends BaseActivity {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.et_realname_authentication_name)
    EditText mEtRealnameAuthenticationName;
    @BindView(R.id.iv_realname_authentication_delete)
    ImageView mIvRealnameAuthenticationDelete;
    @BindView(R.id.tv_realname_authentication_city)
    TextView mTvCity;
    @BindView(R.id.et_realname_authentication_idNum)
    EditText mEtRealnameAuthenticationIdNum;
    @BindView(R.id.tv_realname_authentication_settlementBank)
    TextView mTvRealnameAuthenticationSettlementBank;
    @BindView(R.id.tv_realname_authentication_openBank)
    TextView mTvRealnameAuthenticationOpenBank;
    @BindView(R.id.et_realname_authentication_phone)
    EditText mEtRealnameAuthenticationPhone;
    @BindView(R.id.tv_realname_authentication_send)
    TextView mTvRealnameAuthenticationSend;
    @BindView(R.id.et_realname_authentication_code)
    EditText mEtRealnameAuthenticationCode;
    @BindView(R.id.et_add_settlement_settlementNum)
    EditText mEtAddSettlementSettlementNum;
    /**
     * Created lazily on the first send and reused for every later send; onDestroy cancels it so
     * ticks stop updating views once the activity is gone.
     */
    private CountDownTimer mTimerm;
    /**
     * Time in milliseconds of the last accepted "next" tap; it starts at 0, so the first tap
     * always passes the 900 ms check.
     */
    long mCurrentTime;
    /**
     * Value of the "from" extra, compared against "reward", "homered" and "homeFgRed"; any other
     * value, including null, takes the default two-step path.
     */
    private String mFrom;

    /**
     * Location names set by showProvinceCity; city and region become empty strings when the picker
     * returns no such level, and they are sent as province, city and county.
     */
    String mProvince, mCity, mRegion;
    /**
     * Of these codes, only mCityId is read outside logging, as the "cityId" extra for the branch
     * screen.
     */
    String mProvinceId, mCityId, mRegionId;
    /**
     * mBankName and mBankNameId are set together from one wheel position; mOpenName is the branch
     * name returned from ChoiceOpenBankActivity.
     */
    String mOpenName, mBankName, mBankNameId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_realname_authentication;
    }

    @Override
    protected void setUpView() {
        // The default label reads as step 1 of 2; the three entry sources checked below replace it
        // with a one-step label. TextUtils.equals returns false for a null mFrom, so the default
        // stays.
        mFrom = this.getIntent().getStringExtra("from");
        mTvIncludeTopTitle2Right.setVisibility(View.VISIBLE);
        mTvIncludeTopTitle2Right.setTextColor(ContextCompat.getColor(this, R.color.gray94));
        mTvIncludeTopTitle2Right.setText("第1步,共2步");
        mTvIncludeTopTitle2Title.setText("实名认证");
        handlerNameInput();
        if (TextUtils.equals("reward", mFrom))
            mTvIncludeTopTitle2Right.setText("共1步");

        if (TextUtils.equals("homered", mFrom))
            mTvIncludeTopTitle2Right.setText("共1步");

        if (TextUtils.equals("homeFgRed", mFrom))
            mTvIncludeTopTitle2Right.setText("共1步");


    }

    @Override
    public void setStatusBar() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        }
        Utils.setLightMode(this, true);
        // Pan mode shifts the window instead of resizing it when the keyboard opens, so the form
        // layout is not squeezed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void handlerNameInput() {
        mEtRealnameAuthenticationName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon is visible only while the name field has text; the delete click
                // clears the field, which fires this watcher again and hides the icon.
                if (TextUtils.isEmpty(s))
                    mIvRealnameAuthenticationDelete.setVisibility(View.GONE);
                else
                    mIvRealnameAuthenticationDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_include_top_title2_back,
            R.id.iv_realname_authentication_delete, R.id.rl_realname_authentication_city,
            R.id.btn_realname_authentication_next, R.id.rl_realname_authentication_settlementBank,
            R.id.rl_realname_authentication_openBank,
            R.id.tv_realname_authentication_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_realname_authentication_delete:
                mEtRealnameAuthenticationName.setText("");
                break;
            case R.id.rl_realname_authentication_city:
                showProvinceCity();
                break;
            case R.id.btn_realname_authentication_next:
                nextListener();
                break;
            case R.id.rl_realname_authentication_settlementBank:
                showPwBankList();
                break;
            case R.id.rl_realname_authentication_openBank:
                // The branch screen needs the bank name, bank code and city code, so a bank and a
                // location must both be chosen first. mCityId can still be an empty string if the
                // picker returned no city. The chosen branch comes back under request code 3.
                if (TextUtils.isEmpty(mBankName)) {
                    toast("请选择结算银行");
                    return;
                }
                if (TextUtils.isEmpty(mProvince)) {
                    toast("请选择开户网点");
                    return;
                }

                Intent intent = new Intent(this, ChoiceOpenBankActivity.class);
                intent.putExtra("bank", mBankName);
                intent.putExtra("bankId", mBankNameId);
                intent.putExtra("cityId", mCityId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_realname_authentication_send:
                // No code is requested unless the phone number passes ValiteUtils.valitePhone.
                if (ValiteUtils.valitePhone(mEtRealnameAuthenticationPhone.getText().toString()))
                    sendCodeListener();
                break;
        }
    }

    private void nextListener() {
        // Debounce: a tap within 900 ms of the last accepted tap is rejected. Example: accepted at
        // 10000, a tap at 10500 gives 500 < 900 and is rejected with mCurrentTime still 10000; a
        // tap at 10950 passes. The time is stored before validation, so a tap that fails a later
        // check still restarts the window.
        long max = System.currentTimeMillis();
        if (max - mCurrentTime < 900) {
            toast("请不要多次点击");
            return;
        }
        mCurrentTime = max;
        String name = mEtRealnameAuthenticationName.getText().toString();
        // Checks run in field order and each returns on the first failure, so only one problem is
        // reported per tap.
        if (hintToast(name, "请输入姓名")) return;
        String idNum = mEtRealnameAuthenticationIdNum.getText().toString();
        if (hintToast(idNum, "请输身份证号码")) return;
        // Accepts the 15- or 18-character ID format, then rejects a trailing lowercase x, so an ID
        // ending in "x" must be typed with "X".
        if (!RegexUtils.isIDCard15(idNum) && !RegexUtils.isIDCard18(idNum)) {
            toast("请输入合法的身份证号");
            return;
        }
        if (idNum.endsWith("x")) {
            toast("请输入合法的身份证号,最后一个字母要大写");
            return;
        }
        String bankNum = mEtAddSettlementSettlementNum.getText().toString();
        if (!ValiteUtils.checkBankCard(bankNum)) {
            toast("请输入合法的结算卡号");
            return;
        }
        if (hintToast(mBankName, "请选择结算银行")) return;
        if (hintToast(mProvince, "请选择开户网点")) return;
        if (hintToast(mOpenName, "请选择开户银行")) return;
        String phoneNum = mEtRealnameAuthenticationPhone.getText().toString();
        // An invalid phone number returns here without a toast from this method.
        if (!ValiteUtils.valitePhone(phoneNum)) return;
        String code = mEtRealnameAuthenticationCode.getText().toString();
        if (hintToast(code, "请输入验证码")) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("idName", name);
        params.put("idCardNo", idNum);
        params.put("bankName", mBankName);
        params.put("province", mProvince);
        params.put("city", mCity);
        params.put("county", mRegion);
        params.put("bankBranchName", mOpenName);
        params.put("bankCardNo", bankNum);
        params.put("mobile", phoneNum);
        params.put("checkCode", code);
        // Check type 5 is the same value getValiteCode sends when requesting the SMS code.
        params.put("checkType", 5);

        // The request is bound to the activity lifecycle, and RxSubUtils shows a loading message
        // while it runs.
        Api.getApiService().saveSettleBank(params)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object registerResult) {
                        // On success, the name, ID number and a bound-card flag are stored before
                        // navigating. The next screen depends on mFrom, with UploadIconActivity as
                        // the default second step, and this activity then finishes.
                        SPKUtils.saveS("id-name", name);
                        SPKUtils.saveS("id-no", idNum);
                        SPKUtils.saveB("bindingcard", true);
                        if (TextUtils.equals("reward", mFrom))
                            goToNext(ExtractRewardActivity.class);
                        else if (TextUtils.equals("homered", mFrom)) {
                            toast("绑卡成功,已获取到红包");
                            goToNext(MyRewardActivity.class);
                        } else if (TextUtils.equals("homeFgRed", mFrom)) {
                            goToNext(MyFriendActivity.class);
                        } else
                            goToNext(UploadIconActivity.class);
                        finish();
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        super._onError(message, code);
                        // Error code 88 also sets the bound-card flag and moves on for "homered"
                        // and "homeFgRed"; other sources stay on this screen, and the activity is
                        // not finished.
                        if (code == 88) {
                            SPKUtils.saveB("bindingcard", true);
                            if (TextUtils.equals("homered", mFrom)) {
                                goToNext(MyRewardActivity.class);
                            } else if (TextUtils.equals("homeFgRed", mFrom)) {
                                goToNext(MyFriendActivity.class);
                            }
                        }
                    }
                });
    }


    private void showProvinceCity() {
        new PCRPwUtils2(this, new PCRPwUtils2.ResultListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void getPcr(MyProvince proMyProvince, MyProvince citMyProvince, MyProvince regMyProvince) {
                // The province is read without a null check, while the city and region fall back
                // to empty strings. Example: province "A" with no city or region gives the label
                // "A".
                mProvince = proMyProvince.getRegionName();
                mProvinceId = proMyProvince.getCityCode();
                mCity = citMyProvince == null ? "" : citMyProvince.getRegionName();
                mCityId = citMyProvince == null ? "" : citMyProvince.getCityCode();
                mRegion = regMyProvince == null ? "" : regMyProvince.getRegionName();
                mRegionId = regMyProvince == null ? "" : regMyProvince.getCityCode();
                LogUtils.e(mProvinceId + "|||" + mCityId + "|||" + mRegionId);
                mTvCity.setText(mProvince + mCity + mRegion);
                mTvCity.setTextColor(ContextCompat.getColor(RealNameAuthenticationActivity.this, R.color.black2D));
            }
        }).showPw();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the branch screen keeps any earlier choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    if (data != null) {
                        // The branch display name is read from BandWdInfo.getBankName and later
                        // sent as bankBranchName.
                        BandWdInfo bankInfo = (BandWdInfo) data.getSerializableExtra("bankInfo");
                        mOpenName = bankInfo.getBankName();
                        mTvRealnameAuthenticationOpenBank.setText(mOpenName);
                        mTvRealnameAuthenticationOpenBank.setTextColor(ContextCompat.getColor(this, R.color.black2D));
                    }
                    break;
            }
        }
    }

    private void showPwBankList() {
        // A new popup is built on every tap, and it is shown only after getBank returns, so
        // nothing appears if the request fails.
        final PopupUtils utils = new PopupUtils(this, R.layout.pw_choice_bank);
        // Cancel dismisses the popup without changing the current bank selection.
        utils.getItemView(R.id.tv_pw_choice_bank_cancel).setOnClickListener(l -> utils.dismiss());
        final WheelPicker itemView = (WheelPicker) utils.getItemView(R.id.wp_pw_choice_bank_bank);
        // Names are added in the same order as bankInfos, so one wheel position indexes both
        // lists. For example, position 2 reads list.get(2) for the name and bankInfos.get(2) for
        // the code.
        final List<String> list = new ArrayList<>();
        Api.getApiService()
                .getBank(null)
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<BankInfo>>(this, false) {
                    @Override
                    protected void _onNext(List<BankInfo> bankInfos) {
                        for (BankInfo result : bankInfos) {
                            final String bankName = result.getBankName();
                            list.add(bankName);
                        }
                        itemView.setData(list);
                        // The finish listener is attached only after the data arrives, so the
                        // selection always matches a loaded list.
                        utils.getItemView(R.id.tv_pw_choice_bank_finish).setOnClickListener(v -> {
                            int currentItemPosition = itemView.getCurrentItemPosition();
                            String bankName = list.get(currentItemPosition);
                            mBankName = bankName;
                            mBankNameId = bankInfos.get(currentItemPosition).getBankCode();
                            mTvRealnameAuthenticationSettlementBank.setText(mBankName);
                            mTvRealnameAuthenticationSettlementBank.setTextColor(ContextCompat.getColor(RealNameAuthenticationActivity.this, R.color.black2D));
                            utils.dismiss();
                        });
                        utils.setAnimationStyle(R.style.PushInBottom);
                        utils.showBottom(RealNameAuthenticationActivity.this);
                    }
                });

    }

    private void sendCodeListener() {
        // The timer is created once, and each start() restarts it from the full duration.
        if (mTimerm == null) {
            // 59500 ms with 1000 ms ticks; integer division shows whole seconds left, so the first
            // tick at 59500 shows "59s" and one at 58500 shows "58s". The button stays disabled
            // while ticking and is re-enabled in onFinish.
            mTimerm = new CountDownTimer(59500, 1000) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    mTvRealnameAuthenticationSend.setEnabled(false);
                    mTvRealnameAuthenticationSend.setText(millisUntilFinished / 1000 + "s后获取");
                }

                @Override
                public void onFinish() {
                    mTvRealnameAuthenticationSend.setEnabled(true);
                    mTvRealnameAuthenticationSend.setText("获取短信");
                }
            };
        }
        // The countdown starts before the request is sent, so the button locks at once and cannot
        // trigger duplicate requests.
        mTimerm.start();
        getVerifyCode();

    }

    @SuppressLint("CheckResult")
    private void getVerifyCode() {
        String userphone = mEtRealnameAuthenticationPhone.getText().toString();
        // Subscribes on the io scheduler and observes on the main thread, so the toasts and timer
        // calls run on the UI thread.
        Api.getApiService()
                .getValiteCode(userphone, 5)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RegisterResult>() {
                    @Override
                    public void accept(RegisterResult registerResult) throws Exception {
                        // When the server reports failure, its message is shown, onFinish is
                        // called directly to re-enable the button and restore its text, and cancel
                        // stops further ticks so the button can be pressed again.
                        if (registerResult.isResult()) {
                            toast("发送成功");
                        } else {
                            toast(registerResult.getMessage().toString());
                            if (mTimerm != null) {
                                mTimerm.onFinish();
                                mTimerm.cancel();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or parsing error resets the countdown the same way as a server
                        // failure.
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
        // Stops the countdown so no tick touches the views after destruction.
        if (mTimerm != null) {
            mTimerm.cancel();
        }
    }
}
