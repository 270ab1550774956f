/*
 * Shows recommended points-mall products as rows with a photo, a name and a price, where the price
 * is the item's score followed by a points unit suffix. The photo comes from the item's own path
 * through GlideManager, and the two text fields are set in one chained call.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.my.IntegralMall;
import com.lormetix.pujin.ui.my.IntegralShopActivity;

import java.util.List;

public class IntegralShopAdapter extends BaseQuickAdapter<IntegralMall.ResultBean.ScoreMallPdtVOsRecommendBean, BaseViewHolder> {
    public IntegralShopAdapter(int layoutResId, @Nullable List<IntegralMall.ResultBean.ScoreMallPdtVOsRecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralMall.ResultBean.ScoreMallPdtVOsRecommendBean item) {
        // The adapter's context must be an IntegralShopActivity; any other host makes this cast
        // throw ClassCastException.
        IntegralShopActivity activity = (IntegralShopActivity) mContext;
        String imgPath = activity.mPhotoHttp;
        // Glide loads the product's photo as a rounded image with a placeholder.
        String pdtPhotoPath = item.getPdtPhotoPath();
        ImageView iv_icon = helper.getView(R.id.iv_item_integral_shop_icon);
        GlideManager.getInstance().loadImgRound(mContext, pdtPhotoPath, iv_icon, R.mipmap.preloading_storelogo, 6);
        helper.setText(R.id.tv_item_integral_shop_title, item.getPdtName())
                .setText(R.id.tv_item_integral_shop_price, item.getScore() + "微分");
    }
}
