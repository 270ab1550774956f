/*
 * Renders receipt rows showing the order number, the order time, the business type and the payment
 * method. Each is a label and a value passed with the label and the black2D colour to
 * TvUtils.setTextPartColor. Every row shows the same fixed values because the item string is not
 * read.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;

public class MyReceiptAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyReceiptAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvNum = helper.getView(R.id.tv_item_my_receipt_num);
        TextView tvDate = helper.getView(R.id.tv_item_my_receipt_date);
        TextView tvStyle = helper.getView(R.id.tv_item_my_receipt_style);
        TextView tvType = helper.getView(R.id.tv_item_my_receipt_type);
        View vLine = helper.getView(R.id.v_item_my_receipt_line);

        tvNum.setText(TvUtils.setTextPartColor("订单编号：297381901028811","订单编号：", ContextCompat.getColor(mContext,R.color.black2D)));
        tvDate.setText(TvUtils.setTextPartColor("订单时间：2018/01/01 12:00:00","订单时间：",ContextCompat.getColor(mContext,R.color.black2D)));
        tvType.setText(TvUtils.setTextPartColor("业务类型：业务类型1","业务类型：", ContextCompat.getColor(mContext,R.color.black2D)));
        tvStyle.setText(TvUtils.setTextPartColor("支付方式：支付方式1","支付方式：", ContextCompat.getColor(mContext,R.color.black2D)));


        // The divider is hidden only under the row at position size minus one, so a 3-item list
        // shows dividers under rows 0 and 1.
        if (helper.getAdapterPosition() == mData.size() -1){
            vLine.setVisibility(View.GONE);
        }else {
            vLine.setVisibility(View.VISIBLE);
        }

    }
}
