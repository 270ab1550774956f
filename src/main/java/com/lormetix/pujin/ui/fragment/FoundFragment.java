/*
 * Drives a tab page whose taps open DiscountActivity or CouponUnionActivity, or show a placeholder
 * toast. setUpView first restyles the host HomeActivity's status bar through its shared
 * ImmersionBar (dark icons, 0 alpha). It then probes the device for a screen notch by brand and,
 * if one is found, sizes the top spacer view to half the status-bar height. onHiddenChanged
 * reapplies the same status-bar style whenever the page is shown again. The
 * FoundFragment_ViewBinding constructor assigns the annotated view fields and its unbind clears
 * them, so they hold views only between those two calls.
 */
package com.lormetix.pujin.ui.fragment;

import android.content.Context;
import android.os.SystemProperties;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.found.CouponUnionActivity;
import com.lormetix.pujin.ui.found.DiscountActivity;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;

import java.util.Objects;

public class FoundFragment extends BaseFragment {
    @BindView(R.id.tv_fg_found_num)
    TextView mTvFgFoundNum;
    @BindView(R.id.iv_fg_found_header)
    ImageView mIvFgFoundHeader;
    @BindView(R.id.iv_fg_found_notice)
    ImageView mIvFgFoundNotice;
    @BindView(R.id.tv_fg_found_distance)
    TextView mTvFgFoundDistance;
    @BindView(R.id.tv_fg_found_xqhj)
    TextView mTvFgFoundXqhj;
    @BindView(R.id.tv_fg_found_advert)
    TextView mTvFgFoundAdvert;
    @BindView(R.id.tv_fg_found_service)
    TextView mTvFgFoundService;
    @BindView(R.id.ll_fg_found_outer)
    LinearLayout mLlOuter;
    @BindView(R.id.v_fg_found_top)
    View mVTop;
    private ImmersionBar mImmersionBar;


    @Override
    protected int getLayoutId() {
        return R.layout.fg_found;
    }


    @Override
    protected void setUpView() {
        initStatus();

        judgeIsNotch();
    }

    // Pads the top view when the device brand reports a notched screen.
    private void judgeIsNotch() {
        // Each brand is matched case-insensitively; a brand that matches none of the four branches
        // leaves the spacer at its layout height.
        String deviceBrand = SystemUtil.getDeviceBrand();
        if (deviceBrand.equalsIgnoreCase("xiaomi")) {
            // For this brand the notch flag is a system property read as an int with default 0, so
            // only an exact value of 1 counts as notched.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (deviceBrand.equalsIgnoreCase("HONOR") ||
                deviceBrand.equalsIgnoreCase("HUAWEI")) {
            if (SystemUtil.hasNotchInHuawei(getContext())) {
                setTopHeight();
            }
        } else if (deviceBrand.equalsIgnoreCase("oppo")) {
            // Only this branch wraps the context in requireNonNull, so a detached fragment throws
            // NullPointerException here before the probe runs.
            if (SystemUtil.hasNotchInOppo(Objects.requireNonNull(getContext()))) {
                setTopHeight();
            }
        } else if (deviceBrand.equalsIgnoreCase("vivo")) {
            if (SystemUtil.hasNotchInVivo(getContext())) {
                setTopHeight();
            }
        }
    }

    private void setTopHeight() {
        int statusHeight = Utils.getStatusHeight(Objects.requireNonNull(getContext()));
        ViewGroup.LayoutParams layoutParams = mVTop.getLayoutParams();
        // Integer division halves the height, so a 75 px status bar gives a 37 px spacer.
        layoutParams.height = statusHeight / 2;
        mVTop.setLayoutParams(layoutParams);
    }


    private void initStatus() {
        // Assumes the host is a HomeActivity, since any other host makes the cast throw
        // ClassCastException; a null immersionBar skips styling without error.
        if (getActivity() != null && ((HomeActivity) getActivity()).immersionBar != null) {
            ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(true, 0.0F).init();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getActivity() != null) {
            // Acts only when the fragment becomes visible; hiding it leaves the status bar as it
            // is.
            if (!hidden) {
                if (((HomeActivity) getActivity()).immersionBar != null) {
                    ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(true, 0.0F).init();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.rl_fg_found_friend, R.id.rl_fg_found_discount, R.id.rl_fg_found_xqhj, R.id.rl_fg_found_advert, R.id.rl_fg_found_service, R.id.rl_fg_found_coupon})
    public void onClick(View view) {
        // Ids with no case fall to default and take no action.
        switch (view.getId()) {
            case R.id.rl_fg_found_friend:
                toast("敬请期待");
                break;
            case R.id.rl_fg_found_discount:
                goToNext(DiscountActivity.class);
                break;
            case R.id.rl_fg_found_coupon:
                goToNext(CouponUnionActivity.class);
                break;
            default:
                break;
        }
    }
}
