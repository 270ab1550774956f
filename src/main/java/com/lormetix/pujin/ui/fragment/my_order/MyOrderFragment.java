/*
 * Lists the user's orders for one status tab, paging server results into a RecyclerView. The
 * "text" argument becomes the status filter sent with each request after setUpView remaps it, and
 * "bizType" is passed on unchanged. Loads are triggered by the fragment becoming visible, by
 * load-more scrolling and by status-1 MessageEvents; each sets mPage and calls initData, which
 * replaces the list on page 1 and appends otherwise. mPaging from the latest response bounds
 * load-more, and mRequestId discards superseded responses.
 */
package com.lormetix.pujin.ui.fragment.my_order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.fragment.my_order.MyOrderFgAdapter;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.my.MyOrderInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_fg_my_order_list)
    RecyclerView mRvFgMyOrderList;

    private Bundle mArguments;
    private String mText;
    private MyOrderFgAdapter mAdapter;
    private ArrayList<MyOrderInfo.ResultBean> mData;
    private String mBizType;
    private MyOrderInfo.PagingBean mPaging;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_my_order;
    }

    @Override
    protected void setUpView() {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        mArguments = getArguments();
        mText = mArguments.getString("text");
        mBizType = mArguments.getString("bizType");
        // Tab code "0" is sent as an empty status and "4" as "5". The empty value is also one of
        // the two tabs that refreshData reloads.
        if (TextUtils.equals("0",mText)){
            mText = "";
        }
        if (TextUtils.equals("4",mText)){
            mText = "5";
        }
        initAdapter();
    }

    boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(isVisibleToUser);
        if (isVisibleToUser) {
            // Every time the tab becomes visible it restarts at page 1, so the response clears
            // mData instead of appending to it.
            mPage = 1;
            if (isFirst){
                // Only the first visible call waits 400 ms before loading; later calls load at
                // once.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                },400);
            }else {
                initData();
            }

            isFirst =false;
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent event) {
        LogUtils.e(mText+"--"+event.toString());
        // Only events with status 1 cause a reload, and only on the empty-status tab or tab "1";
        // other tabs ignore them.
        if (event.getStatus()==1&&TextUtils.isEmpty(mText)) {
            LogUtils.e("alllllll");
            mPage = 1;
            initData();
        }
        if (event.getStatus()==1&&TextUtils.equals("1",mText)) {
            LogUtils.e("待付款");
            mPage = 1;
            initData();
        }
    }


    Handler mHandler = new Handler();
    /**
     * Raised by each request; a response whose id no longer matches is ignored.
     */
    private int mRequestId;
    @SuppressLint("CheckResult")
    private void initData() {
        // Example: a visibility load takes id 3, then an event reload takes id 4 before the first
        // answer arrives. When response 3 comes back, 3 != 4 and it is dropped, so only the newest
        // request touches mData or the adapter.
        final int requestId = ++mRequestId;
        showHintDialog();
        LogUtils.e(mText+"---"+mBizType);

        Api.getApiService().getMyOrderList(mText,mPage,mBizType)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                            if (requestId != mRequestId) {
                                return;
                            }
                            LogUtils.e(info);
                            dismissDialog();
                            mPaging = info.getPaging();
                            if (mPage==1){
                                mData.clear();
                            }
                            List<MyOrderInfo.ResultBean> result = info.getResult();
                            mData.addAll(result);
                            mAdapter.notifyDataSetChanged();
                            mAdapter.loadMoreComplete();
                        }
                        , e -> {
                            if (requestId != mRequestId) {
                                return;
                            }
                            handlerException(e);
                            // A failed later page rolls mPage back, so the next load-more asks for
                            // the same page again. A failed page 1 keeps the current list.
                            if (mPage > 1) {
                                mPage--;
                                mAdapter.loadMoreFail();
                            }
                        });

    }

    public static MyOrderFragment newInstance(String text,String bizType) {

        Bundle args = new Bundle();
        args.putString("text",text);
        args.putString("bizType",bizType);
        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        LogUtils.e(mText);
        mRvFgMyOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds the same mData list that initData clears and fills, which is why
        // notifyDataSetChanged is enough after each response.
        mAdapter = new MyOrderFgAdapter(R.layout.item_fg_my_order, mData,mText);
        mRvFgMyOrderList.setAdapter(mAdapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_reward_detail, null);
        mAdapter.setEmptyView(view);
        TextView textView = (TextView) view.findViewById(R.id.tv_empty_reward_detail_query);
        textView.setText("还没有订单,快去添加~");
        mAdapter.setOnLoadMoreListener(this,mRvFgMyOrderList);
    }

    int mPage = 1;

    @Override
    public void onLoadMoreRequested() {
        int totalPages = mPaging.getTotalPages();
        // mPaging comes from the last successful response. Example: with totalPages 3 and mPage 2,
        // page 3 is requested; at mPage 3 the adapter is told loading has ended.
        if (mPage < totalPages) {
            mPage++;
            initData();
        } else {
            mAdapter.loadMoreEnd(true);
        }
    }
}
