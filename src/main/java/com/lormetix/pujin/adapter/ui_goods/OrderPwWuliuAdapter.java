/*
 * Lists logistics tracking entries, each row showing an entry's time beside its description text.
 * Rows only display data and register no listeners.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.OrderKdInfo;

import java.util.List;

public class OrderPwWuliuAdapter extends BaseQuickAdapter<OrderKdInfo.DataBean, BaseViewHolder> {

    public OrderPwWuliuAdapter(@Nullable List<OrderKdInfo.DataBean> data) {
        super(R.layout.item_pw_order_wuliu, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderKdInfo.DataBean item) {
        helper.setText(R.id.tv_item_pw_order_wuliu_date, item.getTime())
                .setText(R.id.tv_item_pw_order_wuliu_text, item.getContext());
    }
}
