/*
 * Shows a discount detail screen: it sets the title text, makes the status bar transparent with
 * light text, and handles three clicks, of which only back acts, by closing the screen. Its fields
 * hold views of the detail layout, looked up by id.
 */
package com.lormetix.pujin.ui.found;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;

public class DiscountDetailActivity extends BaseActivity {

    @BindView(R.id.tv_discount_detail_title)
    TextView mTvDiscountDetailTitle;
    @BindView(R.id.iv_discount_detail_share)
    ImageView mIvDiscountDetailShare;
    @BindView(R.id.iv_discount_detail_bg)
    ImageView mIvDiscountDetailBg;
    @BindView(R.id.iv_discount_detail_icon)
    ImageView mIvDiscountDetailIcon;
    @BindView(R.id.tv_discount_detail_title2)
    TextView mTvDiscountDetailTitle2;
    @BindView(R.id.tv_discount_detail_jifen)
    TextView mTvDiscountDetailJifen;
    @BindView(R.id.tv_discount_detail_zhekou)
    TextView mTvDiscountDetailZhekou;
    @BindView(R.id.tv_discount_detail_manjian)
    TextView mTvDiscountDetailManjian;
    @BindView(R.id.tv_discount_detail_bank)
    TextView mTvDiscountDetailBank;
    @BindView(R.id.tv_discount_detail_jifen2)
    TextView mTvDiscountDetailJifen2;
    @BindView(R.id.tv_discount_detail_integral)
    TextView mTvDiscountDetailIntegral;
    @BindView(R.id.tv_discount_detail_zhekou2)
    TextView mTvDiscountDetailZhekou2;
    @BindView(R.id.tv_discount_detail_discount)
    TextView mTvDiscountDetailDiscount;
    @BindView(R.id.tv_discount_detail_manjian2)
    TextView mTvDiscountDetailManjian2;
    @BindView(R.id.tv_discount_detail_introduce)
    TextView mTvDiscountDetailIntroduce;
    @BindView(R.id.tv_discount_detail_location)
    TextView mTvDiscountDetailLocation;
    @BindView(R.id.tv_discount_detail_title_manjian)
    TextView mTvDiscountDetailTitleManjian;
    @BindView(R.id.tv_discount_detail_distance)
    TextView mTvDiscountDetailDistance;
    /**
     * Location row, tappable as a whole; its click is routed to onClick.
     */
    @BindView(R.id.rl_discount_detail_location)
    RelativeLayout mRlDiscountDetailLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_detail;
    }

    @Override
    protected void setUpView() {
        mTvDiscountDetailTitle.setText("优惠详情");
    }

    /**
     * Overrides the base status bar setup; passing false to statusBarDarkFont keeps the status bar
     * text and icons light over the transparent bar.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar() // 修改状态栏为透明色，不写默认透明色
                .statusBarDarkFont(false, 0.0f)
                .init();
    }

    /**
     * The back button is bound only for this click and has no field; the share and location cases
     * take no action.
     */
    @OnClick({R.id.iv_discount_detail_back, R.id.iv_discount_detail_share, R.id.rl_discount_detail_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_discount_detail_back:
                finish();
                break;
            case R.id.iv_discount_detail_share:
                break;
            case R.id.rl_discount_detail_location:
                break;
        }
    }
}
