/*
 * Shows a list of reward type names, placing each string into the single text view of the fixed
 * item_reward_type layout, so callers pass only the data.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;

public class RewardTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RewardTypeAdapter(@Nullable List<String> data) {
        super(R.layout.item_reward_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item_reward_type_tx, item);
    }

}
