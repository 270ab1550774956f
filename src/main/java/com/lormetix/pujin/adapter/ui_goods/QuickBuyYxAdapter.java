/*
 * Shows a read-only summary of chosen attributes, one row per attribute with its name and selected
 * count. Rows only display data.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.QuickBuy;

import java.util.List;

public class QuickBuyYxAdapter extends BaseQuickAdapter<QuickBuy.SdjProductAttributeDTOBean, BaseViewHolder> {

    public QuickBuyYxAdapter(@Nullable List<QuickBuy.SdjProductAttributeDTOBean> data) {
        super(R.layout.item_quick_buy_yx, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickBuy.SdjProductAttributeDTOBean item) {
        // The count gets an "x" prefix and a unit suffix, e.g. count 3 shows "x3 件".
        helper.setText(R.id.tv_item_quick_buy_yx_num, "x" + item.getCount() + " 件")
                .setText(R.id.tv_item_quick_buy_yx_title, item.getName());
    }
}
