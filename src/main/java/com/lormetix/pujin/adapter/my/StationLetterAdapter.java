/*
 * Backs the in-site message list with plain strings; convert binds no data, so each row renders
 * its layout unchanged regardless of the item.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 描述: 站内信
 */
public class StationLetterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StationLetterAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
