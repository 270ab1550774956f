/*
 * Shows one page of red packets in a five-column grid and lets the user open them. getInstance
 * stores a zero-based page index, and setUpView converts it to a one-based page and fetches that
 * page. hanglerRedpack then refills the shared list the adapter draws from. Tapping a cell calls
 * openRedPacketOne with the cell's position in that list. On a true result the packet is marked
 * opened locally and only that cell is redrawn.
 */
package com.lormetix.pujin.ui_red;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.model.red_packet.RedPacket;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RedPacketFg extends BaseFragment {

    /**
     * page is zero-based because the activity passes its loop indices; setUpView adds one before
     * requesting.
     */
    public static RedPacketFg getInstance(int page) {
        RedPacketFg redPacketFg = new RedPacketFg();
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        redPacketFg.setArguments(bundle);
        return redPacketFg;
    }

    @BindView(R.id.rv_fg_red_packet_list)
    RecyclerView mRvFgRedPacketList;
    private ArrayList<RedPacket.ResultBean.RedPacketsBean> mDataList;
    private RedPacketFgAdapter mRedPacketFgAdapter;
    private int mPage;

    @Override
    protected void setUpView() {
        mDataList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        mRvFgRedPacketList.setLayoutManager(gridLayoutManager);
        // The adapter is built on mDataList itself, so later updates must change this same list
        // object.
        mRedPacketFgAdapter = new RedPacketFgAdapter(R.layout.item_pw_get_more_red_packet2, mDataList);
        mRvFgRedPacketList.setAdapter(mRedPacketFgAdapter);
        mRedPacketFgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openRedPacketOne(position);
            }
        });
        // Index 0 becomes page 1, the first page the API is asked for.
        mPage = 1 + getArguments().getInt("page");
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.e(isVisibleToUser);
    }

    private void openRedPacketOne(int position) {
        // packet is taken before the request, so the success handler updates the same object that
        // the cell at position shows.
        RedPacket.ResultBean.RedPacketsBean packet = mDataList.get(position);
        int mchRedPacketId = packet.getMchRedPacketId();
        Api.getApiService().openRedPacket(mchRedPacketId + "")
                .compose(bindToLifecycle())
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Boolean>(getActivity(), "拼命加载中...") {
                    @SuppressLint("SetTextI18n")
                    @Override
                    protected void _onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            toast("领取成功");
                            // RedPacketFgAdapter treats any non-zero status, here 1, as opened: it
                            // disables the cell and shows the amount.
                            packet.setStatus(1);
                            mRedPacketFgAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void initData() {
        showHintDialog();
        LogUtils.e(mPage);
        Api.getApiService().getRedPacketList(mPage)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(redPacket -> {
                    dismissDialog();
                    LogUtils.e(JSON.toJSONString(redPacket));
                    hanglerRedpack(redPacket);
                },e->handlerException(e));
    }

    private void hanglerRedpack(RedPacket redPacket) {
        RedPacket.ResultBean result = redPacket.getResult();
        List<RedPacket.ResultBean.RedPacketsBean> redPackets = result.getRedPackets();
        // Clearing and refilling in place, rather than assigning a new list, keeps the adapter
        // pointed at the current packets.
        mDataList.clear();
        mDataList.addAll(redPackets);
        LogUtils.e(mDataList.size());
        mRedPacketFgAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_red_packet;
    }
}
