/*
 * Shows header items whose string data is never read, so only the position decides the look. The
 * last item gets a right margin and all others get zero. Positions 0 and 1 get fixed icons.
 */
package com.lormetix.pujin.adapter.finance;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LoanHandlerHeaderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LoanHandlerHeaderAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        int adapterPosition = holder.getAdapterPosition();
        // The else branch resets the margin to 0 because a recycled view that once held the last
        // item would otherwise keep the extra margin.
        if (adapterPosition == mData.size() - 1) {
            //最后一个，设置右边距。
            View outer = holder.getView(R.id.cv_item_loan_handler_header_outer);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) outer.getLayoutParams();
            // The m14 dimension is read in pixels and truncated to an int.
            int m14 = (int) mContext.getResources().getDimension(R.dimen.m14);
            params.rightMargin = m14;
            holder.itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.rightMargin = 0;
            holder.itemView.setLayoutParams(params);
        }
        CircleImageView mCivImage = holder.getView(R.id.civ_item_loan_handler_header_iocn);

        // Positions from 2 on keep whatever image the view already holds.
        if (adapterPosition == 0) {
            mCivImage.setImageResource(R.mipmap.dk5);
        } else if (adapterPosition == 1) {
            mCivImage.setImageResource(R.mipmap.dk6);
        }
    }
}
