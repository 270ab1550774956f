/*
 * Shows payment records in the business-record layout, one per row: status, amount, and labelled
 * lines for the channel name, trade number and creation time. Values are passed through as the
 * model returns them, with no formatting here.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.PayeeOrder;

import java.util.List;

public class PayeeOrderAdapter extends BaseQuickAdapter<PayeeOrder.ResultBean, BaseViewHolder> {
    public PayeeOrderAdapter(@Nullable List<PayeeOrder.ResultBean> data) {
        super(R.layout.item_business_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayeeOrder.ResultBean item) {
        // The amount is the model's yuan value as given, and the three labels are prefixed to
        // their values in place.
        helper.setText(R.id.tv_item_business_record_status, item.getStatus())
                .setText(R.id.tv_item_business_record_amount, item.getTradeMoneyYuan())
                .setText(R.id.tv_item_business_record_name, "商品名称: " + item.getPmtChnlName())
                .setText(R.id.tv_item_business_record_num, "订单编号: " + item.getTradeNo())
                .setText(R.id.tv_item_business_record_date, "订单时间: " + item.getTradeCreateTime());
    }
}
