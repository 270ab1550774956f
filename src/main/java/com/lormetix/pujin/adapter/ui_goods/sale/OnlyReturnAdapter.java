/*
 * Shows each product line of an order with a minus/plus stepper that picks how many units to
 * refund. Each accepted step stores the count in selectNum on the bean in mData and then calls
 * getThkAmount on OnlyRefundFg so the fragment can recompute. The stepper starts from the number
 * parsed out of the TextView, so the displayed text and selectNum are changed together in each
 * click.
 */
package com.lormetix.pujin.adapter.ui_goods.sale;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.MyOrderList;
import com.lormetix.pujin.ui_goods.fg.apply_sale.OnlyRefundFg;

import java.util.List;

public class OnlyReturnAdapter extends BaseQuickAdapter<MyOrderList.ResultBean.SdjOrderProductDOsBean, BaseViewHolder> {

    /**
     * This is the fragment asked to recompute after every accepted stepper change.
     */
    private OnlyRefundFg mOnlyRefundFg;

    public OnlyReturnAdapter(@Nullable List<MyOrderList.ResultBean.SdjOrderProductDOsBean> data, OnlyRefundFg onlyRefundFg) {
        super(R.layout.item_apply_return, data);
        mOnlyRefundFg = onlyRefundFg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.ResultBean.SdjOrderProductDOsBean item) {
        helper.setText(R.id.tv_item_apply_return_spec, item.getName());
        // The count is set through the helper first; the same view is then fetched so the click
        // handlers can read and rewrite it.
        helper.setText(R.id.tv_item_apply_return_num, item.getSelectNum() + "");
        TextView tv_item_apply_return_num = helper.getView(R.id.tv_item_apply_return_num);
        TextView tv_item_apply_return_reduce = helper.getView(R.id.tv_item_apply_return_reduce);
        TextView tv_item_apply_return_add = helper.getView(R.id.tv_item_apply_return_add);

        LogUtils.e("----number-----" + item.getNumber() + "---select--" + item.getSelectNum());
        tv_item_apply_return_add.setOnClickListener(v -> {
            // The position is taken at click time so it matches the row's current bean.
            int adapterPosition = helper.getAdapterPosition();
            int number = mData.get(adapterPosition).getNumber();
            LogUtils.e(adapterPosition + "------" + number);
            int orgNum = Integer.parseInt(tv_item_apply_return_num.getText().toString());
            LogUtils.e(number + "---" + orgNum);
            // Example: number 2 with "2" shown gives a toast only; with "0" shown, the count
            // becomes 1, is stored, and getThkAmount runs.
            if (orgNum >= number) {
                ToastUtils.showShort("已经是最大购买数量");
            } else {
                orgNum++;
                tv_item_apply_return_num.setText(orgNum + "");
                mData.get(adapterPosition).setSelectNum(orgNum);
                mOnlyRefundFg.getThkAmount();
            }
        });
        tv_item_apply_return_reduce.setOnClickListener(v -> {
            int adapterPosition = helper.getAdapterPosition();
            int orgNum = Integer.parseInt(tv_item_apply_return_num.getText().toString());
            // At 0 the click returns early, so neither the bean nor the fragment total changes.
            if (orgNum <= 0) {
                return;
            } else {
                orgNum--;
                tv_item_apply_return_num.setText(orgNum + "");
                mData.get(adapterPosition).setSelectNum(orgNum);
                mOnlyRefundFg.getThkAmount();
            }
        });

    }
}
