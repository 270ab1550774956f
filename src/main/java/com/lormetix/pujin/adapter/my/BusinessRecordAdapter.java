/*
 * Renders order records as rows showing the order number, the creation time, the product name, the
 * amount and a status label, and hides the divider under the final row. Every value is read from a
 * MyOrderInfo.ResultBean. Each label is built as a prefix plus a value, then passed with the
 * prefix and the black2D colour to TvUtils.setTextPartColor.
 */
package com.lormetix.pujin.adapter.my;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.MyOrderInfo;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;

public class BusinessRecordAdapter extends BaseQuickAdapter<MyOrderInfo.ResultBean, BaseViewHolder> {
    public BusinessRecordAdapter(int layoutResId, @Nullable List<MyOrderInfo.ResultBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyOrderInfo.ResultBean item) {
        TextView tvNum = helper.getView(R.id.tv_item_business_record_num);
        TextView tvAmount = helper.getView(R.id.tv_item_business_record_amount);
        TextView tvDate = helper.getView(R.id.tv_item_business_record_date);
        TextView tvName = helper.getView(R.id.tv_item_business_record_name);
        View vLine = helper.getView(R.id.v_item_business_record_line);
        TextView tv_state = helper.getView(R.id.tv_item_business_record_status);
        String tradeNo = item.getTradeNo();
        int status = item.getStatus();
        // Status codes split three ways: exactly 5 is success, anything below 5 (including 0 and
        // negatives) is in progress, and anything above 5 is failed.
        if (status == 5) {
            tv_state.setText("交易成功");
        } else if (status < 5) {
            tv_state.setText("交易进行中");
        } else {
            tv_state.setText("交易失败");
        }
        int amount = item.getAmount();
        // The integer amount is divided by 100.0, so 1234 shows as "12.34" and 100 as "1.0",
        // because converting a double to a string keeps at least one decimal.
        tvAmount.setText(amount / 100.0 + "");
        String summary = item.getSummary();
        // The summary is the fallback product name. It is replaced by the first product's name
        // only when the product list is non-null and non-empty, and later products are ignored.
        String pdtName = summary;
        List<MyOrderInfo.ResultBean.MallOrderPdtVOsBean> mallOrderPdtVOs = item.getMallOrderPdtVOs();
        if (mallOrderPdtVOs != null && !mallOrderPdtVOs.isEmpty()) {
            MyOrderInfo.ResultBean.MallOrderPdtVOsBean mallOrderPdtVOsBean = mallOrderPdtVOs.get(0);
            pdtName = mallOrderPdtVOsBean.getPdtName();
        }
        long gmtCreated = item.getGmtCreated();
        // gmtCreated is passed unchanged to DateUtils.getStrTime2 for display.
        String strTime2 = DateUtils.getStrTime2(gmtCreated);

        tvNum.setText(TvUtils.setTextPartColor("订单编号：" + tradeNo, "订单编号：", ContextCompat.getColor(mContext, R.color.black2D)));
        tvDate.setText(TvUtils.setTextPartColor("订单时间：" + strTime2, "订单时间：", ContextCompat.getColor(mContext, R.color.black2D)));
        tvName.setText(TvUtils.setTextPartColor("商品名称：" + pdtName, "商品名称：", ContextCompat.getColor(mContext, R.color.black2D)));

        // Comparing with size minus one hides the divider only under the last row, for example
        // position 4 in a list of 5; every other row shows it again after recycling.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

    }
}
