/*
 * Shows the user's reward balance and leads to the detail and withdrawal screens. The balance is
 * fetched in onResume every time the screen comes back, shown as text and also saved as a string
 * under "rewordAmount". The withdrawal button first asks the server whether a bank card is
 * authenticated; true opens ExtractRewardActivity. Otherwise, and also on error, it checks a
 * one-time "debit_card_exist" flag in SPKUtils before falling back to
 * RealNameAuthenticationActivity with from set to "reward".
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.MyReward;
import com.lormetix.pujin.model.my.SettleBankInfo;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

/**
 * 名 称：我的收益
 */
public class MyRewardActivity extends BaseActivity {
    @BindView(R.id.tv_my_reward_right)
    TextView mTvMyRewardRight;
    @BindView(R.id.tv_my_reward_amount)
    TextView mTvMyRewardAmount;
    /**
     * Passed to RxSubUtils on each load; true until the first successful response, false for later
     * refreshes.
     */
    boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_reward;
    }

    /**
     * Empty because loading happens in onResume, which also runs on first start.
     */
    @Override
    protected void setUpView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume shows the new balance after returning from withdrawal or
        // detail screens.
        initData();
    }

    private void initData() {
        Api.getApiService().getMyReward().compose(bindToLifecycle())
                .compose(RxUtils.<MyReward>handleResult())
                .subscribe(new RxSubUtils<MyReward>(this, isFirst) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(MyReward myReward) {
                        isFirst = false;
                        if (myReward != null) {
                            // The bound view is null after unbinding, so a late response does not
                            // touch it.
                            if (mTvMyRewardAmount != null) {
                                double balanceYuan = myReward.getBalanceYuan();
                                // String.valueOf on the double has no fixed decimals, e.g. 12.5
                                // shows "12.5" and 10 shows "10.0".
                                mTvMyRewardAmount.setText(String.valueOf(balanceYuan));
                                // Saved as the same string that is displayed, under the key
                                // spelled "rewordAmount".
                                SPKUtils.saveS("rewordAmount", String.valueOf(balanceYuan));
                                LogUtils.e("------myrerard--" + myReward.getBalanceYuan());
                            }
                        }
                    }
                });
    }


    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0).init();
    }

    @OnClick({R.id.iv_my_reward_back, R.id.tv_my_reward_right, R.id.btn_add_card_extract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_reward_back:
                finish();
                break;

            case R.id.tv_my_reward_right:
                goToNext(RewardDetailActivity.class);
                break;
            case R.id.btn_add_card_extract:
                judgeIsAuth();

                break;
        }
    }

    /**
     * 判断是否认证
     */
    private void judgeIsAuth() {
        Api.getApiService().checkAuthBank().compose(bindToLifecycle())
                .compose(RxUtils.<Boolean>handleResult())
                .subscribe(new RxSubUtils<Boolean>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        // true means the server reports an authenticated bank card, so the user
                        // goes straight to withdrawal.
                        if (aBoolean) {
                            goToNext(ExtractRewardActivity.class);
                        } else {
                            // The flag is read and removed at once, so it allows one pass: a
                            // stored "debit_card_exist" opens withdrawal this time, and the next
                            // failed check goes to real-name authentication.
                            String debitCardFlag = SPKUtils.getS("debit_card_exist");
                            SPKUtils.remove("debit_card_exist");
                            if (TextUtils.equals(debitCardFlag, "debit_card_exist")) {
                                goToNext(ExtractRewardActivity.class);
                            } else {
                                Intent intent = new Intent(MyRewardActivity.this,
                                        RealNameAuthenticationActivity.class);
                                intent.putExtra("from", "reward");
                                startActivity(intent);
                            }
                        }
                    }

                    // Errors take the same flag fallback as a false result, so a failed check does
                    // not block a user whose flag is set.
                    @Override
                    protected void _onError(String message, int errorCode) {
                        String debitCardFlag = SPKUtils.getS("debit_card_exist");
                        SPKUtils.remove("debit_card_exist");
                        if (TextUtils.equals(debitCardFlag, "debit_card_exist")) {
                            goToNext(ExtractRewardActivity.class);
                        } else {
                            Intent intent = new Intent(MyRewardActivity.this,
                                    RealNameAuthenticationActivity.class);
                            intent.putExtra("from", "reward");
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Requests settle-bank info; success logs it and opens ExtractRewardActivity.
     */
    private void getSettleCard(int userType) {
        Api.getApiService().modifySettleBank().compose(bindToLifecycle())
                .compose(RxUtils.<SettleBankInfo>handleResult())
                .subscribe(new RxSubUtils<SettleBankInfo>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(SettleBankInfo settleBankInfo) {
                        LogUtils.e(JSON.toJSON(settleBankInfo));
                        goToNext(ExtractRewardActivity.class);
                    }

                    @Override
                    protected void _onError(String message, int errorCode) {
                        LogUtils.e("----_-------------_______--------------" + message);
                        // Only error code 199 leads to real-name authentication; any other error
                        // leaves the user on this screen.
                        if (errorCode == 199) {
                            Intent intent = new Intent(MyRewardActivity.this,
                                    RealNameAuthenticationActivity.class);
                            intent.putExtra("from", "reward");
                            startActivity(intent);
                        }
                    }
                });
    }
}
