/*
 * Binds coupon results to rows showing title, description and the final price after a "¥ " sign. A
 * picture is loaded by Glide with rounded top corners.
 */
package com.lormetix.pujin.adapter.found;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.found.CouponUnion;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CouponUnionAdapter extends BaseQuickAdapter<CouponUnion.ResultBean, BaseViewHolder> {

    public CouponUnionAdapter(int layoutResId, @Nullable List<CouponUnion.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponUnion.ResultBean item) {
        // The price string is shown unformatted after the currency sign.
        String zkFinalPrice = item.getZkFinalPrice();
        holder.setText(R.id.tv_item_coupon_union_title, item.getTitle())
                .setText(R.id.tv_item_coupon_union_coupon, item.getItemDescription())
                .setText(R.id.tv_item_coupon_union_price, "¥ " + zkFinalPrice);
        ImageView mIvIcon = holder.getView(R.id.iv_item_coupon_union_icon);
        // Only the top corners are rounded, with the m12 dimension as radius and no margin, and
        // the image fades in over 1000 ms.
        Glide.with(mContext).load(item.getPictUrl())
                .bitmapTransform(new RoundedCornersTransformation(mContext, (int) mContext.getResources().getDimension(R.dimen.m12), 0, RoundedCornersTransformation.CornerType.TOP))
                .crossFade(1000)
                .into(mIvIcon);
    }
}
