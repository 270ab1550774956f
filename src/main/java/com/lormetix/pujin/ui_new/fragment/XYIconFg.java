package com.lormetix.pujin.ui_new.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.ui.finance.CreditCardCoastActivity;
import com.lormetix.pujin.ui.finance.HandlerCardActivity;
import com.lormetix.pujin.ui.finance.LoanHandlerActivity;
import com.lormetix.pujin.utils.SPKUtils;

/**
 * One card of XYFg's icon pager. The "type" argument (1 to 3, the page position plus one) picks
 * the card: 1 帮你省, 2 帮你赚, 3 帮你找. The amount is the matching balance HomeActivity saved
 * from getThreeNum, and the arrows page XYFg's icon pager.
 */
public class XYIconFg extends BaseFragment {
    @BindView(R.id.tv_fg_xy_icon_desc)
    TextView mTvFgXyIconDesc;
    @BindView(R.id.tv_fg_xy_icon_amount)
    TextView mTvFgXyIconAmount;
    @BindView(R.id.stv_fg_xy_use)
    SuperTextView mStvFgXyUse;
    @BindView(R.id.iv_fg_xy_left)
    ImageView mIvFgXyLeft;
    @BindView(R.id.iv_fg_xy_right)
    ImageView mIvFgXyRight;
    @BindView(R.id.rl_fg_xy_icon_outer)
    RelativeLayout mRlFgXyIconOuter;
    @BindView(R.id.tv_fg_xy_icon_slogan)
    TextView mTvSlogan;

    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_xy_icon;
    }

    @Override
    protected void setUpView() {
        mType = getArguments().getInt("type");
        // The first card has nothing to its left and the last nothing to its right.
        mIvFgXyLeft.setVisibility(mType == 1 ? View.INVISIBLE : View.VISIBLE);
        mIvFgXyRight.setVisibility(mType == 3 ? View.INVISIBLE : View.VISIBLE);
        switch (mType) {
            case 1:
                mTvFgXyIconDesc.setText("还款抵扣金(元)");
                mTvFgXyIconAmount.setText(SPKUtils.getS("dkAmount"));
                mTvSlogan.setText("信用卡消费有奖励,帮你省钱");
                break;
            case 2:
                mTvFgXyIconDesc.setText("我的奖励(元)");
                mTvFgXyIconAmount.setText(SPKUtils.getS("rewordAmount"));
                mTvSlogan.setText("推荐办卡赚奖励,帮你赚钱");
                break;
            case 3:
                mTvFgXyIconDesc.setText("信用额度(元)");
                mTvFgXyIconAmount.setText(SPKUtils.getS("xinyongAmount"));
                mTvSlogan.setText("极速贷款随心借,帮你找钱");
                break;
        }
    }

    @OnClick({R.id.stv_fg_xy_use, R.id.iv_fg_xy_left, R.id.iv_fg_xy_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stv_fg_xy_use:
                if (mType == 1) {
                    goToNext(CreditCardCoastActivity.class);
                } else if (mType == 2) {
                    goToNext(HandlerCardActivity.class);
                } else {
                    goToNext(LoanHandlerActivity.class);
                }
                break;
            // This card sits at position mType - 1, so the card to its left is mType - 2 and the
            // one to its right is mType. XYFg keeps the content pager in step.
            case R.id.iv_fg_xy_left:
                showPage(mType - 2);
                break;
            case R.id.iv_fg_xy_right:
                showPage(mType);
                break;
        }
    }

    private void showPage(int position) {
        ViewPager vpIcon = getParentFragment().getView().findViewById(R.id.vp_fg_xy_icon);
        vpIcon.setCurrentItem(position);
    }
}
