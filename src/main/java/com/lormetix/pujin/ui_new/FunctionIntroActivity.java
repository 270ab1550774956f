/*
 * Shows the introduction page for one feature, whose display name arrives as the "title" intent
 * extra. setUpView puts that name in the header, checks whether the device has a notch, and then
 * picks a description string by matching the exact name. On a notched phone from one of four
 * recognised vendors, the status-bar spacer is set to the status bar height. This matters because
 * setStatusBar makes the status bar transparent, so the layout draws underneath it. Tapping the
 * back image leaves the page through onBackPressed.
 */
package com.lormetix.pujin.ui_new;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;

public class FunctionIntroActivity extends BaseActivity {
    @BindView(R.id.v_my_recommend_status)
    View mVMyRecommendStatus;
    @BindView(R.id.iv_my_recommond_code_back)
    ImageView mIvMyRecommondCodeBack;
    @BindView(R.id.tv_my_recommend_code_title)
    TextView mTvMyRecommendCodeTitle;
    @BindView(R.id.tv_fun_intro_title2)
    TextView mTvFunIntroTitle2;
    @BindView(R.id.tv_fun_intro_text)
    TextView mTvFunIntroText;
    @BindView(R.id.iv_fun_intro_course)
    ImageView mIvFunIntroCourse;
    @BindView(R.id.tv_fun_intro_funName)
    TextView mTvFunName;

    @Override
    protected void setUpView() {
        // The caller must pass a "title" extra: with no extra, funName is null, and the string
        // switch in setContent throws NullPointerException.
        String funName = getIntent().getStringExtra("title");
        mTvFunName.setText(funName);   //设置功能名称
        judgeIsNotch();
        setContent(funName);
    }

    /**
     * 根据功能名称设置介绍文字
     */
    @SuppressLint("SetTextI18n")
    private void setContent(String funName) {
        // Only exact display names match, for example "POS机" gives R.string.svip_pos. Any other
        // name sets nothing, so the intro text keeps whatever the layout defines.
        switch (funName) {
            case "商城折扣":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_sczk));
                break;
            case "专属低价":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_djbx));
                break;
            case "优惠折扣":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_zbyh));
                break;
            case "微分兑现":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_wfdx));
                break;
            case "商户收款":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_shsk));
                break;
            case "贷款超市":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_dkcs));
                break;
            case "高额信用卡":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_xyksq));
                break;
            case "专属信用金":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_zsxyj));
                break;
            case "信用额共享":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_xyegx));
                break;
            case "推荐有奖":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_tjyj));
                break;
            case "微分还款收益":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_wfhksy));
                break;
            case "会员专享":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_hyzx));
                break;
            case "免费购":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_wfdh));
                break;
            // Both wordings of the card-swipe profit-share feature show the same text,
            // R.string.svip_skffr.
            case "刷卡返分润":
            case "刷卡得分润":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_skffr));
                break;
            case "POS机":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_pos));
                break;
            case "保温杯":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_bwb));
                break;
            case "办卡奖励":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_bkjl));
                break;
            case "砍价赚钱":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_kjzq));
                break;
            case "我的微粉":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_fsgsq));
                break;
            case "还款抵扣金":
                mTvFunIntroText.setText(getResources().getString(R.string.svip_dkj));
                break;

        }
    }


    /**
     * 判断是否刘海屏
     */
    private void judgeIsNotch() {
        // Starts false so that devices from unrecognised vendors keep the spacer height from the
        // layout.
        boolean hasNotch = false;
        // The vendor checks run in order and the first match wins, so at most one vendor-specific
        // notch test runs.
        if (OpenAutoStartUtil.isXiaoMi()) {
            // Reads the MIUI system property, using 0 when it is absent; only the value 1 counts
            // as a notch, and any other value means none.
            int notch = SystemProperties.getInt("ro.miui.notch", 0);
            if (notch == 1) {
                hasNotch = true;
            } else {
                hasNotch = false;
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            hasNotch = SystemUtil.hasNotchInHuawei(this);
        } else if (OpenAutoStartUtil.isOppo()) {
            hasNotch = SystemUtil.hasNotchInOppo(this);
        } else if (OpenAutoStartUtil.isVivo()) {
            hasNotch = SystemUtil.hasNotchInVivo(this);
        }
        if (hasNotch) {
            setTopHeight();
        }
    }


    /**
     * 改变顶部的高度
     */
    private void setTopHeight() {
        // The spacer gets exactly the status bar height, so content placed below it starts just
        // under the transparent status bar.
        int statusHeight = Utils.getStatusHeight(this);
        LogUtils.e("-------" + statusHeight);
        // This edits the spacer's existing layout params in place. setLayoutParams is then called
        // so the view re-lays out at the new height.
        ViewGroup.LayoutParams layoutParams = mVMyRecommendStatus.getLayoutParams();
        layoutParams.height = statusHeight;
        mVMyRecommendStatus.setLayoutParams(layoutParams);
    }


    @Override
    public void setStatusBar() {
        // With a transparent status bar the activity content extends under it.
        // statusBarDarkFont(false, 0) keeps the status-bar text from being switched to dark.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false, 0)
                .init();
    }

    /**
     * Both the course image and the back image are routed here, but only the back image's id has a
     * case.
     */
    @OnClick({R.id.iv_fun_intro_course, R.id.iv_my_recommond_code_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_my_recommond_code_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // BaseActivity inflates this layout; its ids must match every @BindView and @OnClick in
        // this class.
        return R.layout.activity_fun_intro;
    }

}
