/*
 * Shows a list of integers as plain numbered rows and highlights at most one of them, the row
 * whose adapter position equals mChoicePos, through the text view's selected state.
 */
package com.lormetix.pujin.adapter.home;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;

public class AddBillPwAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Position of the highlighted row; -1 matches no row. Callers change it and must notify the
     * adapter so that rows rebind.
     */
    public int mChoicePos = -1;
    public AddBillPwAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView tv_date = helper.getView(R.id.tv_item_pw_add_bill_date_num);
        tv_date.setText(item + "");
        // Selected is set in both branches because a recycled view keeps the state of the row it
        // last showed.
        if (helper.getAdapterPosition() == mChoicePos) {
            tv_date.setSelected(true);
        } else {
            tv_date.setSelected(false);
        }
    }
}
