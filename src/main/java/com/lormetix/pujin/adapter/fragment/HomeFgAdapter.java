/*
 * Binds product entries to list rows showing the name, bonus points, sale and member prices, and a
 * rounded photo loaded through GlideManager. Prices arrive in hundredths and are formatted as yuan
 * with two decimals. The whole-number part of each price string is then restyled through TvUtils,
 * each price with its own size.
 */
package com.lormetix.pujin.adapter.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.home.HomeInfo;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;
import java.util.Locale;

public class HomeFgAdapter extends BaseQuickAdapter<HomeInfo.SearchProductVOsBean, BaseViewHolder> {

    public HomeFgAdapter(int layoutResId, @Nullable List<HomeInfo.SearchProductVOsBean> data) {
        super(layoutResId, data);

    }

    @SuppressLint({"SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, HomeInfo.SearchProductVOsBean item) {

        // A null item leaves the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }
        handlerPrice(helper, item);


    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void handlerPrice(BaseViewHolder helper, HomeInfo.SearchProductVOsBean item) {
        TextView price = helper.getView(R.id.tv_item_fg_shop_price);
        TextView vipPrice = helper.getView(R.id.tv_item_fg_shop_vipPrice);
        TextView title = helper.getView(R.id.tv_item_fg_shop_title);
        ImageView icon = helper.getView(R.id.iv_item_fg_shop_icon);
        title.setText(item.getPdtName());
        // The bonus text places the score between "送" and "微分", so a score of 20 gives "送20微分".
        helper.setText(R.id.tv_item_fg_shop_integral, "送" + item.getScore() + "微分");

        double salePrice = item.getSalePrice();
        double vipPriceValue = item.getVipPrice();
        // Dividing by 100 turns 12345 into "¥123.45". Locale.US keeps the dot as the decimal
        // separator, which the later indexOf(".") relies on.
        price.setText("¥" + String.format(Locale.US, "%.2f", salePrice / 100));
        vipPrice.setText("¥" + String.format(Locale.US, "%.2f", vipPriceValue / 100));
        String pdtSkuPhotoURL = item.getPdtSkuPhotoURL();
        GlideManager.getInstance().loadImgRound(mContext, pdtSkuPhotoURL, icon, R.mipmap.preloading_storelogo, 6);

        String priceText = price.getText().toString();
        // Styles characters 0 up to the dot, such as "¥123" in "¥123.45", using dimen m12; the int
        // cast truncates it to whole pixels.
        price.setText(TvUtils.setSizeAndBold(priceText, 0, priceText.indexOf(".")
                , (int) mContext.getResources().getDimension(R.dimen.m12)));


        String vipPriceText = vipPrice.getText().toString();
        vipPrice.setText(TvUtils.setSizeAndBold(vipPriceText, 0, vipPriceText.indexOf(".")
                , (int) mContext.getResources().getDimension(R.dimen.m10)));
    }


}
