/*
 * Shows the current agent shop's products in a two-column grid that loads 20 items per page.
 * setUpView first builds the adapter over an empty mData, then fetches the merchant name for the
 * title, then requests page 1. Each successful response replaces (page 1) or extends (later pages)
 * mData and stores the paging info. onLoadMoreRequested reads that paging info to decide whether
 * to advance mCurrentPage and fetch again. Product, header, cart and search clicks open other
 * screens, each with the extra type "sd".
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.MyWmShopAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.mall.MallHome;
import com.lormetix.pujin.model.my.AgentShopHome;
import com.lormetix.pujin.model.my.IsUploadFourIcon;
import com.lormetix.pujin.ui.shop.SearchActivity;
import com.lormetix.pujin.ui.shop.SearchListActivity;
import com.lormetix.pujin.ui.shop.ShopCarActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理店铺产品列表，分页加载
 */
public class MyWMShopActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * One-based page number shared by initData and onLoadMoreRequested; it is raised before a
     * later page is requested and lowered again if that request fails.
     */
    int mCurrentPage = 1;


    @BindView(R.id.iv_wm_shop_classify)
    ImageView mIvWmShopClassify;
    @BindView(R.id.tv_wm_shop_name)
    TextView mTvWmShopName;
    @BindView(R.id.rv_wm_shop_list)
    RecyclerView mRvWmShopList;
    private ArrayList<AgentShopHome.ResultBean> mData;
    private MyWmShopAdapter mMyWmShopAdapter;
    /**
     * Set from every successful page response; onLoadMoreRequested compares mCurrentPage against
     * its total page count.
     */
    private AgentShopHome.PagingBean mPaging;
    private List<MallHome.MallMiddlePdtAddVOsBean> mallMiddlePdtAddVOs;
    @BindView(R.id.iv_wm_shop_car)
    ImageView mIvWmShopCar;
    @BindView(R.id.rl_fg_shop_search)
    RelativeLayout mRlFgShopSearch;
    @BindView(R.id.ll_wm_shop_top)
    LinearLayout mLlWmShopTop;
    ImageView mIvOne;
    ImageView mIvTwo;
    ImageView mIvThree;
    ImageView mIvFour;

    @Override
    protected void setUpView() {
        // The adapter and mData must exist before initData runs, because its callback writes into
        // both.
        initAdapter();
        getAutoName();
        initData();
    }


    @SuppressLint("CheckResult")
    private void initData() {

        showHintDialog();
        // Requests the page held in mCurrentPage, 20 items per page, and handles the result on the
        // main thread.
        Api.getApiService().getAgentShopHome(mCurrentPage, 20)
                .compose(this.<AgentShopHome>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(agentShopHome -> {
                    dismissDialog();
                    mPaging = agentShopHome.getPaging();
                    LogUtils.e(JSON.toJSONString(agentShopHome));
                    List<AgentShopHome.ResultBean> result = agentShopHome.getResult();
                    // Page 1 replaces the list so that a reload does not duplicate items; later
                    // pages are appended.
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    mData.addAll(result);
                    mMyWmShopAdapter.notifyDataSetChanged();
                    // Ends the current load-more cycle so the adapter can request the next page
                    // when the user scrolls to the bottom again.
                    mMyWmShopAdapter.loadMoreComplete();
                }, throwable -> {
                    // A failed later page is requested again when the user retries load-more.
                    if (mCurrentPage > 1) {
                        // For example, if page 3 fails, the page goes back to 2, and the next
                        // increment in onLoadMoreRequested asks for 3 again.
                        mCurrentPage--;
                        mMyWmShopAdapter.loadMoreFail();
                    }
                    // If page 1 fails, the page number and adapter state stay as they are, and
                    // only the error handler runs.
                    handlerException(throwable);
                });
    }

    private void getAutoName() {
        Api.getApiService()
                .toAuthRealName()
                .compose(this.bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<IsUploadFourIcon>(this, false) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(IsUploadFourIcon icon) {
                        String merchantName = icon.getMchOpenDTO().getMerchantName();
                        // The title keeps its layout text unless the response carries a non-empty
                        // merchant name, which then gets a fixed suffix.
                        if (!TextUtils.isEmpty(merchantName)) {
                            mTvWmShopName.setText(merchantName + "的锁粉产品");
                        }
                    }
                });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        // Two columns per row; the header view added below is laid out above the product rows.
        mRvWmShopList.setLayoutManager(new GridLayoutManager(this, 2));
        mMyWmShopAdapter = new MyWmShopAdapter(R.layout.item_mywm_shop, mData);
        mRvWmShopList.setAdapter(mMyWmShopAdapter);


        mMyWmShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position is used directly as an index into mData, and the product id is passed
            // on as a string extra named pdtCode.
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(this, ShopDetailActivity.class);
            intent.putExtra("pdtCode", pdtId + "");
            intent.putExtra("type", "sd");
            startActivity(intent);
        });

        // Binds load-more to this RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        mMyWmShopAdapter.setOnLoadMoreListener(this, mRvWmShopList);

        // The header is inflated without a parent, and the adapter takes ownership of it as a
        // header row.
        View view = LayoutInflater.from(this).inflate(R.layout.header_wm_shop, null);
        mMyWmShopAdapter.addHeaderView(view);
        view.findViewById(R.id.tv_header_fg_shop_all)
                .setOnClickListener(v -> {
                    Intent intent = new Intent(this, SearchListActivity.class);
                    intent.putExtra("type", "sd");
                    startActivity(intent);
                });

    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wm_shop;
    }


    @OnClick({R.id.iv_wm_shop_classify, R.id.iv_wm_shop_car, R.id.rl_fg_shop_search})
    public void onClick(View view) {
        switch (view.getId()) {
            // The classify icon works as a back button here.
            case R.id.iv_wm_shop_classify:
                onBackPressed();
                break;
            case R.id.iv_wm_shop_car:
                Intent intent = new Intent(this, ShopCarActivity.class);
                intent.putExtra("type", "sd");
                startActivity(intent);
                break;
            case R.id.rl_fg_shop_search:
                Intent intent2 = new Intent(this, SearchActivity.class);
                intent2.putExtra("type", "sd");
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with 3 total pages the activity fetches pages 2 and 3; once it is on page 3
        // the adapter is told there is nothing more to load.
        if (mCurrentPage < mPaging.getTotalPages()) {
            mCurrentPage++;
            initData();
        } else {
            mMyWmShopAdapter.loadMoreEnd();
        }
    }
}
