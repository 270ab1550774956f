/*
 * Shows the member center: a four-page pager of MemberCenterFragment pages with a circle
 * indicator, controls to open or renew membership, and a customer-service entry. setUpView builds
 * the pager, underlines the open-membership text and fetches the user's info; for a member, the
 * renew block is hidden and the open block and upgrade row become invisible. Opening and renewing
 * both start EntityCardOpenActivity, with request codes OPEN_VIP and RENEW, and onActivityResult
 * tells them apart. A successful open fetches the info again and sets RESULT_OK for this
 * activity's own caller.
 */
package com.lormetix.pujin.ui.my;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.MemberCenterAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.ui.fragment.my.MemberCenterFragment;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

/**
 * 会员中心
 */

public class MemberCenterActivity extends BaseActivity {

    private ArrayList<Fragment> mFragments;
    /**
     * Request codes for EntityCardOpenActivity; onActivityResult uses them to tell an open from a
     * renewal.
     */
    private final int OPEN_VIP = 11;
    private final int RENEW = 12;
    @BindView(R.id.iv_member_center_back)
    ImageView mIvMemberCenterBack;
    @BindView(R.id.tv_member_center_title)
    TextView mTvMemberCenterTitle;
    @BindView(R.id.tv_member_center_service)
    TextView mTvMemberCenterService;
    @BindView(R.id.iv_member_center_num)
    ImageView mIvMemberCenterNum;
    @BindView(R.id.vp_member_center_vp)
    ViewPager mVpMemberCenterVp;
    @BindView(R.id.ci_fg_home_ci)
    CircleIndicator mCiFgHomeCi;
    @BindView(R.id.tv_member_center_amount)
    TextView mTvMemberCenterAmount;
    @BindView(R.id.tv_member_center_member)
    TextView mTvMemberCenterMember;
    @BindView(R.id.ll_member_center_update)
    LinearLayout mLlMemberCenterUpdate;
    @BindView(R.id.tv_member_center_open)
    TextView mTvMemberCenterOpen;
    @BindView(R.id.rl_member_center_open)
    RelativeLayout mRlMemberCenterOpen;
    @BindView(R.id.tv_member_center_term)
    TextView mTvMemberCenterTerm;
    @BindView(R.id.tv_member_center_renew)
    TextView mTvMemberCenterRenew;
    @BindView(R.id.rl_member_center_renew)
    RelativeLayout mRlMemberCenterRenew;
    /**
     * Written from each getMyInfo response and read only inside that callback.
     */
    private boolean mIsVip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @OnClick({R.id.iv_member_center_back, R.id.tv_member_center_service, R.id.ll_member_center_update
            , R.id.tv_member_center_open, R.id.tv_member_center_renew
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_member_center_back:
                finish();
                break;
            case R.id.tv_member_center_service:
                // Opens the customer-service chat screen built by MQIntentBuilder.
                startActivity(new MQIntentBuilder(this).build());
                break;
            // 开通会员
            case R.id.ll_member_center_update:
            // Shares a case with the upgrade row, so both views start the same open flow.
            case R.id.tv_member_center_open:
                goToNext(EntityCardOpenActivity.class, OPEN_VIP);

                break;
            case R.id.tv_member_center_renew:
                goToNext(EntityCardOpenActivity.class, RENEW);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK is ignored for both request codes.
        if (resultCode != RESULT_OK) return;
        if (requestCode == OPEN_VIP) {
            getMyInfo();
            // The fresh fetch updates which blocks are shown, and RESULT_OK is passed back to
            // whatever started this screen.
            setResult(RESULT_OK);
        } else if (requestCode == RENEW) {
            toast("续费成功");
        }
    }

    @Override
    protected void setUpView() {
        mTvMemberCenterTitle.setText("会员中心");
        initFragment();
        // Reads the text set in the layout and underlines its whole length, from 0 to
        // content.length().
        String content = mTvMemberCenterOpen.getText().toString();
        SpannableString spannableString = TvUtils.setUnderline(content, 0, content.length());
        mTvMemberCenterOpen.setText(spannableString);
        getMyInfo();
    }

    private void getMyInfo() {
        Api.getApiService().getMyInfo()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<UserInfo>(this) {
                    @Override
                    protected void _onNext(UserInfo userInfo) {
                        LogUtils.e(JSON.toJSONString(userInfo));
                        // Only the member case changes views; a non-member response leaves the
                        // layout defaults, so a later fetch never shows blocks that were hidden
                        // before.
                        mIsVip = userInfo.isIsVip();
                        if (mIsVip) {
                            mRlMemberCenterRenew.setVisibility(View.GONE);
                            // 开通会员这个页面消失  但是位置保留
                            mRlMemberCenterOpen.setVisibility(View.INVISIBLE);
                            mLlMemberCenterUpdate.setVisibility(View.INVISIBLE);

                        }
                    }
                });
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        // Creates pages for indexes 0 to 3, handing each index to getInstance.
        for (int i = 0; i < 4; i++) {
            MemberCenterFragment instance = MemberCenterFragment.getInstance(i);
            mFragments.add(instance);
        }
        // The offscreen limit equals the page count, 4, so every page is kept once created instead
        // of being torn down while swiping.
        mVpMemberCenterVp.setOffscreenPageLimit(mFragments.size());
        MemberCenterAdapter memberCenterAdapter = new MemberCenterAdapter(getSupportFragmentManager(), mFragments);
        mVpMemberCenterVp.setAdapter(memberCenterAdapter);
        // Attached after setAdapter, so the indicator is bound to a pager that already has its
        // pages.
        mCiFgHomeCi.setViewPager(mVpMemberCenterVp);
    }

    @Override
    public void setStatusBar() {
        // Makes the status bar transparent; passing false for dark font keeps its text light.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.0f).init();
    }
}
