/*
 * Builds the SVIP tab. setUpView registers for EventBus, adjusts the status-bar font and the notch
 * spacer, starts a banner of local images, and sets up a two-column goods grid that getSvipData
 * fills. It also draws membership state and balances from SPKUtils prefs. One onClick handles
 * every bound click: it opens another activity, opens FunctionIntroActivity with a title, or
 * scrolls a section into view through showSection. If scrolllBottom arrives before the views are
 * bound, it sets mScrollBottom, and setUpView does the scroll as its last step. updateVip events
 * rerun initVip from registration in setUpView until unregistration in onDestroyView.
 */
package com.lormetix.pujin.ui_new;

import android.content.Intent;
import android.os.SystemProperties;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.dd.ShadowLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_new.SvipFgAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.new_add.SvipShop;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.finance.PosActivity;
import com.lormetix.pujin.ui.my.EntityCardOpenActivity;
import com.lormetix.pujin.ui.my.MemberCenterNewActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.ui_goods.activity.VipEnlistActivity;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab 2 'SVIP' of HomeActivity: membership state, the balances saved by HomeActivity, three
 * sections of member functions (帮你省钱, 帮你赚钱, 帮你找钱) reached through the tab row, the SVIP
 * goods and, at the bottom, the open-membership block.
 */
