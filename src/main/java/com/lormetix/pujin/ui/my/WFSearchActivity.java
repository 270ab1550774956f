/*
 * Shows a paged product list from the API: all products when the activity is started with the
 * extra type "all", otherwise the results for a keyword typed into the search box. Both loaders
 * share mCurrentPage, mData, mPaging and mRequestId. Page 1 replaces the list, later pages append
 * to it, a failure rolls the page back, and responses from superseded requests are dropped.
 * isSearch decides which loader onLoadMoreRequested continues with, and tapping a row opens
 * ShopDetailActivity for that product.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.WFSearchAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.IntegralMall;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 微分商品列表与搜索
 */
public class WFSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_search_list_back)
    ImageView   mIvSearchListBack;
    @BindView(R.id.et_wf_search_search)
    EditText    mEtWfSearchSearch;
    @BindView(R.id.rv_wf_search_list)
    RecyclerView mRvWfSearchList;

    private WFSearchAdapter mWFSearchAdapter;
    private ArrayList<IntegralMall.ResultBean.ScoreMallPdtVOsBean> mData;
    /**
     * Read from the intent's "type" extra; only the value "all" is treated differently.
     */
    private String                         mType;

    /**
     * Replaced with the result's photoHttp on every accepted page.
     */
    public String mPhotoHttp;
    int mCurrentPage = 1;
    private IntegralMall.PagingBean mPaging;
    /**
     * Raised by each request; a response whose id no longer matches is ignored.
     */
    private int mRequestId;
    /**
     * Stays false until the first keyword search is submitted; after that it stays true, so
     * load-more always continues the search.
     */
    boolean isSearch; // 是否是搜索

    @Override
    protected void setUpView() {
        mType = getIntent().getStringExtra("type");
        initAdapter();
        // For "all" the first page loads at once. Otherwise the keyboard is shown 200 ms later
        // through a post on the decor view, not during setup.
        if (TextUtils.equals("all", mType)) {
            initAllData();
        } else {
            getWindow().getDecorView().postDelayed(() -> showKeyBoard(), 200);
        }
        mEtWfSearchSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A blank or whitespace-only query shows a toast and returns false, so the editor
                // action is not consumed. Any other action starts a new search from page 1.
                if (TextUtils.isEmpty(mEtWfSearchSearch.getText().toString().trim())) {
                    toast("请输入搜索内容");
                    return false;
                }
                mCurrentPage = 1;
                isSearch = true;
                initSearchData();
                return true;
            }
        });

    }

    /**
     * The text is read again on every call, so a load-more page uses whatever is in the box at
     * that moment.
     */
    @SuppressLint("CheckResult")
    private void initSearchData() {
        String content = mEtWfSearchSearch.getText().toString().trim();
        final int requestId = ++mRequestId;
        showHintDialog();
        Api.getApiService().searchIntegralMall(false,mCurrentPage,content)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wfSearch -> {
                    if (requestId != mRequestId) {
                        return;
                    }
                    dismissDialog();
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    IntegralMall.ResultBean result = wfSearch.getResult();
                    List<IntegralMall.ResultBean.ScoreMallPdtVOsBean> scoreMallPdtVOs = result.getScoreMallPdtVOs();
                    mPhotoHttp = result.getPhotoHttp();
                    mPaging = wfSearch.getPaging();
                    mData.addAll(scoreMallPdtVOs);
                    mWFSearchAdapter.notifyDataSetChanged();
                    mWFSearchAdapter.loadMoreComplete();
                }, throwable -> onLoadFailed(throwable, requestId));

    }

    private void showKeyBoard() {

        // The check covers the case where the field is null when the delayed post runs.
        if (mEtWfSearchSearch != null) {
            mEtWfSearchSearch.setFocusable(true);
            mEtWfSearchSearch.setFocusableInTouchMode(true);
            mEtWfSearchSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEtWfSearchSearch, 0);
        }
    }

    private void initAdapter() {
        mRvWfSearchList.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        mWFSearchAdapter = new WFSearchAdapter(R.layout.item_integral_shop, mData);
        mRvWfSearchList.setAdapter(mWFSearchAdapter);

        mWFSearchAdapter.setOnLoadMoreListener(this, mRvWfSearchList);

        mWFSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes mData directly, which matches the rows because the adapter
            // wraps the same list. The id is sent as a string, so 42 becomes "42".
            int pdtId = mData.get(position).getPdtId();
            Intent intent = new Intent(this, ShopDetailActivity.class);
            intent.putExtra("pdtCode",pdtId+"");
            intent.putExtra("from","integralMall");
            intent.putExtra("type","wf");
            startActivity(intent);
        });

    }


    /**
     * Loads the same paged result type as the search but with no keyword, using the same
     * stale-request check, the same clearing on page 1 and the same failure handling.
     */
    @SuppressLint("CheckResult")
    private void initAllData() {

        final int requestId = ++mRequestId;
        showHintDialog();
        Api.getApiService().getIntegralMall(false,mCurrentPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(wfSearch -> {
            if (requestId != mRequestId) {
                return;
            }
            dismissDialog();
            if (mCurrentPage == 1) {
                mData.clear();
            }
            IntegralMall.ResultBean result = wfSearch.getResult();
            List<IntegralMall.ResultBean.ScoreMallPdtVOsBean> scoreMallPdtVOs = result.getScoreMallPdtVOs();
            mPhotoHttp = result.getPhotoHttp();
            mPaging = wfSearch.getPaging();
            mData.addAll(scoreMallPdtVOs);
            mWFSearchAdapter.notifyDataSetChanged();
            mWFSearchAdapter.loadMoreComplete();
        }, throwable -> onLoadFailed(throwable, requestId));
    }

    /**
     * Shared by both loaders. Stale failures are ignored, and a failed page above 1 is rolled
     * back; for example, page 4 failing returns the counter to 3 and marks the load-more footer as
     * failed.
     */
    private void onLoadFailed(Throwable throwable, int requestId) {
        if (requestId != mRequestId) {
            return;
        }
        handlerException(throwable);
        if (mCurrentPage > 1) {
            mCurrentPage--;
            mWFSearchAdapter.loadMoreFail();
        }
    }

    @OnClick(R.id.iv_search_list_back)
    public void onClick() {
        // The soft keyboard is hidden before leaving so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this);
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wf_search;
    }


    @Override
    public void onLoadMoreRequested() {
            LogUtils.e(JSON.toJSONString(mPaging)+"|||"+mCurrentPage);
        // With totalPages 2, page 2 is requested using whichever loader isSearch selects; at page
        // 2 the adapter is told loading has ended and asked to hide the end footer.
        if (mCurrentPage < mPaging.getTotalPages()) {
            mCurrentPage++;
            if (isSearch) {
                initSearchData();
            } else {
                initAllData();
            }
            LogUtils.e("more");
        } else {
            LogUtils.e("end");
            mWFSearchAdapter.loadMoreEnd(true);
        }
    }
}
