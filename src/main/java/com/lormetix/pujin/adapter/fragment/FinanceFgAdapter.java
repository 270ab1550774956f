/*
 * Binds each map in the list to a row, showing the map's "name" entry as text and its "icon" entry
 * as an image resource.
 */
package com.lormetix.pujin.adapter.fragment;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;
import java.util.Map;

public class FinanceFgAdapter extends BaseQuickAdapter<Map<String,Object>,BaseViewHolder> {

    public FinanceFgAdapter(int layoutResId, @Nullable List<Map<String, Object>> data) {


        super(layoutResId,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String,Object> item) {
        helper.setText(R.id.tv_item_fg_finance_name,item.get("name").toString());

        ImageView ivLogo = helper.getView(R.id.iv_item_fg_finance_logo);
        // The icon value must be an Integer drawable resource id, or the cast throws.
        ivLogo.setImageResource((Integer)item.get("icon"));
    }



}
