/*
 * Supplies the rows of the nested list built by OrderCenterStatisticsAdapter, one
 * item_order_center_list3 row per element. Nothing is bound, so each row shows its layout as
 * inflated.
 */
package com.lormetix.pujin.adapter.ui_goods.fg;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;

public class OrderCenterStatisticsListAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public OrderCenterStatisticsListAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_order_center_list3, data);
    }

    /**
     * The body is empty, so the Integer value has no effect; only the list size matters.
     */
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

    }
}
