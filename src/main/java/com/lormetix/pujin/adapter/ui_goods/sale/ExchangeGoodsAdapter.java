/*
 * Shows each product line of an order with a minus/plus stepper that picks how many units to
 * exchange. It reuses the item_apply_return row layout. Each accepted step updates both the number
 * TextView and selectNum on the matching bean in mData, and the next step parses its starting
 * value from that TextView. No method here calls the stored fragment, so the only effect outside
 * the row is on the beans.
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
import com.lormetix.pujin.ui_goods.fg.apply_sale.ExchangeGoodsFg;

import java.util.List;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<MyOrderList.ResultBean.SdjOrderProductDOsBean, BaseViewHolder> {
   /**
    * This fragment reference is kept from the constructor, but the stepper never calls it.
    */
   private ExchangeGoodsFg mExchangeGoodsFg;

    public ExchangeGoodsAdapter(@Nullable List<MyOrderList.ResultBean.SdjOrderProductDOsBean> data, ExchangeGoodsFg exchangeGoodsFg) {
        super(R.layout.item_apply_return, data);
        mExchangeGoodsFg=exchangeGoodsFg;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.ResultBean.SdjOrderProductDOsBean item) {
        // The name and selected count are shown; the ordered quantity serves solely as the limit.
        helper.setText(R.id.tv_item_apply_return_spec, item.getName());
        TextView  tv_item_apply_return_num =    helper.getView(R.id.tv_item_apply_return_num);
        tv_item_apply_return_num.setText(item.getSelectNum() + "");
        TextView  tv_item_apply_return_reduce =    helper.getView(R.id.tv_item_apply_return_reduce);
        TextView  tv_item_apply_return_add =    helper.getView(R.id.tv_item_apply_return_add);

        // Logs the ordered and selected counts at error level each time the row binds.
        LogUtils.e("----number-----" + item.getNumber() + "---select--" + item.getSelectNum());
        tv_item_apply_return_add.setOnClickListener(v -> {
            // The position is resolved when clicked, not when bound, so it points at the bean the
            // row now displays.
            int layoutPosition = helper.getAdapterPosition();
            int number = mData.get(layoutPosition).getNumber();
            LogUtils.e(layoutPosition + "------" + number);
            int orgNum = Integer.parseInt(tv_item_apply_return_num.getText().toString());
            LogUtils.e(number + "---"+orgNum);
            // Example: number 4 with "4" shown gives a toast and no change; with "1" shown, the
            // count becomes 2, stored on the bean.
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
            // Zero is the floor: at 0 nothing changes. Otherwise the count drops by one in both
            // the view and the bean.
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
