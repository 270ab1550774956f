/*
 * Shows a plain list of strings, putting one bank label per row into a single text view.
 */
package com.lormetix.pujin.adapter.found;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;

public class DiscountPwAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DiscountPwAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        //银行信息
        holder.setText(R.id.tv_item_discount_pw_bank, item);
    }
}
