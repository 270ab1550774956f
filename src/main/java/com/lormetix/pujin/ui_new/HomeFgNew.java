/*
 * Builds the home tab: setUpView sets up the status bar, the top spacer, the banner and the
 * product list, then initData starts three separate loads: the location save, the product list and
 * the announcement ticker. A pull to refresh runs the same three loads again. The product response
 * refills mData in place and notifies mAdapter, so the adapter has to exist before the first load.
 * Grid clicks either open another screen directly, pass a "type" extra to ScanCodePayActivity to
 * pick its mode, or call into HomeActivity to switch tabs. The shop entry asks the server first
 * and then relies on onActivityResult to follow an application through to the shop.
 */
package com.lormetix.pujin.ui_new;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemProperties;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.dd.ShadowLayout;
import com.gongwen.marqueen.MarqueeView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_new.HomeFgNewAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.ComplexItemEntity;
import com.lormetix.pujin.model.my.MyDLMall;
import com.lormetix.pujin.model.my.UserInfo;
import com.lormetix.pujin.model.new_goods.HomeProduct;
import com.lormetix.pujin.popup.FgHomeNewPlus;
import com.lormetix.pujin.ui.HomeActivity;
import com.lormetix.pujin.ui.home.MyBillActivity;
import com.lormetix.pujin.ui.my.ApplyShopActivity;
import com.lormetix.pujin.ui.my.IntegralShopActivity;
import com.lormetix.pujin.ui.my.MemberCenterNewActivity;
import com.lormetix.pujin.ui.my.MyRewardActivity;
import com.lormetix.pujin.ui.my.MyWMShopActivity;
import com.lormetix.pujin.ui.my.RealNameAuthenticationActivity;
import com.lormetix.pujin.ui.my.ScanCodePayActivity;
import com.lormetix.pujin.ui.shop.SearchActivity;
import com.lormetix.pujin.ui_goods.activity.ForWardActivity;
import com.lormetix.pujin.ui_goods.activity.QucikBuyActivity;
import com.lormetix.pujin.ui_red.MyFriendActivity;
import com.lormetix.pujin.utils.ComplexViewMF;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.lormetix.pujin.utils.OpenAutoStartUtil;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.SystemUtil;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab 0 '首页' of HomeActivity: search, the "+" menu, the collection entries, the function grid,
 * the notice ticker and the limited-time products. HomeActivity stops mSrlRefresh when the red
 * packet list it reloads on a pull has arrived.
 */
