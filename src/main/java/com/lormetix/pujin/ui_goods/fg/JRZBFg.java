/*
 * Shows a paged list of TodayZB results for the "type" string found in the fragment arguments.
 * setUpView reads that type, builds the RecyclerView and an adapter over mDataList, then requests
 * page 1. initList has to run first because the response callbacks and the load-more callback use
 * the adapter. Each response stores the total page count, and onLoadMoreRequested uses it either
 * to fetch the next page or to end loading. Tapping parts of a row opens a quick-buy or forward
 * screen with that row's id and the type.
 */
package com.lormetix.pujin.ui_goods.fg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.change.GoodsJRZBAdapter2;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.new_goods.TodayZB;
import com.lormetix.pujin.ui_goods.activity.ForWardActivity;
import com.lormetix.pujin.ui_goods.activity.QucikBuyActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JRZBFg extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_fg_goods_jryg_list)
    RecyclerView mRvFgGoodsJrygList;


    /**
     * The backing list is handed to the adapter; responses change it in place and then notify the
     * adapter.
     */
    private ArrayList<TodayZB.ResultBean> mDataList;
    private GoodsJRZBAdapter2 mGoodsJRZBAdapter2;
    public String mType;
    /**
     * Total pages from the latest response. It stays 0 until a response arrives, so a load-more
     * request before then ends loading.
     */
    private int mPageSize;
    /**
     * One-based page to request next. Load-more moves it up, and it moves back down when a later
     * page fails.
     */
    int mCurrentPage = 1;
    boolean sIsScrolling;

    @Override
    protected void setUpView() {
        // The fragment must be created with arguments, because getArguments() returning null would
        // throw here.
        mType = getArguments().getString("type");
        mDataList = new ArrayList<>();
        initList();
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Captured so the success callback can log how many milliseconds the request took.
        long time = System.currentTimeMillis();
        LogUtils.e("----" + time);
        showHintDialog();
        Api.getApiService().getTodayZb(mType, mCurrentPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TodayZB>() {
                    @Override
                    public void accept(TodayZB todayZB) throws Exception {
                        LogUtils.e("------------" + (System.currentTimeMillis() - time));
                        dismissDialog();
                        LogUtils.e(JSON.toJSON(todayZB));
                        // Saved for onLoadMoreRequested, which compares it against mCurrentPage.
                        mPageSize = todayZB.getPaging().getTotalPages();
                        List<TodayZB.ResultBean> datas = todayZB.getResult();
                        if (datas != null && !datas.isEmpty()) {
                            // Page 1 replaces the list, so fetching it again does not duplicate
                            // rows. Later pages append.
                            if (mCurrentPage == 1) {
                                mDataList.clear();
                            }
                            mDataList.addAll(datas);
                            mGoodsJRZBAdapter2.notifyDataSetChanged();
                            mGoodsJRZBAdapter2.loadMoreComplete();
                        } else {
                            mGoodsJRZBAdapter2.loadMoreEnd();
                        }
                    }
                }, throwable -> {
                    // Example: page 3 fails, mCurrentPage drops back to 2, and the next load-more
                    // asks for page 3 again. A failed first page leaves the counter at 1 and
                    // reports no load-more failure.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                        mGoodsJRZBAdapter2.loadMoreFail();
                    }
                    handlerException(throwable);
                });
    }

    private void initList() {
        mRvFgGoodsJrygList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFgGoodsJrygList.setHasFixedSize(true);
        // The adapter receives the same mDataList and the type; initData mutates that list and
        // then calls notifyDataSetChanged.
        mGoodsJRZBAdapter2 = new GoodsJRZBAdapter2(mDataList, mType);
        mRvFgGoodsJrygList.setAdapter(mGoodsJRZBAdapter2);

        mGoodsJRZBAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {

                // i is the adapter position and indexes mDataList directly. The icon and the buy
                // button open the same screen.
                switch (view.getId()) {
                    case R.id.iv_item_fg_goods_jrzb_icon:
                    case R.id.stv_item_goods_jrzb_buy:
                        int id = mDataList.get(i).getId();
                        Intent intent = new Intent(getContext(), QucikBuyActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", mType);
                        startActivity(intent);
                        break;
                    // Besides id and type, the forward screen also receives the product name and
                    // photo path of the tapped row.
                    case R.id.iv_item_goods_mryg_icon_zuanfa:
                        TodayZB.ResultBean resultBean = mDataList.get(i);
                        id = resultBean.getId();
                        intent = new Intent(getContext(), ForWardActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("type", mType);
                        intent.putExtra("productName", resultBean.getName());
                        intent.putExtra("photoPath", resultBean.getPhotoPath());
                        startActivity(intent);
                        break;
                }

            }
        });
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mGoodsJRZBAdapter2.setOnLoadMoreListener(this, mRvFgGoodsJrygList);
    }

    @Override
    public void onLoadMoreRequested() {
        LogUtils.e("loadRequest");
        // Example: with mPageSize 3, pages 2 and 3 are fetched in turn. Once mCurrentPage reaches
        // 3, the adapter is told that loading has ended.
        if (mCurrentPage < mPageSize) {
            mCurrentPage++;
            initData();
        } else {
            mGoodsJRZBAdapter2.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_goods_jryg;
    }
}
