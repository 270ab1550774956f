/*
 * Shows each product line of an order with a minus/plus stepper that picks how many units to send
 * again. The stepper is limited to 0 through the ordered quantity and writes each accepted count
 * into selectNum on the bean in mData. The label shows only the name, and no method in this class
 * calls back into the fragment.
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
import com.lormetix.pujin.ui_goods.fg.apply_sale.DeliverAgainFg;

import java.util.List;

public class DeliverAgainAdapter extends BaseQuickAdapter<MyOrderList.ResultBean.SdjOrderProductDOsBean, BaseViewHolder> {
   /**
    * This is stored by the constructor but never used here. Selection changes reach only the
    * beans, with no callback.
    */
   private DeliverAgainFg mDeliverAgainFg;

    public DeliverAgainAdapter(@Nullable List<MyOrderList.ResultBean.SdjOrderProductDOsBean> data, DeliverAgainFg deliverAgainFg) {
        super(R.layout.item_apply_return, data);
        mDeliverAgainFg=deliverAgainFg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.ResultBean.SdjOrderProductDOsBean item) {
        helper.setText(R.id.tv_item_apply_return_spec, item.getName());
        TextView  tv_item_apply_return_num =    helper.getView(R.id.tv_item_apply_return_num);
        tv_item_apply_return_num.setText(item.getSelectNum() + "");
        TextView  tv_item_apply_return_reduce =    helper.getView(R.id.tv_item_apply_return_reduce);
        TextView  tv_item_apply_return_add =    helper.getView(R.id.tv_item_apply_return_add);

        // Logs the ordered and selected counts at error level on every bind.
        LogUtils.e("----number-----" + item.getNumber() + "---select--" + item.getSelectNum());
        tv_item_apply_return_add.setOnClickListener(v -> {
            // The position is looked up at click time so the click reaches the bean the row
            // currently shows.
            int layoutPosition = helper.getAdapterPosition();
            int number = mData.get(layoutPosition).getNumber();
            LogUtils.e(layoutPosition + "------" + number);
            int orgNum = Integer.parseInt(tv_item_apply_return_num.getText().toString());
            LogUtils.e(number + "---"+orgNum);
            // Example: number 3 with "3" shown gives a toast; with "2" shown, the count becomes 3
            // in both the view and the bean.
            if (orgNum>=number){
                ToastUtils.showShort("已经是最大购买数量");
            }else {
                orgNum++;
                tv_item_apply_return_num.setText(orgNum+"");
                mData.get(layoutPosition).setSelectNum(orgNum);
            }
        });
        tv_item_apply_return_reduce.setOnClickListener(v -> {
            int layoutPosition = helper.getAdapterPosition();
            int orgNum = Integer.parseInt(tv_item_apply_return_num.getText().toString());
            // At 0 the click is ignored, so selectNum never goes below zero.
            if (orgNum<=0){
              return;
            }else {
                orgNum--;
                tv_item_apply_return_num.setText(orgNum+"");
                mData.get(layoutPosition).setSelectNum(orgNum);
            }
        });

    }
}
