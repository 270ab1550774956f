/*
 * Shows a row of time options from maps with "title" and "day" keys. The item at mCurrentPos gets
 * white text on a red fill, and the others get dark text on white. The last item shows a pull-down
 * icon in place of its day label. Taps on the day label or the icon go to the adapter's
 * child-click listener.
 */
package com.lormetix.pujin.adapter.found;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

import java.util.List;
import java.util.Map;

public class DiscountTimeAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    /**
     * Set by the owner to the selected position, starting at 0.
     */
    public int mCurrentPos;

    public DiscountTimeAdapter(int layoutResId, @Nullable List<Map<String, String>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Map<String, String> item) {
        int adapterPosition = holder.getAdapterPosition();
        SuperTextView stvTime = holder.getView(R.id.stv_item_discount_time_day);
        holder.setText(R.id.tv_item_discount_time_title, item.get("title"))
                .setText(R.id.stv_item_discount_time_day, item.get("day"));
        View ivPull = holder.getView(R.id.iv_item_discount_time_pull);
        if (mCurrentPos == adapterPosition) {
            stvTime.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            stvTime.setSolid(ContextCompat.getColor(mContext, R.color.redFf72));
        } else {
            stvTime.setTextColor(ContextCompat.getColor(mContext, R.color.black2D));
            stvTime.setSolid(ContextCompat.getColor(mContext, R.color.white));
        }
        //最后一个开启下拉
        if (adapterPosition == mData.size() - 1) {
            ivPull.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the day label's space in the layout, unlike GONE.
            stvTime.setVisibility(View.INVISIBLE);
        } else {
            // Both views are restored here because a recycled row may have been the last one
            // before.
            ivPull.setVisibility(View.GONE);
            stvTime.setVisibility(View.VISIBLE);
        }
        holder.addOnClickListener(R.id.stv_item_discount_time_day).addOnClickListener(R.id.iv_item_discount_time_pull);
    }
}
