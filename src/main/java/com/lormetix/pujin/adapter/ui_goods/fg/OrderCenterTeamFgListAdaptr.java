/*
 * Inflates item_order_center_list2 for each element of the nested team list. convert binds
 * nothing, so every row shows its layout defaults.
 */
package com.lormetix.pujin.adapter.ui_goods.fg;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;

public class OrderCenterTeamFgListAdaptr extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public OrderCenterTeamFgListAdaptr(@Nullable List<Integer> data) {
        super(R.layout.item_order_center_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

    }
}
