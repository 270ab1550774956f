/*
 * Shows one POS product passed in through the launching Intent and lets the user go on to the
 * apply screen. setUpView reads the serialized ResultBean stored under the key "data", then
 * initInterface copies its name, description, rate, activation mode and VIP saving into the text
 * views. It also loads the product picture, falling back to a bundled image. The apply button's
 * label depends on the product's business type, and tapping the button passes the same bean to
 * PosApplyActivity under the same key.
 */
package com.lormetix.pujin.ui.finance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.finance.PosShow;

public class PosDetailActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.iv_pos_detail_icon)
    ImageView mIvPosDetailIcon;
    @BindView(R.id.tv_pos_detail_title)
    TextView mTvPosDetailTitle;
    @BindView(R.id.tv_pos_detail_rate)
    TextView mTvPosDetailRate;
    @BindView(R.id.tv_pos_detail_detail)
    TextView mTvPosDetailDetail;
    @BindView(R.id.tv_pos_detail_mode)
    TextView mTvPosDetailMode;
    @BindView(R.id.tv_pos_detail_svip)
    TextView mTvPosDetailSvip;
    @BindView(R.id.stv_pos_detail_apply)
    SuperTextView mStvPosDetailApply;
    @BindView(R.id.rl_pos_detail_bottom)
    RelativeLayout mRlPosDetailBottom;

    /**
     * Product shown on this screen; read once in setUpView and forwarded unchanged when the user
     * applies.
     */
    private PosShow.ResultBean mData;

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("Pos详情");
        mData = (PosShow.ResultBean) getIntent().getSerializableExtra("data");
        initInterface();
    }

    private void initInterface() {
        mTvPosDetailDetail.setText(mData.getPdtDesc());
        mTvPosDetailTitle.setText(mData.getPdtName());
        mTvPosDetailRate.setText(mData.getRate());
        mTvPosDetailMode.setText(mData.getActivationMode());
        mTvPosDetailSvip.setText(mData.getVipSave());
        GlideManager.getInstance().loadImgError(this, mData.getPdtSkuPhotoURL(), mIvPosDetailIcon, R.mipmap.pospic);
        // A business type of exactly 1 gets the first label; every other value gets the second.
        if (mData.getBizType() == 1) {
            mStvPosDetailApply.setText("去申领");
        }else{
            mStvPosDetailApply.setText("申请代理商");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_detail;
    }

    /**
     * The binding class routes both the back icon and the apply button to this handler, which
     * tells them apart by view id.
     */
    @OnClick({R.id.iv_include_top_title2_back, R.id.stv_pos_detail_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                onBackPressed();
                break;
            case R.id.stv_pos_detail_apply:
                // With no product loaded, apply shows a toast and opens nothing.
                if (mData == null) {
                    toast();
                    return;
                }
                LogUtils.e(mData.getBizType());
                Intent intent = new Intent(this,PosApplyActivity.class);
                intent.putExtra("data",mData);
                startActivity(intent);
                break;
        }
    }
}