public class SvipFg extends BaseFragment {
    @BindView(R.id.rl_fg_svip_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.ll_fg_svip_tab)
    LinearLayout mLlTab;
    @BindView(R.id.banner_fg_svip_banner)
    Banner mBannerFgSvipBanner;
    @BindView(R.id.tv_fg_svip_dk)
    TextView mTvFgSvipDk;
    @BindView(R.id.tv_fg_svip_dkAmount)
    TextView mTvFgSvipDkAmount;
    @BindView(R.id.iv_fg_svip_vip)
    ImageView mIvFgSvipVip;
    @BindView(R.id.tv_fg_svip_jl)
    TextView mTvFgSvipJl;
    @BindView(R.id.tv_fg_svip_rewardAmount)
    TextView mTvFgSvipRewardAmount;
    @BindView(R.id.tv_fg_svip_title)
    TextView mTvFgSvipTitle;
    @BindView(R.id.tv_fg_svip_open)
    TextView mTvFgSvipOpen;
    @BindView(R.id.tv_fg_svip_sq)
    TextView mTvFgSvipSq;
    @BindView(R.id.v_fg_svip_sq)
    View mVFgSvipSq;
    @BindView(R.id.ll_fg_svip_sq)
    LinearLayout mLlFgSvipSq;
    @BindView(R.id.tv_fg_svip_zq)
    TextView mTvFgSvipZq;
    @BindView(R.id.v_fg_svip_zq)
    View mVFgSvipZq;
    @BindView(R.id.ll_fg_svip_zq)
    LinearLayout mLlFgSvipZq;
    @BindView(R.id.tv_fg_svip_find)
    TextView mTvFgSvipFind;
    @BindView(R.id.v_fg_svip_find)
    View mVFgSvipFind;
    @BindView(R.id.ll_fg_svip_find)
    LinearLayout mLlFgSvipFind;
    @BindView(R.id.appbar_svip)
    AppBarLayout mAppbarSvip;
    @BindView(R.id.tv_fg_svip_bnsq)
    TextView mTvFgSvipBnsq;
    @BindView(R.id.iv_fg_svip_198)
    ImageView mIvFgSvip198;
    @BindView(R.id.iv_fg_svip_shsk)
    ImageView mIvFgSvipShsk;
    @BindView(R.id.iv_fg_svip_sczk)
    ImageView mIvFgSvipSczk;
    @BindView(R.id.iv_fg_svip_cup)
    ImageView mIvFgSvipCup;
    @BindView(R.id.iv_fg_svip_mfg)
    ImageView mIvFgSvipMfg;
    @BindView(R.id.iv_fg_svip_yhzk)
    ImageView mIvFgSvipYhzk;
    @BindView(R.id.iv_fg_svip_zsdj)
    ImageView mIvFgSvipZsdj;
    @BindView(R.id.iv_fg_svip_zdgl)
    ImageView mIvFgSvipZdgl;
    /**
     * Scroll target for tab 0; showSection scrolls to its getTop so the 帮你省钱 block reaches the
     * top.
     */
    @BindView(R.id.sl_fg_svip_sq)
    ShadowLayout mSlFgSvipSq;
    @BindView(R.id.tv_fg_svip_bnsq2)
    TextView mTvFgSvipBnsq2;
    @BindView(R.id.iv_fg_svip_kjzq)
    ImageView mIvFgSvipKjzq;
    @BindView(R.id.iv_fg_svip_skffr)
    ImageView mIvFgSvipSkffr;
    @BindView(R.id.iv_fg_svip_zg)
    ImageView mIvFgSvipZg;
    @BindView(R.id.iv_fg_svip_wfdx)
    ImageView mIvFgSvipWfdx;
    @BindView(R.id.iv_fg_svip_hyzx)
    ImageView mIvFgSvipHyzx;
    @BindView(R.id.iv_fg_svip_skdfr)
    ImageView mIvFgSvipSkdfr;
    @BindView(R.id.iv_fg_svip_tjyj)
    ImageView mIvFgSvipTjyj;
    @BindView(R.id.iv_fg_svip_fssdx)
    ImageView mIvFgSvipFssdx;
    /**
     * Scroll target for tab 1 (帮你赚钱), used the same way as mSlFgSvipSq.
     */
    @BindView(R.id.sl_fg_svip_zq)
    ShadowLayout mSlFgSvipZq;
    @BindView(R.id.tv_fg_svip_bnsq3)
    TextView mTvFgSvipBnsq3;
    @BindView(R.id.iv_fg_svip_zdxyj)
    ImageView mIvFgSvipZdxyj;
    @BindView(R.id.iv_fg_svip_xyegx)
    ImageView mIvFgSvipXyegx;
    @BindView(R.id.iv_fg_svip_gexyk)
    ImageView mIvFgSvipGexyk;
    @BindView(R.id.iv_fg_svip_dkzs)
    ImageView mIvFgSvipDkzs;
    /**
     * Scroll target for tab 2 (帮你找钱), passed by the ll_fg_svip_find click.
     */
    @BindView(R.id.sl_fg_svip_bnzq)
    ShadowLayout mSlFgSvipBnzq;
    @BindView(R.id.rv_fg_svip_send)
    RecyclerView mRvFgSvipSend;
    /**
     * Open-membership block; initVip hides it for members, and scrolllBottom brings it into view
     * for others.
     */
    @BindView(R.id.sl_fg_svip_openVip)
    ShadowLayout mSlFgSvipOpenVip;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.rl_fg_svip_activate)
    RelativeLayout mRlFgSvipActivate;
    @BindView(R.id.iv_fg_svip_update)
    ImageView mIvFgSvipUpdate;
    /**
     * Spacer whose height setTopHeight sets to the status-bar height, only when judgeIsNotch
     * detects a notch.
     */
    @BindView(R.id.v_fg_svip_status)
    View mVStatus;
    @BindView(R.id.v_fg_svip_bottom)
    View mVBottom;
    /**
     * scrolllBottom treats a null value here as "views not bound yet" and defers the scroll.
     */
    @BindView(R.id.sv_fg_svip_sv)
    NestedScrollView mNsv;

    /**
     * Banner pages are local drawables, so the banner needs no network data.
     */
    int[] mImgS = new int[]{R.mipmap.member_one, R.mipmap.member_two, R.mipmap.member_three};
    /**
     * Backing list handed to mAdapter once; it is cleared and refilled in place, never replaced,
     * so the adapter and the item click handler always read the same list.
     */
    private ArrayList<SvipShop> mData;
    private SvipFgAdapter mAdapter;
    /**
     * Set when scrolllBottom is called before the views exist; setUpView then scrolls once.
     */
    private boolean mScrollBottom;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_svip;
    }

    @Override
    protected void setUpView() {
        // Registered here and unregistered in onDestroyView, so updateVip events from HomeActivity
        // refresh the state while the views exist.
        EventBus.getDefault().register(this);
        // Runs before initVip and the rest, so the status-bar text colour is set as soon as the
        // tab is built.
        initStatus();
        judgeIsNotch();
        initBanner();
        // Must come before initData, because the response callback writes into mData and notifies
        // mAdapter.
        initAdapter();
        // Reads the prefs synchronously, so membership state is on screen before the goods request
        // returns.
        initVip();
        // Starts with the first tab marked, matching the unscrolled position of the content.
        selectTab(0);
        initData();
        // Checked last so that a deferred scroll runs only after the banner, grid and membership
        // views have been filled.
        if (mScrollBottom) {
            mScrollBottom = false;
            scrolllBottom();
        }
    }

    /**
     * Shows the open-membership block at the bottom. HomeActivity.showSvipBottom selects this tab
     * first; the first time, the tab is only being added, so the views may not exist yet and the
     * scroll is left to setUpView.
     */
    public void scrolllBottom() {
        // A call that arrives before binding only records the request; setUpView later clears the
        // flag and calls back in, at which point mNsv is set.
        if (mNsv == null) {
            mScrollBottom = true;
            return;
        }
        // Collapses the header first; otherwise the expanded app bar would still cover part of the
        // screen when the scroll reaches the bottom.
        mAppbarSvip.setExpanded(false);
        // Posted so the scroll runs after the layout pass that gives the content its height.
        mNsv.post(() -> mNsv.fullScroll(View.FOCUS_DOWN));
    }

    /**
     * Membership and balances come from the prefs LoginActivity and HomeActivity save.
     */
    private void initVip() {
        boolean isVip = SPKUtils.getB("isVip");
        // The member badge and the button text both follow the same flag: a member sees the badge
        // and 立即续费, others see 立即开通.
        mIvFgSvipVip.setVisibility(isVip ? View.VISIBLE : View.GONE);
        mTvFgSvipOpen.setText(isVip ? "立即续费" : "立即开通");
        // Members have nothing to open or activate.
        mSlFgSvipOpenVip.setVisibility(isVip ? View.GONE : View.VISIBLE);
        mRlFgSvipActivate.setVisibility(isVip ? View.GONE : View.VISIBLE);
        // Balances are shown as stored strings, with no formatting here; HomeActivity refreshes
        // them and then posts updateVip.
        mTvFgSvipDkAmount.setText(SPKUtils.getS("dkAmount"));
        mTvFgSvipRewardAmount.setText(SPKUtils.getS("rewordAmount"));
    }

    private void initBanner() {
        List<Integer> imgList = new ArrayList<>();
        // Boxes the int resource ids into the List that Banner.setImages takes.
        for (int img : mImgS) {
            imgList.add(img);
        }
        // GlideImageLoader loads each resource id into its banner page.
        mBannerFgSvipBanner.setImageLoader(new GlideImageLoader());
        mBannerFgSvipBanner.setImages(imgList);
        mBannerFgSvipBanner.start();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        // Two goods per row.
        mRvFgSvipSend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The list sits inside the scroll view, which does the scrolling.
        mRvFgSvipSend.setNestedScrollingEnabled(false);
        mAdapter = new SvipFgAdapter(mData);
        mRvFgSvipSend.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position indexes straight into mData, which stays aligned with the adapter
            // because both share one list.
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(getContext(), ShopDetailActivity.class);
            // The product id is sent as a string extra, and type svip tells ShopDetailActivity the
            // entry came from this tab.
            intent.putExtra("pdtCode", pdtId + "");
            intent.putExtra("type", "svip");
            startActivity(intent);
        });
    }

    /**
     * svip专享商品
     */
    private void initData() {
        // bindToLifecycle ties the request to the fragment lifecycle, and handleResult unwraps the
        // server result before _onNext sees the list.
        Api.getApiService().getSvipData()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<List<SvipShop>>(getActivity(), false) {
                    @Override
                    protected void _onNext(List<SvipShop> svipShops) {
                        LogUtils.e(JSON.toJSONString(svipShops));
                        // Replaces rather than appends, so a repeat call does not duplicate goods,
                        // and an empty response leaves the grid empty.
                        mData.clear();
                        mData.addAll(svipShops);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Marks tab index (0 帮你省钱, 1 帮你赚钱, 2 帮你找钱) as chosen: red text and its underline.
     */
    private void selectTab(int index) {
        // The text and underline arrays are parallel by tab index; for example, selectTab(1) turns
        // 帮你赚钱 red, shows its line, and makes the other two black with invisible lines. An index
        // outside 0 to 2 leaves no tab marked.
        TextView[] tvs = {mTvFgSvipSq, mTvFgSvipZq, mTvFgSvipFind};
        View[] lines = {mVFgSvipSq, mVFgSvipZq, mVFgSvipFind};
        for (int i = 0; i < tvs.length; i++) {
            // Uses INVISIBLE rather than GONE for the unselected lines, so each line keeps its
            // space and the tab row does not shift.
            tvs[i].setTextColor(ContextCompat.getColor(getContext(), i == index ? R.color.redFb : R.color.black2D));
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Chooses the tab and scrolls its section to the top, with the header collapsed.
     */
    private void showSection(int index, View section) {
        selectTab(index);
        // Collapses the header so the section's top is not hidden beneath it after the scroll.
        mAppbarSvip.setExpanded(false);
        // getTop is the section's offset within its parent, and it is used as the scroll view's
        // target y.
        mNsv.smoothScrollTo(0, section.getTop());
    }

    private void showIntro(String title) {
        // Most function icons share this screen, with only the title extra differing between them.
        Intent intent = new Intent(getContext(), FunctionIntroActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Every id listed here must have a case below, or its click does nothing; tv_fg_svip_open,
     * ll_fg_svip_sq and the other listed ids map to one action each in the switch.
     */
    @OnClick({R.id.tv_fg_svip_open, R.id.ll_fg_svip_sq, R.id.ll_fg_svip_zq, R.id.ll_fg_svip_find, R.id.iv_fg_svip_198,
            R.id.iv_fg_svip_shsk, R.id.iv_fg_svip_sczk, R.id.iv_fg_svip_cup, R.id.iv_fg_svip_mfg, R.id.iv_fg_svip_yhzk,
            R.id.iv_fg_svip_zsdj, R.id.iv_fg_svip_zdgl, R.id.iv_fg_svip_kjzq, R.id.iv_fg_svip_skffr, R.id.iv_fg_svip_zg,
            R.id.iv_fg_svip_wfdx, R.id.iv_fg_svip_hyzx, R.id.iv_fg_svip_skdfr, R.id.iv_fg_svip_tjyj, R.id.iv_fg_svip_fssdx,
            R.id.iv_fg_svip_zdxyj, R.id.iv_fg_svip_xyegx, R.id.iv_fg_svip_gexyk, R.id.iv_fg_svip_dkzs,
            R.id.rl_fg_svip_activate, R.id.iv_fg_svip_update, R.id.iv_fg_svip_wfhksy, R.id.rl_fg_svip_buyvip})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both open the online purchase of the membership.
            case R.id.tv_fg_svip_open:
            case R.id.rl_fg_svip_buyvip:
                // Both entries lead to the same screen, so a change there affects the button and
                // the row alike.
                goToNext(OnLineActivity.class);
                break;
            case R.id.rl_fg_svip_activate:
                // Activation with a physical card; initVip hides this row for members.
                goToNext(EntityCardOpenActivity.class);
                break;
            case R.id.iv_fg_svip_update:
                // The upgrade icon opens the member centre.
                goToNext(MemberCenterNewActivity.class);
                break;
            case R.id.ll_fg_svip_sq:
                // Tab clicks only scroll within this fragment and open no new screen.
                showSection(0, mSlFgSvipSq);
                break;
            case R.id.ll_fg_svip_zq:
                showSection(1, mSlFgSvipZq);
                break;
            case R.id.ll_fg_svip_find:
                showSection(2, mSlFgSvipBnzq);
                break;
            case R.id.iv_fg_svip_198:
                // The 198 image opens the membership enlist screen directly, with no membership
                // check.
                goToNext(VipEnlistActivity.class);
                break;
            case R.id.iv_fg_svip_cup:
                // The cup is a member gift, the same rule as ShopFgNew: others are shown the
                // open-membership block.
                if (SPKUtils.getB("isVip")) {
                    goToNext(ReceiveCupActivity.class);
                } else {
                    // The views are bound when a click can happen, so this scrolls at once and
                    // takes no deferred path.
                    scrolllBottom();
                }
                break;
            // 帮你省钱
            case R.id.iv_fg_svip_shsk:
                showIntro("商户收款");
                break;
            case R.id.iv_fg_svip_sczk:
                showIntro("商城折扣");
                break;
            case R.id.iv_fg_svip_mfg:
                showIntro("免费购");
                break;
            case R.id.iv_fg_svip_yhzk:
                showIntro("优惠折扣");
                break;
            case R.id.iv_fg_svip_zsdj:
                showIntro("专属低价");
                break;
            // The title differs from what the id suggests; FunctionIntroActivity receives only
            // this string.
            case R.id.iv_fg_svip_zdgl:
                showIntro("还款抵扣金");
                break;
            // 帮你赚钱
            case R.id.iv_fg_svip_kjzq:
                showIntro("砍价赚钱");
                break;
            case R.id.iv_fg_svip_skffr:
                // Card-swipe profit share needs a POS machine: the POS list to apply for one.
                goToNext(PosActivity.class);
                break;
            case R.id.iv_fg_svip_zg:
                showIntro("办卡奖励");
                break;
            case R.id.iv_fg_svip_wfdx:
                showIntro("微分兑现");
                break;
            case R.id.iv_fg_svip_hyzx:
                showIntro("会员专享");
                break;
            case R.id.iv_fg_svip_skdfr:
                showIntro("刷卡得分润");
                break;
            case R.id.iv_fg_svip_tjyj:
                showIntro("推荐有奖");
                break;
            case R.id.iv_fg_svip_fssdx:
                showIntro("我的微粉");
                break;
            case R.id.iv_fg_svip_wfhksy:
                showIntro("微分还款收益");
                break;
            // 帮你找钱
            case R.id.iv_fg_svip_zdxyj:
                showIntro("专属信用金");
                break;
            case R.id.iv_fg_svip_xyegx:
                showIntro("信用额共享");
                break;
            case R.id.iv_fg_svip_gexyk:
                showIntro("高额信用卡");
                break;
            case R.id.iv_fg_svip_dkzs:
                showIntro("贷款超市");
                break;
        }
    }

    /**
     * HomeActivity posts updateVip after it saves new balances, and after a membership is bought
     * or activated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // TextUtils.equals returns false for a null message, so events with no message are
        // ignored.
        if (TextUtils.equals("updateVip", messageEvent.getMessage())) {
            // Reruns only the pref-driven views and makes no network call.
            initVip();
        }
    }

    //设置适配(小米，华为，oppo,vivo)
    private void judgeIsNotch() {
        // Vendor checks are exclusive, so only the first matching branch tests for a notch; on any
        // other device mVStatus keeps its layout height.
        if (OpenAutoStartUtil.isXiaoMi()) {
            // The property defaults to 0 when it is missing, so only a value of exactly 1 adds the
            // spacer.
            if (SystemProperties.getInt("ro.miui.notch", 0) == 1) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isHuaWei()) {
            if (SystemUtil.hasNotchInHuawei(getContext())) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isOppo()) {
            if (SystemUtil.hasNotchInOppo(getActivity())) {
                setTopHeight();
            }
        } else if (OpenAutoStartUtil.isVivo()) {
            if (SystemUtil.hasNotchInVivo(getContext())) {
                setTopHeight();
            }
        }
    }

    //设置顶部高度
    private void setTopHeight() {
        ViewGroup.LayoutParams layoutParams = mVStatus.getLayoutParams();
        // Replaces the layout height with the measured status-bar height, pushing content below
        // the notch.
        layoutParams.height = Utils.getStatusHeight(getActivity());
        mVStatus.setLayoutParams(layoutParams);
    }

    /*
     * 设置StatusBar字体颜色
     * */
    private void initStatus() {
        // Assumes the host is HomeActivity; the cast runs only after getActivity is non-null, and
        // the call is skipped if immersionBar is not set up yet.
        if (getActivity() != null && ((HomeActivity) getActivity()).immersionBar != null) {
            ((HomeActivity) getActivity()).immersionBar.statusBarDarkFont(false, 0f).init();
        }
    }

    /**
     * Showing a hidden fragment does not run setUpView again, so the status-bar font is reapplied
     * each time the tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible needs the font reset; hiding leaves it to the tab being shown.
        if (!hidden) {
            initStatus();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views go away, so an updateVip arriving afterwards cannot touch
        // unbound views through initVip.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
