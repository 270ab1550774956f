/*
 * Binds the shop header's category grid, where each row is a map carrying a local image resource
 * id and a title string.
 */
package com.lormetix.pujin.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;
import java.util.Map;

/**
 * 商城头部的分类格子: 每项的 "icon" 是本地图片资源 id, "title" 是分类名
 */
public class HeaderFgShopAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public HeaderFgShopAdapter(int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        ImageView ivIcon = helper.getView(R.id.iv_item_header_fg_shop_list_icon);
        // The "icon" value must be an Integer resource id: a missing key unboxes null and throws
        // NullPointerException, and any other type throws ClassCastException.
        ivIcon.setImageResource((Integer) item.get("icon"));
        helper.setText(R.id.tv_item_header_fg_shop_list_title, (String) item.get("title"));
    }
}
