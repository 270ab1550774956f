/*
 * Renders VIP enlistment products as item_vip_enlist cards, each with a name, a price and a
 * picture whose top corners are rounded.
 */
package com.lormetix.pujin.adapter.ui_goods.activity;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.VipEnlist;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VipEnlistAdapter extends BaseQuickAdapter<VipEnlist, BaseViewHolder> {
    public VipEnlistAdapter(@Nullable List<VipEnlist> data) {
        super(R.layout.item_vip_enlist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipEnlist item) {
        helper.
                setText(R.id.tv_item_vip_enlist_title,item.getPdtName()).
                setText(R.id.tv_item_vip_enlist_price,"¥ "+item.getSalePrice()/100.0);
        ImageView iv_icon = helper.getView(R.id.iv_item_vip_enlist_icon);
        String pdtSkuPhotoURL = item.getPdtSkuPhotoURL();
        // getDimension returns R.dimen.m12 in pixels. Truncated to an int, it becomes the corner
        // radius, with a margin of zero, and crossFade(1000) fades the image in over one second.
        float dimension = mContext.getResources().getDimension(R.dimen.m12);
        Glide.with(mContext).load(pdtSkuPhotoURL)
                .bitmapTransform(new RoundedCornersTransformation(mContext,(int)dimension,0,RoundedCornersTransformation.CornerType.TOP))
                .crossFade(1000).into(iv_icon);
    }
}