public class HomeFgNew extends BaseFragment {
    /**
     * Top spacer; setTopHeight sets its height to the status-bar height, and only on notched
     * devices, so the header is not drawn under the status bar.
     */
    @BindView(R.id.v_fg_home_top)
    View mVFgHomeTop;
    @BindView(R.id.iv_fg_home_plus)
    ImageView mIvFgHomePlus;
    @BindView(R.id.rl_fg_home_search)
    RelativeLayout mRlFgHomeSearch;
    @BindView(R.id.rl_fg_home_top)
    RelativeLayout mRlFgHomeTop;
    @BindView(R.id.tv_fg_home_reciver)
    TextView mTvFgHomeReciver;
    @BindView(R.id.tv_fg_home_ysf)
    TextView mTvFgHomeYsf;
    @BindView(R.id.tv_fg_home_bill)
    TextView mTvFgHomeBill;
    @BindView(R.id.tv_fg_home_member)
    TextView mTvFgHomeMember;
    @BindView(R.id.ll_fg_home_four)
    LinearLayout mLlFgHomeFour;
    @BindView(R.id.tv_fg_home_kaidian)
    TextView mTvFgHomeKaidian;
    @BindView(R.id.tv_fg_home_reward)
    TextView mTvFgHomeReward;
    @BindView(R.id.tv_fg_home_credit)
    TextView mTvFgHomeCredit;
    @BindView(R.id.tv_fg_home_suaka)
    TextView mTvFgHomeSuaka;
    @BindView(R.id.tv_fg_home_replayment)
    TextView mTvFgHomeReplayment;
    @BindView(R.id.tv_fg_home_recommond)
    TextView mTvFgHomeRecommond;
    @BindView(R.id.tv_fg_home_weifen)
    TextView mTvFgHomeWeifen;
    @BindView(R.id.tv_fg_home_weifg)
    TextView mTvFgHomeWeifg;
    @BindView(R.id.tv_fg_home_sign)
    TextView mTvFgHomeSign;
    @BindView(R.id.tv_fg_home_more)
    TextView mTvFgHomeMore;
    @BindView(R.id.sl_fg_home_eight)
    ShadowLayout mSlFgHomeEight;
    @BindView(R.id.iv_fg_home_wmIcon)
    ImageView mIvFgHomeWmIcon;
    @BindView(R.id.mv_fg_home_kuaixun)
    MarqueeView mMvFgHomeKuaixun;
    @BindView(R.id.sl_fg_home_quick)
    ShadowLayout mSlFgHomeQuick;
    @BindView(R.id.banner_fg_home_banner)
    Banner mBannerFgHomeBanner;
    @BindView(R.id.rv_fg_home_list)
    RecyclerView mRvFgHomeList;
    @BindView(R.id.sv_fg_home_scroll)
    NestedScrollView mSvScroll;
    /**
     * Extra grid row that the 更多 entry shows and hides; it is never reloaded, only toggled.
     */
    @BindView(R.id.ll_fg_home_extand)
    LinearLayout mLlExtand;
    /**
     * Public because HomeActivity stops it once the red packet list has arrived.
     */
    @BindView(R.id.srl_fg_home_new_refresh)
    public SwipeRefreshLayout mSrlRefresh;
    @BindView(R.id.et_fg_home_new_search)
    EditText mEtSearch;

