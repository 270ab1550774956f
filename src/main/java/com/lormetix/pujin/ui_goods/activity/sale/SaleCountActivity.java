/*
 * Shows a screen of sales figures in SuperTextView rows and reacts to taps on three icons by going
 * back or opening one of two detail screens. The @BindView fields are filled by
 * SaleCountActivity_ViewBinding, so they are null before binding and again after its unbind. The
 * same class wires clicks on the three icons to onClick.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;

public class SaleCountActivity extends BaseActivity {

    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;

    @BindView(R.id.stv_sale_count_todaySale)
    SuperTextView mStvSaleCountTodaySale;
    @BindView(R.id.stv_sale_count_weekSale)
    SuperTextView mStvSaleCountWeekSale;
    @BindView(R.id.stv_sale_count_monthSale)
    SuperTextView mStvSaleCountMonthSale;
    @BindView(R.id.stv_sale_count_allSale)
    SuperTextView mStvSaleCountAllSale;
    @BindView(R.id.stv_sale_count_todayOrder)
    SuperTextView mStvSaleCountTodayOrder;
    @BindView(R.id.stv_sale_count_weekOrder)
    SuperTextView mStvSaleCountWeekOrder;
    @BindView(R.id.stv_sale_count_monthOrder)
    SuperTextView mStvSaleCountMonthOrder;
    @BindView(R.id.stv_sale_count_allOrder)
    SuperTextView mStvSaleCountAllOrder;
    @BindView(R.id.stv_sale_count_monthMy)
    SuperTextView mStvSaleCountMonthMy;
    @BindView(R.id.stv_sale_count_monthTeam)
    SuperTextView mStvSaleCountMonthTeam;
    @BindView(R.id.stv_sale_count_lsProfit)
    SuperTextView mStvSaleCountLsProfit;
    @BindView(R.id.stv_sale_count_commission)
    SuperTextView mStvSaleCountCommission;
    @BindView(R.id.stv_sale_count_lsReward)
    SuperTextView mStvSaleCountLsReward;
    @BindView(R.id.iv_sale_count_zwmx)
    ImageView mIvSaleCountZwmx;
    @BindView(R.id.iv_sale_count_jpmx)
    ImageView mIvSaleCountJpmx;
    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;


    /**
     * One handler serves all three ids by branching on the tapped view's id. An id outside these
     * three falls through the switch with no action.
     */
    @OnClick({R.id.iv_quick_buy_back, R.id.iv_sale_count_zwmx, R.id.iv_sale_count_jpmx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_quick_buy_back:
                onBackPressed();
                break;
            case R.id.iv_sale_count_zwmx:
                // The zwmx icon passes AccountingDetailActivity to goToNext, and the jpmx icon
                // passes PrizeDetailActivity.
                goToNext(AccountingDetailActivity.class);
                break;
            case R.id.iv_sale_count_jpmx:
                goToNext(PrizeDetailActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound above, or the binding constructor throws when it
        // looks them up.
        return R.layout.activity_sale_count;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void setStatusBar() {
        // Makes the status bar transparent and passes false to statusBarDarkFont so its icons stay
        // light, with 0f as the alpha argument.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0f).init();
    }
}
