/*
 * Shows category entries from maps holding a "title" and an "icon" resource id. The title of the
 * entry at mCurrentPos is disabled so it renders in its selected state.
 */
package com.lormetix.pujin.adapter.found;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import java.util.List;
import java.util.Map;

public class DiscountClassifyAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    /**
     * Set from outside to mark the selected position, starting at 0. Rows change only when they
     * are bound again after the adapter is notified.
     */
    public int mCurrentPos;

    public DiscountClassifyAdapter(int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Map<String, Object> item) {
        //标题
        holder.setText(R.id.tv_item_discount_classify_title, item.get("title").toString());
        //图片
        int icon = (int) item.get("icon");
        ImageView mIvIcon = holder.getView(R.id.iv_item_discount_classify_icon);
        mIvIcon.setImageResource(icon);

        View tv_title = holder.getView(R.id.tv_item_discount_classify_title);
        int adapterPosition = holder.getAdapterPosition();
        if (mCurrentPos == adapterPosition) {
            tv_title.setEnabled(false);
        } else {
            tv_title.setEnabled(true);
        }
    }
}
