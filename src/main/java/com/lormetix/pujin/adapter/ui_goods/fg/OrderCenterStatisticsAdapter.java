/*
 * Binds each row of an order-center statistics list: a nested one-row list, a red highlight on the
 * text "100元" inside four amount labels, and a detail button that opens OrderDetailActivity. On
 * every bind, convert runs initAdapter, then handlerColor, then sets the click listener. Neither
 * helper reads the Integer item, so every row looks the same whatever the data holds. Colours are
 * resolved from mContext, which BaseQuickAdapter supplies.
 */
package com.lormetix.pujin.adapter.ui_goods.fg;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui_goods.activity.sale.OrderDetailActivity;
import com.lormetix.pujin.utils.TvUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderCenterStatisticsAdapter   extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public OrderCenterStatisticsAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_order_center_static, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        initAdapter(helper, item);
        handlerColor(helper, item);
        // The listener is set again on each bind because recycled holders reuse the view. The
        // Intent carries no extras, so no row-specific data goes to the detail screen.
        helper.getView(R.id.tv_item_order_center_static_detail).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, OrderDetailActivity.class));
        });
    }

    /**
     * Only the label text already in each view is used. The item parameter is passed in but
     * ignored.
     */
    private void handlerColor(BaseViewHolder helper, Integer item) {
        TextView itemOrderCenterStaticProfit = helper.getView(R.id.tv_item_order_center_static_profit);
        TextView itemOrderCenterStaticAmount = helper.getView(R.id.tv_item_order_center_static_amount);
        TextView itemOrderCenterStaticFreight = helper.getView(R.id.tv_item_order_center_static_freight);
        TextView itemOrderCenterStaticPay = helper.getView(R.id.tv_item_order_center_static_pay);


        setTextPartColor(itemOrderCenterStaticProfit);
        setTextPartColor(itemOrderCenterStaticAmount);
        setTextPartColor(itemOrderCenterStaticFreight);
        setTextPartColor(itemOrderCenterStaticPay);
    }

    /**
     * The text is converted with toString before it is re-styled, so any spans from an earlier
     * bind are dropped. Each call then styles plain text from scratch and does not stack
     * highlights on the same view.
     */
    public void setTextPartColor(TextView tv) {
        tv.setText(TvUtils.setTextPartColor(tv.getText().toString(), "100元", ContextCompat.getColor(mContext, R.color.redFF6)));
    }

    /**
     * A new LinearLayoutManager and child adapter replace whatever a recycled holder had. The list
     * holds one placeholder element, so the nested list always shows exactly one row.
     */
    private void initAdapter(BaseViewHolder helper, Integer item) {
        RecyclerView itemOrderCenterStaticList = helper.getView(R.id.rv_item_order_center_static_list);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(1);
        OrderCenterStatisticsListAdapter adapter = new OrderCenterStatisticsListAdapter(list);
        itemOrderCenterStaticList.setLayoutManager(new LinearLayoutManager(mContext));
        itemOrderCenterStaticList.setAdapter(adapter);
    }
}
