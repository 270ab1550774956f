/*
 * Shows the user's extraction records in a paged list. setUpView builds the RecyclerView and
 * adapter over mData and loads page 1; onLoadMoreRequested raises mCurrentPage and loads again
 * while pages remain. initData fetches 10 records per page on an io thread and handles the result
 * on the main thread, replacing the rows on page 1 and appending them on later pages. The paging
 * info from the last successful response decides whether more pages exist, and a failed later page
 * moves mCurrentPage back.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.ExtractRecordAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.ExtractRecord;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 提取记录界面
 */

public class ExtractRecordActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.rv_extract_record_list)
    RecyclerView mRvExtractRecordList;
    private ExtractRecordAdapter mAdapter;
    /**
     * Backing list shared with the adapter. initData changes it in place and then notifies the
     * adapter, so the list must not be swapped for a new one.
     */
    private ArrayList<ExtractRecord.ResultBean> mData;
    /**
     * Page to request next, starting at 1. It is raised before a load-more call and lowered again
     * if that call fails.
     */
    int mCurrentPage = 1;
    /**
     * Paging info from the latest successful response; null until the first page arrives.
     */
    private ExtractRecord.PagingBean mPaging;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_record;
    }

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("提取记录");
        mRvExtractRecordList.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mData = new ArrayList<>();
        mAdapter = new ExtractRecordAdapter(R.layout.item_extract_record, mData);
        mRvExtractRecordList.setAdapter(mAdapter);
        mAdapter.openLoadAnimation();
        // Registers this activity as the load-more listener for mRvExtractRecordList, so reaching
        // the list end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRvExtractRecordList);
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        showHintDialog();
        Api.getApiService()
                .extractRecord(10, mCurrentPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    LogUtils.e(JSON.toJSONString(data));
                    // Page 1 is a fresh load, so old rows are cleared before adding; later pages
                    // append. For example, after pages 1 and 2 of 10 each, mData holds 20 rows.
                    if (mCurrentPage == 1) {
                        mData.clear();
                    }
                    dismissDialog();
                    mPaging = data.getPaging();
                    List<ExtractRecord.ResultBean> result = data.getResult();
                    mData.addAll(result);
                    mAdapter.notifyDataSetChanged();
                    // loadMoreComplete lets the adapter raise the next load-more request.
                    mAdapter.loadMoreComplete();
                }, e -> {
                    handlerException(e);
                    // A failed page 2 or later moves the counter back, e.g. from 3 to 2, so the
                    // next request asks for page 3 again. A failed first load leaves the counter
                    // at 1.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mAdapter.loadMoreFail();
                    }
                });
    }


    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with 3 total pages and mCurrentPage at 3, no request is made and
        // loadMoreEnd(true) ends load-more for the list.
        if (mPaging.getTotalPages() > mCurrentPage) {
            mCurrentPage += 1;
            initData();
        } else{
            mAdapter.loadMoreEnd(true);
        }
    }
}
