/*
 * Lists bank branch entries by bank name, with a divider line under every row except the last.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.BandWdInfo;

import java.util.List;

public class ChoiceOpenBankAdapter extends BaseQuickAdapter<BandWdInfo, BaseViewHolder> {

    public ChoiceOpenBankAdapter(int layoutResId, @Nullable List<BandWdInfo> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BandWdInfo item) {
        helper.setText(R.id.tv_item_choice_open_bank_bank, item.getBankName());
        View vLine = helper.getView(R.id.v_item_choice_open_bank_line);
        // The last row is at position size minus one, for example 2 in a list of 3. That row hides
        // its divider, and the other rows show it again after recycling.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

    }
}
