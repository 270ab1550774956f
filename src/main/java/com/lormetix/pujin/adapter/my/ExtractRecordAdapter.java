/*
 * Renders extraction records as rows showing the order number, the order time and the amount, each
 * read from ExtractRecord.ResultBean as a string. The number and the time are built as a label
 * plus a value and passed with the label and the black2D colour to TvUtils.setTextPartColor.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.ExtractRecord;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;

public class ExtractRecordAdapter extends BaseQuickAdapter<ExtractRecord.ResultBean, BaseViewHolder>{
    public ExtractRecordAdapter(int layoutResId, @Nullable List<ExtractRecord.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtractRecord.ResultBean item) {
        TextView tvNum = helper.getView(R.id.tv_item_extract_record_num);
        TextView tvDate = helper.getView(R.id.tv_item_extract_record_date);
        View vLine = helper.getView(R.id.v_item_extract_record_line);
        TextView tvAmount = helper.getView(R.id.tv_item_extract_record_amount);
        String tradeCreateTime = item.getTradeCreateTime();
        String tradeMoneyYuan = item.getTradeMoneyYuan();
        String tradeNo = item.getTradeNo();
        // The amount is the yuan string from the record, used as it is, so no rounding or unit
        // conversion happens here.
        tvAmount.setText(tradeMoneyYuan);
        tvNum.setText(TvUtils.setTextPartColor("订单编号："+tradeNo,"订单编号：", ContextCompat.getColor(mContext,R.color.black2D)));
        tvDate.setText(TvUtils.setTextPartColor("订单时间："+tradeCreateTime,"订单时间：",ContextCompat.getColor(mContext,R.color.black2D)));

        // Only the final row, at position size minus one, hides its divider; every other row shows
        // it again after recycling.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

    }
}
