/*
 * Shows the shop application notice and sends the application once the agreement box is ticked.
 * setUpView passes the agreement label's text, the phrase 申请开店须知 and blue87 to
 * TvUtils.setTextPartColor and shows the returned span. The next button calls applyAgentShop, and
 * on success the screen returns RESULT_OK to its caller and closes.
 */
package com.lormetix.pujin.ui.my;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

public class ApplyShopActivity extends BaseActivity {
    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView  mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_apply_shop_title)
    TextView  mTvApplyShopTitle;
    @BindView(R.id.tv_apply_shop_content)
    TextView  mTvApplyShopContent;
    @BindView(R.id.cb_apply_shop_agreement)
    CheckBox  mCbApplyShopAgreement;
    @BindView(R.id.tv_apply_shop_agreement)
    TextView  mTvApplyShopAgreement;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_shop;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("申请开店");
        // The label's own layout text is the input, so the phrase must appear in it for the
        // coloring to apply to anything.
        SpannableString spannableString = TvUtils.setTextPartColor(mTvApplyShopAgreement.getText().toString(), "申请开店须知", ContextCompat.getColor(this, R.color.blue87));
        mTvApplyShopAgreement.setText(spannableString);
    }

    @OnClick({R.id.iv_include_top_title2_back, R.id.btn_apply_shop_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_include_top_title2_back:
                finish();
                break;
            case R.id.btn_apply_shop_next:
                nextListener();
                break;
            default:
                break;
        }
    }

    private void nextListener() {
        // An unticked box only shows a toast, and no request is made.
        if (mCbApplyShopAgreement.isChecked()) {
            Api.getApiService().applyAgentShop()
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Object>(this, "拼命加载中...") {
                        @Override
                        protected void _onNext(Object o) {
                            LogUtils.e(JSON.toJSONString(o));
                            // RESULT_OK is set before finish so that a caller using
                            // startActivityForResult sees the success.
                            setResult(RESULT_OK);
                            toast("申请成功");
                            finish();
                        }
                    });

        } else
            toast("请同意申请开店须知");
    }
}
