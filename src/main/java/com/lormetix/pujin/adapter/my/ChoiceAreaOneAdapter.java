/*
 * Lists ChoiceArea objects by their area name as a single-choice list. The row whose adapter
 * position equals mChoicePos shows the check icon and has its name disabled, and all other rows
 * hide the icon.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.ChoiceArea;

import java.util.List;

public class ChoiceAreaOneAdapter extends BaseQuickAdapter<ChoiceArea, BaseViewHolder> {
    /**
     * Chosen row position, or -1 for none. Set it, then notify the adapter so the rows are
     * redrawn.
     */
    public int mChoicePos = -1;

    public ChoiceAreaOneAdapter(int layoutResId, @Nullable List<ChoiceArea> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceArea item) {
        View vLine = helper.getView(R.id.v_item_choice_area_line);

        int adapterPosition = helper.getAdapterPosition();
        if (adapterPosition == mData.size()) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

        TextView tv_name = helper.getView(R.id.tv_item_choice_area_name);
        View iv_choice = helper.getView(R.id.iv_item_choice_area_choice);
        // Both branches set the icon and the enabled state because recycled row views carry the
        // last row's values.
        if (adapterPosition == mChoicePos) {
            iv_choice.setVisibility(View.VISIBLE);
            tv_name.setEnabled(false);
        } else {
            iv_choice.setVisibility(View.GONE);
            tv_name.setEnabled(true);
        }

        helper.setText(R.id.tv_item_choice_area_name, item.getAreaName());
    }
}
