/*
 * Shows a card bill after a fixed wait and lets the user settle it or go to pick a card. setUpView
 * underlines the card text, reads the bill id from the "id" extra, shows a hint dialog and
 * schedules initData on the decor view 30 seconds later; onDestroy cancels that callback. initData
 * loads the bill, closes the dialog, stores the amount owed and the bill id, and fills the cycle
 * and amount texts. Settling relies on those stored values, so it goes ahead only once a bill with
 * a positive amount owed has loaded.
 */
package com.lormetix.pujin.ui.finance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.my.card.CardBill;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

public class ObtainReturnActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.iv_obtain_return_icon)
    ImageView mIvObtainReturnIcon;
    @BindView(R.id.tv_obtain_return_card)
    TextView mTvObtainReturnCard;
    @BindView(R.id.tv_obtain_return_last)
    TextView mTvObtainReturnLast;
    @BindView(R.id.tv_obtain_return_cycle)
    TextView mTvObtainReturnCycle;
    @BindView(R.id.tv_obtain_return_amount)
    TextView mTvObtainReturnAmount;
    @BindView(R.id.tv_obtain_return_return)
    TextView mTvObtainReturnReturn;
    @BindView(R.id.btn_obtain_return_settle)
    Button mBtnObtainReturnSettle;
    /**
     * -1 when the "id" extra is missing; sent to getCardBill unchanged.
     */
    private int mId;
    /**
     * Stays 0 until the bill loads, which keeps the settle button refusing.
     */
    private double mOverdue;
    /**
     * Bill id sent to cardSettle; 0 until the bill loads.
     */
    private int mMchAuthCcCardBillId;

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText(getTitle());
        // The card text from the layout is set again as underlined text over its full length.
        String s = mTvObtainReturnCard.getText().toString();
        SpannableString underline = TvUtils.setUnderline(s, 0, s.length());
        mTvObtainReturnCard.setText(underline);
        mId = getIntent().getIntExtra("id", -1);

        showHintDialog("预计半分钟");
        // 30 * 1000 = 30000 ms, so the bill is requested only after this delay, not at once.
        getWindow().getDecorView().postDelayed(mRunnable, 30 * 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable keeps initData from running after the user leaves within
        // the 30 seconds.
        getWindow().getDecorView().removeCallbacks(mRunnable);
        super.onDestroy();
    }

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            initData();

        }
    };

    private void initData() {
        Api.getApiService().getCardBill(mId)
                .compose(bindToLifecycle())
                .compose(RxUtils.<CardBill>handleResult())
                .subscribe(new RxSubUtils<CardBill>(this, false) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(CardBill cardBill) {
                        // Closes the hint dialog from setUpView; _onError closes it too, so a
                        // failed load does not leave it open.
                        dismissDialog();
                        // mOverdue keeps the raw value, while the shown amounts are divided by
                        // 100.00 and printed as a double: 12345 shows as "123.45", 100 as "1.0".
                        mOverdue = cardBill.getOverdue();
                        mMchAuthCcCardBillId = cardBill.getMchAuthCcCardBillId();
                        //消费账单月份
                        String statementYearM = cardBill.getStatementYearM();
                        // Needs a value of at least four characters: the first four are shown as
                        // the year and the rest as the month; a shorter value throws
                        // StringIndexOutOfBoundsException.
                        String year = statementYearM.substring(0, 4);
                        String month = statementYearM.substring(4, statementYearM.length());
                        mTvObtainReturnCycle.setText("消费账单月份: " + year + " 年 " + month + " 月 ");

                        //结算金额
                        mTvObtainReturnAmount.setText(cardBill.getStatementAmount() / 100.00 + "");
                        //应还金额
                        mTvObtainReturnReturn.setText(cardBill.getOverdue() / 100.00 + "");

                    }

                    @Override
                    protected void _onError(String message, int code) {
                        super._onError(message, code);
                        dismissDialog();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_obtain_return;
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.btn_obtain_return_settle, R.id.tv_obtain_return_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            // Settling is refused while the stored amount owed is zero or less, which includes the
            // state before the bill has loaded.
            case R.id.btn_obtain_return_settle:
                //判断金额如果小于0
                if (mOverdue <= 0) {
                    toast("金额为0,无法结算");
                    return;
                }
                //一键还款
                settleListener();

                break;
            // Opens HandlerCardActivity; nothing here reads a result back from it.
            case R.id.tv_obtain_return_card:
                //选择银行卡
                startActivity(new Intent(this, HandlerCardActivity.class));
                break;
        }
    }

    /**
     * 一键结算
     */
    private void settleListener() {
        // Settles the bill whose id initData stored.
        Api.getApiService().cardSettle(mMchAuthCcCardBillId)
                .compose(bindToLifecycle())
                .compose(RxUtils.<Object>handleResult())
                .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        toast("结算成功");
                        //结算成功之后返回上上个界面
                        ActivityCollector.getInstance().finishAnyOne(QuaryAccountActivity.class);
                        ActivityCollector.getInstance().finishAnyOne(CreditCardCoastActivity.class);
                        // This screen finishes last, after ActivityCollector has been asked to
                        // finish the two listed screens.
                        finish();
                    }
                });

    }
}
