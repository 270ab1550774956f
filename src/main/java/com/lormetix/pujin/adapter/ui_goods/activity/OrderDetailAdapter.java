/*
 * Fills item_order_detail rows with one ordered product each: a shared title, the name with its
 * quantity, the price, and a thumbnail loaded through GlideManager.
 */
package com.lormetix.pujin.adapter.ui_goods.activity;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.SdjOrderDetail;
import com.lormetix.pujin.ui_goods.activity.sale.OrderDetailActivity;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<SdjOrderDetail.SdjOrderProductDOsBean, BaseViewHolder> {
    public OrderDetailAdapter(@Nullable List<SdjOrderDetail.SdjOrderProductDOsBean> data) {
        super(R.layout.item_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SdjOrderDetail.SdjOrderProductDOsBean item) {
        // The title comes from the hosting OrderDetailActivity's mName, so every row shows the
        // same title, and the context must be that activity or the cast throws ClassCastException.
        // A product named Cup with number 2 shows as Cupx2.
        helper.
                setText(R.id.tv_item_order_detail_title, ((OrderDetailActivity) mContext).mName).
                setText(R.id.tv_item_order_detail_attr, item.getName() + "x" + item.getNumber()).
                setText(R.id.tv_item_order_detail_amount, "¥ " + item.getRetailPrice() + "元");
        ImageView iv_icon = helper.getView(R.id.iv_item_order_detail_icon);
        GlideManager.getInstance().loadImg(mContext, item.getUrl(), iv_icon);


    }


}
