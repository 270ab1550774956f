/*
 * Shows the user's transaction records in a RecyclerView and loads more pages as the list scrolls.
 * setUpView builds the adapter over the shared mData list before the first request, because the
 * request callback clears or extends that same list in place and then notifies the adapter. mPage
 * tracks the page last requested. onLoadMoreRequested moves to the next page while mPage is below
 * the total reported by the last response, and otherwise marks the list as finished. A failed
 * later page moves mPage back, so the next load-more retries the same page.
 */
package com.lormetix.pujin.ui.my;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.my.BusinessRecordAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.my.MyOrderInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BusinessRecordActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private BusinessRecordAdapter mBusinessRecordAdapter;
    /**
     * The adapter renders this exact list object, so it is filled in place and never replaced.
     */
    private ArrayList<MyOrderInfo.ResultBean> mData;
    /**
     * The 1-based number of the page last requested.
     */
    int mPage=1;
    /**
     * Paging info from the latest successful response. It stays null until the first response
     * arrives, and onLoadMoreRequested reads it.
     */
    private MyOrderInfo.PagingBean mPaging;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_record;
    }

    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.rv_business_record_list)
    RecyclerView mRvBusinessRecordList;

    @Override
    protected void setUpView() {
        mTvIncludeTopTitle2Title.setText("交易记录");

        // initAdapter must run first, because it creates mData and the adapter that initData's
        // callback uses.
        initAdapter();
       initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        showHintDialog();
        // The request runs on the io scheduler, the callback runs on the main thread, and the
        // subscription is tied to the activity lifecycle.
        Api.getApiService().getMyOrderList(mPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyOrderInfo>() {
                    @Override
                    public void accept(MyOrderInfo myOrderInfo) throws Exception {
                        dismissDialog();


                        mPaging = myOrderInfo.getPaging();
                        // first page replaces the list, later pages append
                        if (mPage==1) {
                            mData.clear();
                        }
                        List<MyOrderInfo.ResultBean> result = myOrderInfo.getResult();
                        // For example, a first page of 10 items replaces the list, and a second
                        // page of 10 then brings it to 20.
                        mData.addAll(result);

                        mBusinessRecordAdapter.notifyDataSetChanged();
                        // Tells the adapter this page is done, so it can request the next one
                        // again.
                        mBusinessRecordAdapter.loadMoreComplete();

                    }
                }, e -> {
                    handlerException(e);
                    // If the first page fails, mPage stays at 1. If page 3 fails, mPage goes back
                    // to 2 and the next load-more asks for page 3 again.
                    if (mPage > 1) {
                        mPage--;
                        mBusinessRecordAdapter.loadMoreFail();
                    }
                });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mRvBusinessRecordList.setLayoutManager(new LinearLayoutManager(this));
        mBusinessRecordAdapter = new BusinessRecordAdapter(R.layout.item_business_record,mData);
        mRvBusinessRecordList.setAdapter(mBusinessRecordAdapter);
        // Registers this activity as the adapter's load-more listener for this RecyclerView.
        mBusinessRecordAdapter.setOnLoadMoreListener(this,mRvBusinessRecordList);
    }

    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // With 3 total pages, mPage values 1 and 2 fetch the next page, while mPage 3 ends
        // loading. Passing true to loadMoreEnd hides the end footer.
        if (mPage<mPaging.getTotalPages()){
            mPage++;
            initData();
        }else {
            mBusinessRecordAdapter.loadMoreEnd(true);
        }
    }
}
