/*
 * Lets the user withdraw reward balance to a bank card. setUpView loads the balance, fee, card and
 * order details into mExtractRewardInfo, mAmount and mExtractFeeYuan. The confirm button checks
 * the typed amount against these values. It then opens a confirmation popup, which leads to a
 * password popup, and sureExtract posts the order with the amount in cents and the password. The
 * header's right text opens ExtractRecordActivity, and the back button hides the keyboard before
 * closing.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.ExtractRewardInfo;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.magicsoft.mylibrary.PopupOTBtn;
import com.magicsoft.mylibrary.PopupUtils;

import java.util.HashMap;

/**
 * 提取奖励
 */
public class ExtractRewardActivity extends BaseActivity {

    @BindView(R.id.iv_extract_reward_back)
    ImageView mIvExtractRewardBack;
    @BindView(R.id.tv_my_reward_right)
    TextView mTvMyRewardRight;
    @BindView(R.id.et_extract_reward_num)
    EditText mEtExtractRewardNum;
    @BindView(R.id.tv_extract_reward_fee)
    TextView mTvExtractRewardFee;
    @BindView(R.id.tv_extract_reward_amount)
    TextView mTvExtractRewardAmount;
    @BindView(R.id.tv_extract_reward_card)
    TextView mTvExtractRewardCard;
    /**
     * Order and account details from the info call, read by sureExtract; null until that call
     * succeeds.
     */
    ExtractRewardInfo mExtractRewardInfo;
    /**
     * Withdrawable balance in yuan and the upper limit for the typed amount; 0 until the info call
     * succeeds.
     */
    double mAmount;
    /**
     * Fee in yuan; it is shown to the user and compared with the balance before a withdrawal.
     */
    private double mExtractFeeYuan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_reward;
    }

    @Override
    protected void setUpView() {
        initData();
    }

    private void initData() {
        Api.getApiService()
                .extractRewardInterface()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<ExtractRewardInfo>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(ExtractRewardInfo extractRewardInfo) {
                        // All three fields are set from one response, so the validation in onClick
                        // sees a consistent balance and fee.
                        mExtractRewardInfo = extractRewardInfo;
                        double balanceYuan = extractRewardInfo.getBalanceYuan();
                        mAmount = balanceYuan;
                        mTvExtractRewardCard.setText(extractRewardInfo.getBankCard());
                        // Amounts are shown as raw doubles, so a balance of 100 shows as 100.0 and
                        // 12.5 as 12.5.
                        mTvExtractRewardAmount.setText("可提总额：" + balanceYuan);

                        mExtractFeeYuan = extractRewardInfo.getExtractFeeYuan();
                        mTvExtractRewardFee.setText("手续费" + mExtractFeeYuan + "元");
                    }
                });
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0)
                .init();
    }

    @OnClick({R.id.iv_extract_reward_back, R.id.tv_my_reward_right, R.id.btn_extract_card_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_extract_reward_back:
                // Hiding the keyboard first keeps one opened by the amount field from staying up
                // after the screen closes.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_my_reward_right:
                goToNext(ExtractRecordActivity.class);

                break;
            case R.id.btn_extract_card_sure:
                // Checks run in this order: empty or non-numeric input, then amount above balance,
                // then balance below the fee, then balance below 10. The first failing check shows
                // its toast and stops.
                String s = mEtExtractRewardNum.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    toast("请输入提取金额");
                    return;
                }
                double parseDouble;
                try {
                    // Text that is not a number, such as "abc", gets the same toast as empty
                    // input.
                    parseDouble = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    toast("请输入提取金额");
                    return;
                }
                // For example, with a balance of 50, typing 60 stops here and typing 50 passes.
                if (parseDouble > mAmount) {
                    toast("可提取金额不足");
                    return;
                }
                // This check and the next test the balance mAmount, not the typed value.
                if (mAmount < mExtractFeeYuan) {
                    toast("可提取金额不足");
                    return;
                }
                if (mAmount < 10) {
                    toast("可提取金额至少10元");
                    return;
                }
                // Only the parsed amount is carried forward; the text field is not read again.
                showHintPw(parseDouble);
                break;
        }
    }

    /**
     * Confirmation popup. Only the confirm button moves on: it dismisses this popup, then opens
     * the password popup. Cancel does nothing here.
     */
    private void showHintPw(double amount) {
        PopupOTBtn btn = new PopupOTBtn(this, new PopupOTBtn.ContentClickListener() {
            @Override
            public void cancelClickListener() {
            }

            @Override
            public void sureClickListener(PopupOTBtn popupOTBtn) {
                popupOTBtn.dismiss();
                showInputPwd(amount);
            }
        });
        btn.setTitleAndColor("是否确认提取奖励金额，到账时间为下个工作日5点前？",
                R.color.black2D, false);
        btn.setSureTextAndColor("", R.color.redFF, 0);
        btn.showCenter(this);
    }

    private void showInputPwd(double d) {
        // Password popup built from pw_extract_reward. An empty password keeps it open with a
        // toast; otherwise it closes and sureExtract gets the amount and password.
        PopupUtils utils = new PopupUtils(this, R.layout.pw_extract_reward);
        utils.showCenter(this);
        utils.getItemView(R.id.tv_pw_extract_reward_cancel).setOnClickListener(view -> utils.dismiss());
        utils.getItemView(R.id.tv_pw_extract_reward_sure).setOnClickListener(view -> {
            String s = ((EditText) utils.getItemView(R.id.et_pw_extract_reward_pwd)).getText().toString();
            if (TextUtils.isEmpty(s)) {
                toast("请输入密码");
                return;
            }
            utils.dismiss();
            sureExtract(d, s);
        });
    }

    /**
     * Builds the withdrawal request from mExtractRewardInfo, so it depends on the info call having
     * succeeded. The password is the only value taken from user input besides the amount.
     */
    private void sureExtract(double d, String s1) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", mExtractRewardInfo.getTradeNO());
        map.put("outOrderNo", "AZ");
        map.put("mchAccountId", mExtractRewardInfo.getMchAccountId());
        // The amount is sent in cents as a double, rounded, e.g. 12.5 yuan becomes 1250.0.
        map.put("extractAmountCent", (double) Math.round(d * 100));
        map.put("mchBankCardId", mExtractRewardInfo.getMchBankCardId());
        // the password is added after logging so it never reaches the log
        LogUtils.e(JSON.toJSONString(map));
        map.put("password", s1);
        Api.getApiService()
                .extractReward(map)
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        // Success shows a toast and closes the screen; no failure handling is
                        // defined in this class.
                        toast("操作成功");
                        finish();
                    }
                });
    }
}
