/*
 * Binds bill card entries to swipeable rows that show the name, the repayment day, the card number
 * and the bank logo, with an optional select checkbox controlled by isShow. Clicks on the repay
 * area, the repay button and the checkbox are not handled here. They are reported through
 * BaseQuickAdapter's item-child click listener, so the hosting screen decides what each one does.
 */
package com.lormetix.pujin.adapter.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.ui_bank.bean.BillCardList;
import com.lormetix.pujin.utils.BankUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class MyBillContentAdapter extends BaseQuickAdapter<BillCardList, BaseViewHolder> {
    public static final int MODIFY_BILL = 11;
    /**
     * Whether each row shows its select checkbox. A change only reaches rows bound afterwards, so
     * callers must notify the adapter.
     */
    public boolean isShow = false;

    public MyBillContentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillCardList item) {
        SwipeMenuLayout smLayout = helper.getView(R.id.sml_item_mybill_content_outer);
        CheckBox cbSelect = helper.getView(R.id.cb_item_mybill_content_select);
        helper.addOnClickListener(R.id.ll_item_mybill_content_repay).addOnClickListener(R.id.stv_item_mybill_content_repay)
                .addOnClickListener(R.id.cb_item_mybill_content_select);
        cbSelect.setVisibility(isShow ? View.VISIBLE : View.GONE);
        SuperTextView stv_repay = helper.getView(R.id.stv_item_mybill_content_repay);
        // The repayment value gets a day-of-month repayment suffix, so 15 becomes "15号还款".
        helper.setText(R.id.tv_item_mybill_content_title, item.getIdName())
                .setText(R.id.tv_item_home_bank_style, item.getRepaymentDate() + "号还款")
                .setText(R.id.tv_item_mybill_top_num, item.getBankCardNo());
        ImageView iv_logo = helper.getView(R.id.iv_item_mybill_content_logo);
        // BankUtils maps the bank name to a drawable resource for the logo.
        iv_logo.setImageResource(BankUtils.getBankIcon(item.getBankName()));

    }

    public void showChoice() {
    }
}
