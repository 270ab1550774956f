/*
 * Each team row hosts a nested vertical list drawn by OrderCenterTeamFgListAdaptr. convert hands
 * off to handlerAdapter, which builds that list from placeholders and never reads the row's own
 * item.
 */
package com.lormetix.pujin.adapter.ui_goods.fg;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.ArrayList;
import java.util.List;

public class OrderCenterTeamFgAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public OrderCenterTeamFgAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_fg_order_center_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        handlerAdapter(helper, item);
    }

    /**
     * A new layout manager and child adapter are created on every bind and replace those of a
     * recycled holder. The two values in the list are ignored by the child adapter, so only their
     * count matters: two rows per team entry.
     */
    private void handlerAdapter(BaseViewHolder helper, Integer item) {
        RecyclerView itemFgOrderCenterTeamList = helper.getView(R.id.rv_item_fg_order_center_team_list);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(1);
        list.add(1);
        itemFgOrderCenterTeamList.setLayoutManager(new LinearLayoutManager(mContext));
        itemFgOrderCenterTeamList.setAdapter(new OrderCenterTeamFgListAdaptr(list));
    }
}
