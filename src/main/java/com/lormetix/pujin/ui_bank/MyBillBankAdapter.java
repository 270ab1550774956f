/*
 * Fills each card row with the bank name, the card number and a logo that BankUtils picks from the
 * bank name. It registers the delete button and the row container as child-click targets.
 * MyBillBankActivity tells the two apart by view id in its item-child listener.
 */
package com.lormetix.pujin.ui_bank;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui_bank.bean.BillCardList;
import com.lormetix.pujin.utils.BankUtils;

public class MyBillBankAdapter extends BaseQuickAdapter<BillCardList, BaseViewHolder> {

    public MyBillBankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillCardList item) {
        // Without this registration, taps on these views never reach the adapter's item-child
        // click listener.
        helper.addOnClickListener(R.id.stv_item_mybill_bank_delete).addOnClickListener(R.id.rl_item_mybill_conten_outer);
        helper.setText(R.id.tv_item_mybill_bank_name, item.getBankName()).setText(R.id.tv_item_mybill_bank_num, item.getBankCardNo());
        ImageView imageView = helper.getView(R.id.iv_item_mybill_bank_logo);
        imageView.setImageResource(BankUtils.getBankIcon(item.getBankName()));
    }
}
