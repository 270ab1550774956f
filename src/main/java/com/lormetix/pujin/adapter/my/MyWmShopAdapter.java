/*
 * Binds each shop product row: prices arrive in cents, are formatted as yuan with two decimals,
 * and the yuan digits are then restyled through TvUtils. The title is set, and the product photo
 * loads through Glide with rounded top corners. The adapter base supplies mContext and calls
 * convert once for each row it binds.
 */
package com.lormetix.pujin.adapter.my;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.my.AgentShopHome;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 描述: 我的微盟店铺
 */
public class MyWmShopAdapter extends BaseQuickAdapter<AgentShopHome.ResultBean, BaseViewHolder> {

    public MyWmShopAdapter(int layoutResId, @Nullable List<AgentShopHome.ResultBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, AgentShopHome.ResultBean item) {
        TextView tvPrice = helper.getView(R.id.tv_item_mywm_shop_price);
        TextView tvOldPrice = helper.getView(R.id.tv_item_mywm_shop_oldPrice);
        TextView tvVipPrice = helper.getView(R.id.tv_item_mywm_shop_vipPrice);

        // prices are given in cents
        double SalePrice = item.getSalePrice();
        double VipPrice = item.getVipPrice();
        // Locale.US forces a period as the decimal separator, so the indexOf(".") below can find
        // it; for example 12345 cents becomes "¥123.45".
        tvPrice.setText("¥" + String.format(Locale.US, "%.2f", SalePrice / 100));
        tvOldPrice.setText("送" + item.getScore() + "微分");

        String tv = tvPrice.getText().toString();
        // The text is read back and the span from index 0 to the period is passed with the m12
        // size; in "¥123.45" the period is at index 4, so the span is "¥123".
        tvPrice.setText(TvUtils.setSizeAndBold(tv, 0, tv.indexOf("."), (int) mContext.getResources().getDimension(R.dimen.m12)));


        // The VIP price follows the same steps with the smaller m10 size.
        tvVipPrice.setText("¥" + String.format(Locale.US, "%.2f", VipPrice / 100));
        String vipPrice = tvVipPrice.getText().toString();
        tvVipPrice.setText(TvUtils.setSizeAndBold(vipPrice, 0, vipPrice.indexOf("."), (int) mContext.getResources().getDimension(R.dimen.m10)));

        helper.setText(R.id.tv_item_mywm_shop_title, item.getPdtName());

        ImageView iv = helper.getView(R.id.iv_item_mywm_shop_icon);
        String pdtSkuPhotoURL = item.getPdtSkuPhotoURL();
        float dimension = mContext.getResources().getDimension(R.dimen.m12);
        // The corner radius is the m12 dimension, with no margin and only the top two corners
        // rounded; new images fade in over 1000 ms.
        Glide.with(mContext)
                .load(pdtSkuPhotoURL)
                .bitmapTransform(new RoundedCornersTransformation(mContext, (int) dimension, 0, RoundedCornersTransformation.CornerType.TOP))
                .crossFade(1000)
                .into(iv);
    }
}
