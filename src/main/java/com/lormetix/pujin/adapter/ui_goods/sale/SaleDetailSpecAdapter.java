/*
 * Shows one after-sale product line, read-only: the name with its quantity, and the unit price as
 * stored.
 */
package com.lormetix.pujin.adapter.ui_goods.sale;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.SdjSaleDetail;

import java.util.List;

public class SaleDetailSpecAdapter extends BaseQuickAdapter<SdjSaleDetail.AftersaleProductDOsBean, BaseViewHolder> {
    public SaleDetailSpecAdapter(@Nullable List<SdjSaleDetail.AftersaleProductDOsBean> data) {
        super(R.layout.item_sale_detail_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SdjSaleDetail.AftersaleProductDOsBean item) {
        double orgPrice = item.getPrice();
        final int number = item.getNumber();
        // Example: name "Cup", number 2, price 12.5 give "Cupx2" and "¥ 12.5元". The price is not
        // multiplied by the number, and the double is formatted by string concatenation, so 12.0
        // shows as "12.0".
        helper.setText(R.id.tv_item_spec_name, item.getName()+"x"+number)
                .setText(R.id.tv_item_spec_price, "¥ " + orgPrice + "元");
    }
}
