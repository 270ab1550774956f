/*
 * Shows a paged, four-column grid of items fetched from the API and opens each item's link in an
 * in-app web view. setUpView builds the adapter over a shared list before requesting page 1. Later
 * pages load through the adapter's load-more callback, which raises mCurrentPage and re-runs the
 * same request. Each response appends to the list; page 1 replaces it. A failed later page rolls
 * the page number back so the next attempt retries it.
 */
package com.lormetix.pujin.ui_goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.YangMaoAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.new_goods.YangMao;
import com.lormetix.pujin.ui.X5WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class YangMaoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.tb_include_top_title2_outer)
    Toolbar mTbIncludeTopTitle2Outer;
    @BindView(R.id.rv_yangmao_list)
    RecyclerView mRvYangmaoList;
    /**
     * Stays 0 until the first response, so a load-more request before then ends the list.
     */
    private int mTotalPages;
    /**
     * The same list instance is given to the adapter, so it is changed in place and the adapter
     * notified, never reassigned.
     */
    private ArrayList<YangMao.ResultBean> mData;
    private YangMaoAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yangmao;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("下载赚钱");

        // Order matters: initData's callbacks use mData and mAdapter, which initAdapter creates.
        initAdapter();
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Requests whatever page mCurrentPage holds at call time. bindToLifecycle ties the
        // subscription to the activity's lifecycle.
        Api.getApiService().getYangMaoList(mCurrentPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(yangMao -> {
                    //总页数
                    mTotalPages = yangMao.getPaging().getTotalPages();
                    List<YangMao.ResultBean> result = yangMao.getResult();
                    // Page 1 replaces the list and later pages append. With 3 total pages, pages
                    // 1, 2 and 3 accumulate in order.
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();

                }, e -> {
                    handlerException(e);
                    // Only load-more failures roll back. For example, if page 2 fails,
                    // mCurrentPage returns to 1 and the footer offers a retry of page 2.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mAdapter.loadMoreFail();
                    }
                });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRvYangmaoList.setLayoutManager(manager);
        mAdapter = new YangMaoAdapter(mData);
        mRvYangmaoList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRvYangmaoList);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // i indexes mData directly, which lines up with adapter positions because both share
            // one list.
            String profileValue = mData.get(i).getProfileValue();
            Intent intent = new Intent(YangMaoActivity.this, X5WebViewActivity.class);
            intent.putExtra("url", profileValue);
            intent.putExtra("from", "other");

            startActivity(intent);
        });
    }

    /**
     * First page is 1, and the load-more arithmetic relies on that starting value.
     */
    int mCurrentPage = 1;

    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with mTotalPages 3 and page 2 shown, this fetches page 3. The next call
        // finds 3 < 3 false and ends loading.
        if (mCurrentPage < mTotalPages) {
            mCurrentPage++;
            initData();
        } else {
            // Passing false keeps the end-of-list footer visible instead of hiding it.
            mAdapter.loadMoreEnd(false);
        }
    }
}
