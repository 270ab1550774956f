/*
 * Gives BaseQuickAdapter a layout and a list of strings; convert binds nothing, so every row shows
 * its layout exactly as inflated.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProgressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProgressAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
