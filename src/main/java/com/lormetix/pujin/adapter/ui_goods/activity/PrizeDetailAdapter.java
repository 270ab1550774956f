/*
 * Shows one item_prize_detail row per Integer in the list; convert binds nothing, so each row
 * keeps the content of its inflated layout.
 */
package com.lormetix.pujin.adapter.ui_goods.activity;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;

public class PrizeDetailAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public PrizeDetailAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_prize_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

    }
}
