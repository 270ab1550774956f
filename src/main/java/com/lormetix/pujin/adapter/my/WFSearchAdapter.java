/*
 * Shows score-mall search results: each row loads the product photo with rounded corners through
 * GlideManager and shows the product name and its price in 微分.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.my.IntegralMall;
import com.lormetix.pujin.ui.my.WFSearchActivity;

import java.util.List;

/**
 * 描述: 微分商城搜索
 */
public class WFSearchAdapter extends BaseQuickAdapter<IntegralMall.ResultBean.ScoreMallPdtVOsBean, BaseViewHolder> {

    public WFSearchAdapter(int layoutResId, @Nullable List<IntegralMall.ResultBean.ScoreMallPdtVOsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMall.ResultBean.ScoreMallPdtVOsBean item) {
        // mContext must be a WFSearchActivity, otherwise this cast throws ClassCastException on
        // every bind.
        String mPhotoHttp = ((WFSearchActivity) mContext).mPhotoHttp;
        item.getOwnerType();
        String pdtPhotoPath = item.getPdtPhotoPath();
        item.getPdtPhotoName();


        ImageView iv = helper.getView(R.id.iv_item_integral_shop_icon);
        // The photo path, the preloading_storelogo mipmap and a radius of 6 go to loadImgRound.
        GlideManager.getInstance().loadImgRound(mContext, pdtPhotoPath, iv, R.mipmap.preloading_storelogo, 6);
        helper.setText(R.id.tv_item_integral_shop_title, item.getPdtName())
                .setText(R.id.tv_item_integral_shop_price, item.getScore() + "微分");
    }
}
