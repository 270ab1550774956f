/*
 * Binds SvipShop items into item_fg_svip rows with a title, a rounded product image and one sale
 * price.
 */
package com.lormetix.pujin.adapter.ui_new;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_add.SvipShop;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;
import java.util.Locale;

public class SvipFgAdapter  extends BaseQuickAdapter<SvipShop, BaseViewHolder> {
    public SvipFgAdapter(@Nullable List<SvipShop> data) {
        super(R.layout.item_fg_svip, data);
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    protected void convert(BaseViewHolder helper, SvipShop item) {
        // A null item returns early, leaving the recycled row's old contents.
        if (item == null) return;
        helper.setText(R.id.tv_item_fg_svip_title, item.getPdtName());
        TextView vPrice = helper.getView(R.id.tv_item_fg_svip_price);
        ImageView iv = helper.getView(R.id.iv_item_fg_svip_icon);
        String pdtSkuPhotoURL = item.getPdtSkuPhotoURL();
        GlideManager.getInstance().loadImgRound(mContext, pdtSkuPhotoURL,iv, R.mipmap.preloading_storelogo, 6);

        double salePrice = item.getSalePrice();
        // The price is in cents, so 9900 shows as "¥99.00". Locale.US keeps the dot that
        // indexOf(".") looks for when the yuan part, "¥99" at indices 0 to 3, is restyled with the
        // m12 dimension.
        vPrice.setText("¥" + String.format(Locale.US, "%.2f", salePrice / 100));

        String priceText = vPrice.getText().toString();
        vPrice.setText(TvUtils.setSizeAndBold(priceText, 0, priceText.indexOf("."), (int) mContext.getResources().getDimension(R.dimen.m12)));
    }
}
