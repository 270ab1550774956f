/*
 * Shows the home screen: a local banner, a product list, a bill-count badge on the notice icon,
 * and links to the nearby-merchants and bill screens. setUpView starts the banner, builds the list
 * around the mData list it shares with the adapter, then loads data once and again on each
 * pull-to-refresh. Each load sends the latitude and longitude saved in preferences. The reply
 * replaces the list's contents, sets the badge from the bill list's size and stops the refresh
 * spinner.
 */
package com.lormetix.pujin.ui.fragment;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.fragment.HomeFgAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.home.HomeInfo;
import com.lormetix.pujin.ui.found.PeripheryBusinessActivity;
import com.lormetix.pujin.ui.home.MyBillActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.lormetix.pujin.widget.NumImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧首页: getHomeList for the saved location gives the products and the bill reminders. The
 * notice badge counts the bills, and the location opens the nearby merchants map.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner_fg_home_banner)
    Banner bannerFgHomeBanner;
    @BindView(R.id.iv_fg_home_location)
    ImageView ivFgHomeLocation;
    @BindView(R.id.tv_fg_home_location)
    TextView tvFgHomeLocation;
    @BindView(R.id.iv_fg_home_notice)
    NumImageView ivFgHomeNotice;
    @BindView(R.id.rv_fg_home_list)
    RecyclerView rvFgHomeList;
    @BindView(R.id.srl_fg_home_refresh)
    SwipeRefreshLayout srlFgHomeRefresh;
    @BindView(R.id.appbar_fg_home_appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tb_fg_home_top)
    Toolbar mTlTop;

    /**
     * Banner pages are local drawables, so the banner needs no network data.
     */
    int[] mImgS = {R.mipmap.home_banner_one};
    /**
     * The adapter holds this same list object, so the screen changes it in place with clear and
     * addAll and then notifies the adapter, rather than building a new list.
     */
    private ArrayList<HomeInfo.SearchProductVOsBean> mData;
    private HomeFgAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_home;
    }

    @Override
    protected void setUpView() {
        initBanner();
        // initAdapter must run before initData, because the response callback refills mData and
        // notifies the adapter.
        initAdapter();
        srlFgHomeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // Loads once on opening; later loads come only from the pull-to-refresh listener.
        initData();
    }

    private void initBanner() {
        List<Integer> imgList = new ArrayList<>();
        // The int array is boxed into a List<Integer> here because the banner's setImages takes a
        // list.
        for (int img : mImgS) {
            imgList.add(img);
        }
        bannerFgHomeBanner.setImageLoader(new GlideImageLoader());
        bannerFgHomeBanner.setImages(imgList);
        // Called last, after the image loader and images are set.
        bannerFgHomeBanner.start();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        rvFgHomeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeFgAdapter(R.layout.item_fg_shop, mData);
        rvFgHomeList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mData directly, since the adapter shows that same list, and the
            // int id travels as a string under pdtCode, so 42 becomes "42".
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(getContext(), ShopDetailActivity.class);
            intent.putExtra("pdtCode", pdtId + "");
            startActivity(intent);
        });
    }

    /**
     * 获取首页数据 for the location saved in the prefs
     */
    private void initData() {
        // The coordinates are read from preferences on every call, so a refresh uses any location
        // saved since the last load.
        Api.getApiService().getHomeList(SPKUtils.getS("latitude"), SPKUtils.getS("longitude"))
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<HomeInfo>(getActivity(), false) {
                    @Override
                    protected void _onNext(HomeInfo homeInfo) {
                        LogUtils.e(JSON.toJSONString(homeInfo));
                        srlFgHomeRefresh.setRefreshing(false);
                        List<HomeInfo.MchBillDOListBean> bills = homeInfo.getMchBillDOList();
                        // A null bill list shows 0; three bills show 3 on the badge.
                        ivFgHomeNotice.setNum(bills == null ? 0 : bills.size());
                        // Clearing before adding replaces the products, so repeated refreshes
                        // never stack duplicates.
                        mData.clear();
                        mData.addAll(homeInfo.getSearchProductVOs());
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(String message, int code) {
                        // The spinner is stopped on errors too, because a pull-to-refresh started
                        // it and nothing else would stop it.
                        srlFgHomeRefresh.setRefreshing(false);
                        super._onError(message, code);
                    }
                });
    }

    @OnClick({R.id.iv_fg_home_location, R.id.tv_fg_home_location, R.id.iv_fg_home_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            // The location icon and its text share one target, so either opens the
            // nearby-merchants screen.
            case R.id.iv_fg_home_location:
            case R.id.tv_fg_home_location:
                goToNext(PeripheryBusinessActivity.class);
                break;
            case R.id.iv_fg_home_notice:
                goToNext(MyBillActivity.class);
                break;
        }
    }
}
