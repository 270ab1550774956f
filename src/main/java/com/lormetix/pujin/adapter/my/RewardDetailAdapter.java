/*
 * Renders reward transaction rows: the amount, the status, and three labeled lines (order number,
 * time, remark) whose label prefix is passed to TvUtils with the black2D color, plus a divider
 * hidden on the final row. Each bind also logs the whole item as JSON at error level.
 */
package com.lormetix.pujin.adapter.my;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.RewardDetail;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;

public class RewardDetailAdapter extends BaseQuickAdapter<RewardDetail, BaseViewHolder> {
    private String mFrom;

    public RewardDetailAdapter(int layoutResId, @Nullable List<RewardDetail> data, String from) {
        super(layoutResId, data);
        mFrom = from;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, RewardDetail item) {

        TextView tvTxStyle = helper.getView(R.id.tv_item_reward_detail_amount);
        TextView tvTxnum = helper.getView(R.id.tv_item_reward_detail_num);
        TextView tvTxDate = helper.getView(R.id.tv_item_reward_detail_date);
        TextView tvTxInfo = helper.getView(R.id.tv_item_reward_detail_style);
        TextView tvTxStatus = helper.getView(R.id.tv_item_reward_detail_status);
        View vLine = helper.getView(R.id.v_item_reward_detail_line);

        // Prepending an empty string turns the amount into its text form, whatever its type.
        tvTxStyle.setText("" + item.getTradeMoneyYuan());
        String status = item.getStatus();
        LogUtils.e(JSON.toJSONString(item));
        // An empty or null status clears whatever text the view already holds.
        if (!TextUtils.isEmpty(status)) {
            tvTxStatus.setText(status);
        } else {
            tvTxStatus.setText("");
        }

        // Each line passes its full text and its label prefix separately, so only the prefix is
        // the part given the color.
        tvTxnum.setText(TvUtils.setTextPartColor("订单编号：" + item.getTradeNo(), "订单编号：", ContextCompat.getColor(mContext, R.color.black2D)));
        tvTxDate.setText(TvUtils.setTextPartColor("订单时间：" + item.getTradeCreateTime(), "订单时间：", ContextCompat.getColor(mContext, R.color.black2D)));
        tvTxInfo.setText(TvUtils.setTextPartColor("备注描述：" + item.getSummary(), "备注描述：", ContextCompat.getColor(mContext, R.color.black2D)));
        int adapterPosition = helper.getAdapterPosition();
        // The last row hides its divider; with three items, position 2 hides it while positions 0
        // and 1 show it. Both branches set visibility because recycled views keep their previous
        // state.
        if (adapterPosition == mData.size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }


    }
}
