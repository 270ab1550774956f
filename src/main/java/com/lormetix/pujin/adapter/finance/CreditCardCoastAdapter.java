/*
 * Binds the credit card spending reward grid, where each row is a map carrying a local image
 * resource id and a bank name.
 */
package com.lormetix.pujin.adapter.finance;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;
import java.util.Map;

/**
 * 信用卡消费奖励的银行格子: 每项的 "icon" 是本地图片资源 id, "name" 是银行名(可含换行)
 */
public class CreditCardCoastAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public CreditCardCoastAdapter(int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        ImageView ivIcon = helper.getView(R.id.iv_item_credit_card_coast_icon);
        // The "icon" value must be an Integer resource id: a missing key unboxes null and throws
        // NullPointerException, and any other type throws ClassCastException.
        ivIcon.setImageResource((Integer) item.get("icon"));
        helper.setText(R.id.tv_item_credit_card_coast_name, (String) item.get("name"));
    }
}
