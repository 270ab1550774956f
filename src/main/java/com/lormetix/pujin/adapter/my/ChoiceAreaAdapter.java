/*
 * Lists areas given as maps and shows each map's "title" entry. The row at mChoicePos shows a
 * check icon and has its name text disabled, while every other row hides the icon and keeps its
 * text enabled.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;
import java.util.Map;

public class ChoiceAreaAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    /**
     * Adapter position of the chosen area; -1 selects none. Rows only show a change after the
     * adapter is notified.
     */
    public int mChoicePos = -1;

    public ChoiceAreaAdapter(int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // Every map must hold a non-null "title", otherwise toString throws a
        // NullPointerException.
        helper.setText(R.id.tv_item_choice_area_name, item.get("title").toString());
        View vLine = helper.getView(R.id.v_item_choice_area_line);

        int adapterPosition = helper.getAdapterPosition();
        LogUtils.e("pos" + adapterPosition);
        LogUtils.e("siz" + mData.size());
        if (adapterPosition == mData.size()) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

        TextView tv_name = helper.getView(R.id.tv_item_choice_area_name);
        View iv_choice = helper.getView(R.id.iv_item_choice_area_choice);
        // Both branches set the icon and the enabled state, so a recycled row drops the chosen
        // look of its previous item.
        if (adapterPosition == mChoicePos) {
            iv_choice.setVisibility(View.VISIBLE);
            tv_name.setEnabled(false);
        } else {
            iv_choice.setVisibility(View.GONE);
            tv_name.setEnabled(true);

        }

    }
}
