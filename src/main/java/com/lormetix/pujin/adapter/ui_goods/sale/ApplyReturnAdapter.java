/*
 * Shows each product line of an order with a minus/plus stepper that picks how many units to
 * return. Every accepted step writes the new count into selectNum on the bean in mData and then
 * calls getThkAmount on ApplyReturnFg so the fragment can recompute. The current count is parsed
 * back from the number TextView. That TextView and selectNum are both updated in each click, so
 * they stay in step.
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
import com.lormetix.pujin.ui_goods.fg.apply_sale.ApplyReturnFg;

import java.util.List;

public class ApplyReturnAdapter extends BaseQuickAdapter<MyOrderList.ResultBean.SdjOrderProductDOsBean, BaseViewHolder> {
    /**
     * This is the fragment notified after each accepted stepper change.
     */
    private ApplyReturnFg mApplyReturnFg;

    public ApplyReturnAdapter(@Nullable List<MyOrderList.ResultBean.SdjOrderProductDOsBean> data, ApplyReturnFg applyReturnFg) {
        super(R.layout.item_apply_return, data);
        this.mApplyReturnFg = applyReturnFg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.ResultBean.SdjOrderProductDOsBean item) {
        // For example, name "Tea" with number 3 gives "Tea x3"; the ordered quantity stays visible
        // next to the count being chosen.
        helper.setText(R.id.tv_item_apply_return_spec, item.getName() + " x" + item.getNumber());
        TextView tv_item_apply_return_num = helper.getView(R.id.tv_item_apply_return_num);
        tv_item_apply_return_num.setText(item.getSelectNum() + "");
        TextView tv_item_apply_return_reduce = helper.getView(R.id.tv_item_apply_return_reduce);
        TextView tv_item_apply_return_add = helper.getView(R.id.tv_item_apply_return_add);

        // Logs the ordered and selected counts at error level on every bind.
        LogUtils.e("----number-----" + item.getNumber() + "---select--" + item.getSelectNum());
        tv_item_apply_return_add.setOnClickListener(v -> {
            // The position is read when the click happens, not captured at bind time, so it
            // follows the row after list changes.
            int layoutPosition = helper.getAdapterPosition();
            int number = mData.get(layoutPosition).getNumber();
            LogUtils.e(layoutPosition + "------" + number);
            int orgNum = Integer.parseInt(tv_item_apply_return_num.getText().toString());
            LogUtils.e(number + "---" + orgNum);
            // The ordered quantity is the upper limit. Example: number 2 with "2" shown gives a
            // toast and no change; with "1" shown, the count becomes 2, is stored, and the total
            // is recomputed.
            if (orgNum >= number) {
                ToastUtils.showShort("已经是最大购买数量");
            } else {
                orgNum++;
                tv_item_apply_return_num.setText(orgNum + "");
                mData.get(layoutPosition).setSelectNum(orgNum);
                mApplyReturnFg.getThkAmount();
            }
        });
        tv_item_apply_return_reduce.setOnClickListener(v -> {
            int layoutPosition = helper.getAdapterPosition();
            int orgNum = Integer.parseInt(tv_item_apply_return_num.getText().toString());
            // Zero is the lower limit. At 0 the click returns without any update, so getThkAmount
            // is not called.
            if (orgNum <= 0) {
                return;
            } else {
                orgNum--;
                tv_item_apply_return_num.setText(orgNum + "");
                mData.get(layoutPosition).setSelectNum(orgNum);
                mApplyReturnFg.getThkAmount();
            }
        });

    }
}