    /**
     * The request code for ApplyShopActivity, which sets RESULT_OK once the shop is applied for.
     */
    private final int APPLY_SHOP = 11;
    /**
     * Banner pages are local drawables, so the banner needs no network data.
     */
    int[] mImgS = new int[]{R.mipmap.home_banner_one};
    /**
     * Backing list shared with mAdapter. getHomeList clears and refills this same instance instead
     * of replacing it, so the adapter keeps pointing at the live data.
     */
    private ArrayList<HomeProduct.SdjProductShowDTOsBean> mData;
    private HomeFgNewAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home_new;
    }

    /**
     * The steps run in a fixed order: the status-bar font, the spacer size, the local banner, the
     * empty list, and then the network loads that fill the list.
     */
    @Override
    protected void setUpView() {
        initStatus();
        judgeIsNotch();
        initBanner();
        // initAdapter must run before initData, because the response callback refills mData and
        // notifies the adapter.
        initAdapter();
        // The search box only leads to the search screen, so it takes no input here.
        mEtSearch.setFocusable(false);
        mEtSearch.setOnClickListener(v -> goToNext(SearchActivity.class));
        // A pull reloads the red packets too; HomeActivity stops the indicator when they arrive.
        mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((HomeActivity) getActivity()).getRedPacketList();
                initData();
            }
        });
        initData();
    }

    /**
     * The three loads are not chained: each subscribes on its own and they may finish in any
     * order, so none of them may depend on another's result.
     */
    private void initData() {
        saveLocation();
        getHomeList();
        getNotice();
    }

    /**
     * Saves the device's last known fix as the point the offers, repayments and card binding are
     * measured from; without the permission or a fix they keep their default point.
     */
    @SuppressLint({"CheckResult", "MissingPermission"})
    private void saveLocation() {
        // RxPermissions prompts only if the permission is not held yet, and it emits whether the
        // permission was granted. A denial still reaches the lambda, with granted set to false.
        new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                    // Only the GPS provider's cached fix is read and no new fix is requested.
                    // Without a recent GPS fix this gives null, and the saved point stays as it
                    // was.
                    Location location = granted ? locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
                    if (location != null) {
                        // Both coordinates are saved as text, for example a latitude of 31.23
                        // becomes "31.23". They are written only together, so a pair is never
                        // split between two fixes.
                        SPKUtils.saveS("latitude", String.valueOf(location.getLatitude()));
                        SPKUtils.saveS("longitude", String.valueOf(location.getLongitude()));
                    }
                });
    }

    /**
     * Boxes the drawable ids of mImgS into a list for Banner. With the single id now in mImgS, the
     * banner shows one page.
     */
    private void initBanner() {
        List<Integer> imgList = new ArrayList<>();
        for (int img : mImgS) {
            imgList.add(img);
        }
        mBannerFgHomeBanner.setImageLoader(new GlideImageLoader());
        mBannerFgHomeBanner.setImages(imgList);
        mBannerFgHomeBanner.start();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        // The list runs vertically, one product per row, in the order the server sent them.
        mRvFgHomeList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list sits inside the scroll view, which does the scrolling.
        mRvFgHomeList.setNestedScrollingEnabled(false);
        mAdapter = new HomeFgNewAdapter(mData);
        mRvFgHomeList.setAdapter(mAdapter);
        // The home products are the limited-time ("activity") ones, as on the goods tab.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from the adapter and indexes mData directly; this works because
            // the adapter was built on this very list.
            HomeProduct.SdjProductShowDTOsBean bean = mData.get(position);
            switch (view.getId()) {
                case R.id.stv_item_goods_jrzb_buy:
                    Intent buy = new Intent(getContext(), QucikBuyActivity.class);
                    buy.putExtra("id", bean.getId());
                    buy.putExtra("type", "activity");
                    startActivity(buy);
                    break;
                case R.id.stv_item_goods_jrzb_forward:
                    Intent forward = new Intent(getContext(), ForWardActivity.class);
                    forward.putExtra("id", bean.getId());
                    forward.putExtra("type", "activity");
                    // The forward screen, unlike the buy screen, also gets the item's name and
                    // photo path from the list row.
                    forward.putExtra("productName", bean.getName());
                    forward.putExtra("photoPath", bean.getPhotoPath());
                    startActivity(forward);
                    break;
            }
        });
    }

    /**
     * 秒批商品, shown first on the home page
     */
    private void getHomeList() {
        // bindToLifecycle ends the stream when the fragment's lifecycle ends, so a late response
        // does not touch views that are gone.
        Api.getApiService().getHomeList()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<HomeProduct>(getActivity(), false) {
                    @Override
                    protected void _onNext(HomeProduct homeProduct) {
                        LogUtils.e(JSON.toJSONString(homeProduct));
                        // Either this response or HomeActivity's red packet load may stop the
                        // indicator, whichever arrives first.
                        mSrlRefresh.setRefreshing(false);
                        // Clearing before adding means each pull replaces the rows instead of
                        // appending, so repeated refreshes never duplicate products.
                        mData.clear();
                        mData.addAll(homeProduct.getSdjProductShowDTOs());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        // On error the old rows stay on screen; only the indicator is stopped
                        // before the base handler runs.
                        mSrlRefresh.setRefreshing(false);
                        super._onError(message, code);
                    }
                });
    }

    /**
     * 快讯: the notice of the account info, one line per entry
     */
    @SuppressWarnings("unchecked")
    private void getNotice() {
        // Uses the account info request only for its announcement; MyFgNew makes the same request
        // for its notice badge.
        Api.getApiService().getMyInfo()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<UserInfo>(getActivity(), false) {
                    @Override
                    protected void _onNext(UserInfo userInfo) {
                        String content = userInfo.getAnnouncementContent();
                        // With no announcement the ticker is left untouched, so a notice loaded
                        // earlier keeps scrolling after a refresh.
                        if (TextUtils.isEmpty(content)) {
                            return;
                        }
                        List<ComplexItemEntity> list = new ArrayList<>();
                        // Each line of the text becomes one ticker item: "a\nb" gives two items. A
                        // trailing newline adds no empty item, because split drops trailing empty
                        // strings.
                        for (String line : content.split("\n")) {
                            list.add(new ComplexItemEntity(line, null));
                        }
                        // A new factory replaces the old one on every load, so a refresh shows the
                        // current lines instead of adding to the old ones.
                        ComplexViewMF marqueeFactory = new ComplexViewMF(getContext(), true);
                        marqueeFactory.setData(list);
                        mMvFgHomeKuaixun.setMarqueeFactory(marqueeFactory);
                        mMvFgHomeKuaixun.startFlipping();
                    }
                });
    }

    /**
     * 开店: a merchant who has an agent shop goes to it, anyone else applies first.
     */
    private void openShop() {
        // Any successful getMyDLMall response counts as already having a shop, whatever it holds.
        // Anything that reaches _onError sends the user to apply instead.
        Api.getApiService().getMyDLMall()
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<MyDLMall>(getActivity(), "拼命加载中...") {
                    @Override
                    protected void _onNext(MyDLMall myDLMall) {
                        goToNext(MyWMShopActivity.class);
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        // Started for a result so that onActivityResult can go straight on to the
                        // shop once the application succeeds.
                        startActivityForResult(new Intent(getContext(), ApplyShopActivity.class), APPLY_SHOP);
                    }
                });
    }

    @OnClick({R.id.iv_fg_home_plus, R.id.rl_fg_home_search, R.id.tv_fg_home_reciver, R.id.tv_fg_home_ysf,
            R.id.tv_fg_home_bill, R.id.tv_fg_home_member, R.id.tv_fg_home_kaidian, R.id.tv_fg_home_reward,
            R.id.tv_fg_home_credit, R.id.tv_fg_home_suaka, R.id.tv_fg_home_replayment, R.id.tv_fg_home_recommond,
            R.id.tv_fg_home_weifen, R.id.tv_fg_home_weifg, R.id.tv_fg_home_sign, R.id.tv_fg_home_more,
            R.id.iv_fg_home_new_xxsk, R.id.iv_fg_home_new_ysf, R.id.iv_fg_home_new_bill, R.id.iv_fg_home_new_hy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_fg_home_plus:
                // The popup's two callbacks lead to the reward screen and to the scan-code
                // collection.
                new FgHomeNewPlus(getContext(), new FgHomeNewPlus.PwClickListener() {
                    @Override
                    public void rewardClick() {
                        goToNext(MyRewardActivity.class);
                    }

                    @Override
                    public void souQianClick() {
                        goToNext(ScanCodePayActivity.class);
                    }
                }).show(getActivity());
                break;
            case R.id.rl_fg_home_search:
                goToNext(SearchActivity.class);
                break;
            // Without a "type" extra ScanCodePayActivity is the scan-code collection.
            case R.id.tv_fg_home_reciver:
                goToNext(ScanCodePayActivity.class);
                break;
            case R.id.tv_fg_home_ysf:
            case R.id.iv_fg_home_new_ysf:
                Intent ysf = new Intent(getContext(), ScanCodePayActivity.class);
                // The "type" extra picks ScanCodePayActivity's mode: "yunPay" here, and "wx" and
                // "nfc" in the cases below.
                ysf.putExtra("type", "yunPay");
                startActivity(ysf);
                break;
            case R.id.iv_fg_home_new_xxsk:
                // The shared WeChat link carries the merchant's unionid, which SetActivity saves
                // when WeChat is bound.
                String unionid = SPKUtils.getS("unionid");
                if (TextUtils.isEmpty(unionid)) {
                    // The method returns at once, so no screen opens until the binding has saved a
                    // unionid.
                    toast("请先在设置中绑定微信");
                    return;
                }
                Intent wx = new Intent(getContext(), ScanCodePayActivity.class);
                wx.putExtra("type", "wx");
                wx.putExtra("unioid", unionid);
                // merchantName is the same pref that MyFgNew shows as the account name.
                wx.putExtra("name", SPKUtils.getS("merchantName"));
                startActivity(wx);
                break;
            case R.id.tv_fg_home_suaka:
                Intent nfc = new Intent(getContext(), ScanCodePayActivity.class);
                nfc.putExtra("type", "nfc");
                startActivity(nfc);
                break;
            // Bills and repayments are both handled from the bill list.
            case R.id.tv_fg_home_bill:
            case R.id.iv_fg_home_new_bill:
            case R.id.tv_fg_home_replayment:
                goToNext(MyBillActivity.class);
                break;
            case R.id.tv_fg_home_member:
            case R.id.iv_fg_home_new_hy:
                goToNext(MemberCenterNewActivity.class);
                break;
            case R.id.tv_fg_home_kaidian:
                openShop();
                break;
            case R.id.tv_fg_home_reward:
                goToNext(MyRewardActivity.class);
                break;
            case R.id.tv_fg_home_credit:
                // The first time, selecting the tab only adds XYFg; its views must exist before
                // showXyk can turn its pager.
                ((HomeActivity) getActivity()).mNavigationControllerm.setSelect(3);
                // Without executePendingTransactions the tab change would still be queued when
                // showXYSHXyk runs.
                getFragmentManager().executePendingTransactions();
                ((HomeActivity) getActivity()).showXYSHXyk();
                break;
            case R.id.tv_fg_home_recommond:
                // Red packets for invited friends need the settlement card; without it the user
                // binds one first and RealNameAuthenticationActivity then opens MyFriendActivity.
                if (SPKUtils.getB("bindingcard")) {
                    // bindingcard is the same pref flag that MyFgNew uses to decide whether
                    // real-name step 1 is done.
                    goToNext(MyFriendActivity.class);
                } else {
                    Intent intent = new Intent(getContext(), RealNameAuthenticationActivity.class);
                    intent.putExtra("from", "homeFgRed");
                    startActivity(intent);
                }
                break;
            case R.id.tv_fg_home_weifen:
            case R.id.tv_fg_home_weifg:
                goToNext(IntegralShopActivity.class);
                break;
            case R.id.tv_fg_home_sign:
                // The sign-in lives on the 我的 tab, which shows the result.
                HomeActivity homeActivity = (HomeActivity) getActivity();
                // The tab is selected first so that 我的 is created or shown before setMyFgSign asks
                // it to sign in. If MyFgNew has no host yet, it keeps the request until its
                // setUpView runs.
                homeActivity.mNavigationControllerm.setSelect(4);
                homeActivity.setMyFgSign();
                break;
            case R.id.tv_fg_home_more:
                // Toggles the row: a visible row becomes gone and the label becomes 更多; a gone or
                // invisible row becomes visible and the label becomes 收起.
                boolean show = mLlExtand.getVisibility() != View.VISIBLE;
                mLlExtand.setVisibility(show ? View.VISIBLE : View.GONE);
                mTvFgHomeMore.setText(show ? "收起" : "更多");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the application screen opens the shop. Backing out, or any other
        // result, leaves the user on the home tab.
        if (requestCode == APPLY_SHOP && resultCode == Activity.RESULT_OK) {
            goToNext(MyWMShopActivity.class);
        }
    }

    //设置适配(小米，华为，oppo,vivo)
    private void judgeIsNotch() {
        // At most one maker's check runs. On other devices, or when no notch is found, the spacer
        // keeps the height its layout gives it.
        if (OpenAutoStartUtil.isXiaoMi()) {
            // The property is read with a default of 0, so a device that does not define it counts
            // as having no notch.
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
        ViewGroup.LayoutParams layoutParams = mVFgHomeTop.getLayoutParams();
        // The spacer is made exactly as tall as the status bar, so the content below starts under
        // it.
        layoutParams.height = Utils.getStatusHeight(getActivity());
        mVFgHomeTop.setLayoutParams(layoutParams);
    }

    /*
     * 设置StatusBar字体颜色
     * */
    private void initStatus() {
        // The call is skipped while the fragment is detached or before HomeActivity has its
        // immersionBar. statusBarDarkFont(false, 0f) asks for light status-bar text, and init
        // applies it.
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
        if (!hidden) {
            initStatus();
        }
    }
}
