/*
 * Renders score ledger rows using the reward-detail item's view ids: the amount, the order number,
 * the formatted creation time and the summary. Each labeled line is passed to TvUtils with its
 * label and the black2D color.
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
import com.lormetix.pujin.model.my.WFDetail;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;

public class WFDetailAdapter extends BaseQuickAdapter<WFDetail.ResultBean, BaseViewHolder> {
    public WFDetailAdapter(int layoutResId, @Nullable List<WFDetail.ResultBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, WFDetail.ResultBean item) {
        TextView tvTxStyle = helper.getView(R.id.tv_item_reward_detail_amount);
        TextView tvTxnum = helper.getView(R.id.tv_item_reward_detail_num);
        TextView tvTxDate = helper.getView(R.id.tv_item_reward_detail_date);
        TextView tvTxInfo = helper.getView(R.id.tv_item_reward_detail_style);
        View vLine = helper.getView(R.id.v_item_reward_detail_line);

        // Subject type and amount are joined as text with no separator between them.
        tvTxStyle.setText(item.getSubjectType() + item.getAmount());
        tvTxnum.setText(TvUtils.setTextPartColor("订单编号：" + item.getTradeNo(), "订单编号：",
                ContextCompat.getColor(mContext, R.color.black2D)));
        // gmtCreated is formatted through DateUtils.getStrTime2 before the label is prefixed.
        tvTxDate.setText(TvUtils.setTextPartColor("订单时间：" + DateUtils.getStrTime2(item.getGmtCreated()), "订单时间：", ContextCompat.getColor(mContext, R.color.black2D)));
        tvTxInfo.setText(TvUtils.setTextPartColor("微分明细：" + item.getSummary(), "微分明细：", ContextCompat.getColor(mContext, R.color.black2D)));
        int adapterPosition = helper.getAdapterPosition();
        // The divider is hidden only on the last row, for example position 4 of five items; the
        // else branch restores it on recycled views.
        if (adapterPosition == mData.size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
