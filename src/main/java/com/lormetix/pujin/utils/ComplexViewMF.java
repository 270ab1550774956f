/*
 * Builds the row views for a marquee from ComplexItemEntity items. The marquee library calls
 * generateMarqueeItemView once per data item, and each call inflates a fresh complex_view layout
 * and fills it. The isShowOne flag, fixed at construction, chooses for every row between a single
 * middle text and the pair of texts.
 */
package com.lormetix.pujin.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.ComplexItemEntity;

public class ComplexViewMF extends MarqueeFactory<RelativeLayout, ComplexItemEntity> {

    private LayoutInflater inflater;
    private boolean isShowOne;

    public ComplexViewMF(Context mContext, boolean isShowOne) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
        this.isShowOne = isShowOne;
    }

    @Override
    public RelativeLayout generateMarqueeItemView(ComplexItemEntity data) {

        // Inflated with no parent, so the layout's root layout_ attributes are not applied at
        // inflation.
        RelativeLayout mView = (RelativeLayout) inflater.inflate(R.layout.complex_view, null);

        TextView tvComplexViewOne = (TextView) mView.findViewById(R.id.tv_complex_view_one);
        TextView tvComplexViewTwo = (TextView) mView.findViewById(R.id.tv_complex_view_two);
        TextView tvComplexViewMiddle = (TextView) mView.findViewById(R.id.tv_complex_view_middle);

        // In single mode only titleOne is shown, and titleTwo is not used.
        if (isShowOne) {
            tvComplexViewOne.setVisibility(View.GONE);
            tvComplexViewTwo.setVisibility(View.GONE);
            tvComplexViewMiddle.setVisibility(View.VISIBLE);

            tvComplexViewMiddle.setText(data.getTitleOne());
        } else {
            tvComplexViewOne.setVisibility(View.VISIBLE);
            tvComplexViewTwo.setVisibility(View.VISIBLE);
            tvComplexViewMiddle.setVisibility(View.GONE);
            tvComplexViewOne.setText(data.getTitleOne());
            tvComplexViewTwo.setText(data.getTitleTwo());
        }
        return mView;
    }

}
