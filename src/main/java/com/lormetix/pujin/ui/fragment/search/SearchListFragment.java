/*
 * Runs a paged product search for the host SearchListActivity and shows the results in a
 * RecyclerView. The "type" argument chooses which sort key initData sends. The query text,
 * category id and display mode are read from the activity on every request, which is why the
 * activity is cast to SearchListActivity. The first page loads in setUpView; load-more raises
 * mCurrentP up to totalPages from the last response and repeats the stored sort flags, and tapping
 * a row opens ShopDetailActivity.
 */
package com.lormetix.pujin.ui.fragment.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.fragment.search.SearchListFgAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.mall.MallSearchResult;
import com.lormetix.pujin.ui.shop.SearchListActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_fg_search_list_list)
    RecyclerView mRvFgSearchListList;

    /**
     * 1 sorts by sales and 2 by price; any other value sends no "sort" key.
     */
    public int mType;
    private SearchListFgAdapter mAdapter;
    private ArrayList<MallSearchResult.ResultBean> mData;
    public boolean mIsSaleAsc;
    public boolean mIsPriceAsc;
    private MallSearchResult.PagingBean mPaging;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_search_list;
    }

    @Override
    protected void setUpView() {
        mType = getArguments().getInt("type");
        initAdapter();
        initData(true, true, 0);
    }

    @SuppressLint("CheckResult")
    public void initData(boolean isSailAsc, boolean isPriceAsc, int currentP) {
        String content = ((SearchListActivity) getActivity()).getContent();
        HashMap<String, Object
                > map = new HashMap<>();
        if (currentP != 0) {
            mCurrentP = currentP;
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("pdtName", content);
        }
        // Stored so that later pages requested by onLoadMoreRequested use the same ordering.
        mIsPriceAsc = isPriceAsc;
        mIsSaleAsc = isSailAsc;
        map.put("currentPage", mCurrentP);
        map.put("pageSize", 10);
        switch (mType) {
            case 1:
                // Type 1: true sends "sales_desc" and false sends mSaleS. Type 2: true sends
                // mPriceS and false sends "price_desc".
                if (isSailAsc) {
                    map.put("sort", "sales_desc");
                } else {
                    map.put("sort", mSaleS);
                }
                break;
            case 2:
                if (isPriceAsc) {
                    map.put("sort", mPriceS);
                } else {
                    map.put("sort", "price_desc");
                }
                break;
        }
        String id = ((SearchListActivity) getActivity()).getShopId();
        if (!TextUtils.isEmpty(id)) {
            map.put("categoryId", id);
        }
        // The activity's mType "sd" selects showType 1, and anything else selects 0. The same
        // value is forwarded to the detail screen on item click.
        if (TextUtils.equals("sd", ((SearchListActivity) getActivity()).mType)) {
            map.put("showType", 1);
        } else {
            map.put("showType", 0);
        }
        LogUtils.e(JSON.toJSONString(map));
        Api.getApiService().mallSearch(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e(JSON.toJSONString(result));
                    mPaging = result.getPaging();
                    List<MallSearchResult.ResultBean> resultBeans = result.getResult();
                    // Page 1 replaces the results, and later pages append.
                    if (mCurrentP == 1) {
                        mData.clear();
                    }
                    mData.addAll(resultBeans);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                }, e -> {
                    handlerException(e);
                    // A failed later page steps mCurrentP back, so the next load-more retries it.
                    if (mCurrentP > 1) {
                        mCurrentP--;
                        mAdapter.loadMoreFail();
                    }
                });
    }

    int mCurrentP = 1;
    String mPriceS = "price_asc";
    String mSaleS = "sales_asc";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void initAdapter() {
        mData = new ArrayList<>();
        mAdapter = new SearchListFgAdapter(R.layout.item_fg_shop, mData, mType);
        mRvFgSearchListList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvFgSearchListList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the numeric product id is forwarded, converted to a string under "pdtCode".
                String pdtSkuCode = mData.get(position).getPdtSkuCode();
                int pdtId = mData.get(position).getPdtId();
                Intent intent = new Intent(getContext(), ShopDetailActivity.class);
                intent.putExtra("pdtCode", pdtId + "");
                intent.putExtra("type", ((SearchListActivity) getActivity()).mType);
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(this, mRvFgSearchListList);
    }

    @Override
    public void onLoadMoreRequested() {
        int totalPages = mPaging.getTotalPages();
        // Example: at page 2 of 2 the adapter is told loading has ended instead of requesting page
        // 3.
        if (mCurrentP < totalPages) {
            mCurrentP++;
            initData(mIsSaleAsc, mIsPriceAsc, 0);
        } else {
            mAdapter.loadMoreEnd();
        }
    }
}
