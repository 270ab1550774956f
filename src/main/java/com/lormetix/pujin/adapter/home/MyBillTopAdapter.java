/*
 * Adapter over a list of strings; its constructor passes the row layout and the nullable list
 * straight to BaseQuickAdapter, which inflates one row per entry.
 */
package com.lormetix.pujin.adapter.home;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyBillTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyBillTopAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
