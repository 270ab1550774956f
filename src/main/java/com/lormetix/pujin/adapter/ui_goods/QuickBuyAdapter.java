/*
 * Lets the user choose a quantity for each product attribute, with minus and plus buttons per row.
 * convert records the bound holder for each data position, and reduceListener and addListenre
 * later use that position to find the row's count view. They change both the displayed number and
 * the item's count. The count never goes below zero or above the item's stock.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.QuickBuy;

import java.util.ArrayList;
import java.util.List;

public class QuickBuyAdapter extends BaseQuickAdapter<QuickBuy.SdjProductAttributeDTOBean, BaseViewHolder> {
    /**
     * Holders are stored at their data position on each convert call. reduceListener and addListenre
     * index this list by position, so each position must map to the holder bound for it.
     */
    List<BaseViewHolder> mHelper = new ArrayList<>();

    public QuickBuyAdapter(@Nullable List<QuickBuy.SdjProductAttributeDTOBean> data) {
        super(R.layout.item_quick_buy, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, QuickBuy.SdjProductAttributeDTOBean item) {
        // Header rows are subtracted so pos is an index into mData, matching the index the click
        // methods receive.
        int pos = helper.getLayoutPosition() - getHeaderLayoutCount();
        // Pads with nulls so set cannot throw when a later position binds first, e.g. a first bind
        // at pos 2 on an empty list adds three nulls and then fills index 2.
        while (mHelper.size() <= pos) {
            mHelper.add(null);
        }
        mHelper.set(pos, helper);
        listenerClick(helper, item);
    }

    @SuppressLint("SetTextI18n")
    private void listenerClick(BaseViewHolder helper, QuickBuy.SdjProductAttributeDTOBean item) {

        TextView reduce = helper.getView(R.id.tv_item_qucik_buy_reduce);
        TextView add = helper.getView(R.id.tv_item_qucik_buy_add);
        TextView tvNum = helper.getView(R.id.tv_item_quick_buy_num);

        // Formats the price to two decimals, e.g. 12.5 shows as "12.50".
        String price = String.format("%.2f", Double.valueOf(item.getFreighPrice()));


        // Registering the two buttons as child views routes their taps to the adapter's
        // child-click listener, not to handlers here.
        helper.addOnClickListener(R.id.tv_item_qucik_buy_reduce)
                .addOnClickListener(R.id.tv_item_qucik_buy_add)
                .setText(R.id.tv_item_quick_buy_title, item.getName())
                .setText(R.id.tv_item_quick_buy_price, "¥ " + price + " 元/件")
                .setText(R.id.tv_item_quick_buy_num, item.getCount() + "")
                .setText(R.id.tv_item_quick_buy_stock, "库存： " + item.getNumber());
    }


    /**
     * 减号事件
     */
    @SuppressLint("SetTextI18n")
    public void reduceListener(int pos) {

        // The current count is read from the displayed text, so it must hold a plain integer; the
        // text set in listenerClick always does.
        TextView tvNum = mHelper.get(pos).getView(R.id.tv_item_quick_buy_num);
        int data = Integer.parseInt(tvNum.getText().toString());
        // Clamps at zero: 3 becomes 2, while 0 stays 0.
        data = data <= 0 ? 0 : data - 1;
        tvNum.setText("" + data);
        mData.get(pos).setCount(data);
    }

    /**
     * 加号事件
     */
    @SuppressLint("SetTextI18n")
    public void addListenre(int pos) {
        TextView tvNum = mHelper.get(pos).getView(R.id.tv_item_quick_buy_num);

        int data = Integer.parseInt(tvNum.getText().toString());
        // Stock is the item's number, e.g. with stock 5 and 5 shown, a toast appears and nothing
        // changes; at 4 it becomes 5.
        if (data >= mData.get(pos).getNumber()) {
            ToastUtils.showShort("库存不足");
            return;
        }
        data = data + 1;
        tvNum.setText("" + data);
        mData.get(pos).setCount(data);
    }
}
