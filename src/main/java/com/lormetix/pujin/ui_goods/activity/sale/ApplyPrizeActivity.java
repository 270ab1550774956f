/*
 * Shows a prize-claim form with address, name, phone and memo fields, a prize image, two tappable
 * icon rows and a commit button. All of these are assigned by ApplyPrizeActivity_ViewBinding.
 * setUpView does nothing, so the screen shows only its layout. The status bar is made translucent
 * on KitKat and later, Utils.setLightMode2 is applied with false, and the window pans rather than
 * resizes when the keyboard opens. Five views route taps to onClick(View), which acts only for the
 * back image.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.Utils;

public class ApplyPrizeActivity extends BaseActivity {

    @BindView(R.id.v_quick_buy_status)
    View mVQuickBuyStatus;
    @BindView(R.id.iv_quick_buy_back)
    ImageView mIvQuickBuyBack;
    @BindView(R.id.tv_qucik_buy_title)
    TextView mTvQucikBuyTitle;
    @BindView(R.id.tv_apply_prize_prize)
    TextView mTvApplyPrizePrize;
    @BindView(R.id.iv_apply_prize_prize)
    ImageView mIvApplyPrizePrize;
    @BindView(R.id.et_apply_prize_address)
    EditText mEtApplyPrizeAddress;
    @BindView(R.id.et_apply_prize_address2)
    EditText mEtApplyPrizeAddress2;
    @BindView(R.id.et_apply_prize_name)
    EditText mEtApplyPrizeName;
    @BindView(R.id.et_apply_prize_phone)
    EditText mEtApplyPrizePhone;
    @BindView(R.id.iv_apply_prize_iocn1)
    ImageView mIvApplyPrizeIocn1;
    @BindView(R.id.tv_apply_prize_icon1)
    TextView mTvApplyPrizeIcon1;
    @BindView(R.id.rl_apply_prize_icon1)
    RelativeLayout mRlApplyPrizeIcon1;
    @BindView(R.id.iv_apply_prize_iocn2)
    ImageView mIvApplyPrizeIocn2;
    @BindView(R.id.tv_apply_prize_icon2)
    TextView mTvApplyPrizeIcon2;
    @BindView(R.id.rl_apply_prize_icon2)
    RelativeLayout mRlApplyPrizeIcon2;
    @BindView(R.id.et_apply_prize_memo)
    EditText mEtApplyPrizeMemo;
    @BindView(R.id.stv_apply_prize_commit)
    SuperTextView mStvApplyPrizeCommit;

    @Override
    protected void setUpView() {

    }

    @Override
    public void setStatusBar() {
        // FLAG_TRANSLUCENT_STATUS exists only from API 19, so older devices skip it and keep an
        // opaque status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Utils.setLightMode2(this,false);
        // Panning moves the window so the focused text field stays above the keyboard instead of
        // squeezing the form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_prize;
    }

    @OnClick({R.id.iv_quick_buy_back, R.id.iv_apply_prize_prize, R.id.rl_apply_prize_icon1, R.id.rl_apply_prize_icon2, R.id.stv_apply_prize_commit})
    public void onClick(View view) {
        // Only the back image is handled; taps on the prize image, both icon rows and commit reach
        // default and return with no effect.
        switch (view.getId()) {
            case R.id.iv_quick_buy_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
