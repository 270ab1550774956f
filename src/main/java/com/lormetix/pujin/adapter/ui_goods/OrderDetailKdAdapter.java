/*
 * Shows one courier entry per row, built from a map with "company" and "no" keys, and lets the
 * user copy that line. The copy button reads the text back from the row's own view when clicked.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.utils.Utils;

import java.util.List;
import java.util.Map;

public class OrderDetailKdAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {

    public OrderDetailKdAdapter(@Nullable List<Map<String, String>> data) {
        super(R.layout.item_order_detail_kd, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        // A missing key gives the text "null" in its place, since Map.get returns null and string
        // concatenation prints it.
        helper.setText(R.id.tv_item_order_detail_kd, item.get("company") + ":" + item.get("no"));
        helper.getView(R.id.tv_item_order_detail_copy).setOnClickListener((view) ->
        {
            // Copies the whole displayed line, company name and separator included, not just the
            // number.
            Utils.copyText(((TextView) helper.getView(R.id.tv_item_order_detail_kd)).getText().toString());
            ToastUtils.showShort("复制到剪切板");
        });
    }
}
