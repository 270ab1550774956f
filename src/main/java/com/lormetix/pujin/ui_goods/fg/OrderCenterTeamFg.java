/*
 * Subordinate order query page built on the self-order layout: setUpView hides the empty-state
 * layout and then fills the list. initAdapter creates an adapter over three entries, each the
 * integer 1, and wraps them in a header and a footer inflated from their own layouts. No request
 * or click handling is set up here.
 */
package com.lormetix.pujin.ui_goods.fg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lormetix.pujin.R;
import com.lormetix.pujin.adapter.ui_goods.fg.OrderCenterTeamFgAdapter;
import com.lormetix.pujin.base.BaseFragment;

import java.util.ArrayList;

/**
 * 订单中心—>查询下级订单
 */
public class OrderCenterTeamFg extends BaseFragment {
    @BindView(R.id.ll_fg_order_center_self)
    LinearLayout mLlFgOrderCenterSelf;
    @BindView(R.id.rv_fg_order_center_self_list)
    RecyclerView mRvFgOrderCenterSelfList;

    private ArrayList<Integer> mData;
    private OrderCenterTeamFgAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_order_center_self;
    }

    @Override
    protected void setUpView() {
        // Hidden before the adapter is set, because this list always holds three rows and so never
        // needs the empty state.
        mLlFgOrderCenterSelf.setVisibility(View.GONE);
        initAdapter();
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        mData.add(1);
        mData.add(1);
        mData.add(1);
        mRvFgOrderCenterSelfList.setLayoutManager(new LinearLayoutManager(getContext()));
        View header = LayoutInflater.from(getContext()).inflate(R.layout.header_fg_order_center_team, null);
        mAdapter = new OrderCenterTeamFgAdapter(mData);
        // The header is added before the adapter is attached to the RecyclerView and the footer
        // after, and both end up around the three rows.
        mAdapter.addHeaderView(header);
        mRvFgOrderCenterSelfList.setAdapter(mAdapter);
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.footer_fg_order_center_team, null);
        mAdapter.addFooterView(footer);
    }
}
