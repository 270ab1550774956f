/*
 * Binds each search-result bean into a product row: it sets the title, loads a rounded icon
 * through GlideManager, shows a bonus-points line, and shows both a sale price and a VIP price.
 * Prices arrive in hundredths, are divided by 100 and formatted to two decimals. The part before
 * the decimal point is then restyled with TvUtils.setSizeAndBold. The mType value, fixed at
 * construction, decides whether the sold count is shown.
 */
package com.lormetix.pujin.adapter.fragment.search;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.MallSearchResult;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;
import java.util.Locale;

public class SearchListFgAdapter extends BaseQuickAdapter<MallSearchResult.ResultBean, BaseViewHolder> {
    /**
     * Only 1 shows the sold count; any other value blanks it.
     */
    public int mType;

    public SearchListFgAdapter(int layoutResId, @Nullable List<MallSearchResult.ResultBean> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallSearchResult.ResultBean item) {
        handlerPrice(helper, item);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void handlerPrice(BaseViewHolder helper, MallSearchResult.ResultBean item) {
        TextView tv_price = helper.getView(R.id.tv_item_fg_shop_price);
        TextView tv_vipPrice = helper.getView(R.id.tv_item_fg_shop_vipPrice);
        TextView tv_name = helper.getView(R.id.tv_item_fg_shop_title);
        ImageView iv_icon = helper.getView(R.id.iv_item_fg_shop_icon);
        TextView tv_sale = helper.getView(R.id.tv_item_fg_shop_sale);
        if (mType == 1) {
            tv_sale.setText("已售" + item.getSaleQuallity());
        } else {
            tv_sale.setText("");
        }
        int score = item.getScore();

        tv_name.setText(item.getPdtName());
        helper.setText(R.id.tv_item_fg_shop_integral, "送" + score + "微分");
        double salePrice = item.getSalePrice() ;
        double vipPrice = item.getVipPrice() ;
        // Stored values are hundredths, so 1999 becomes "¥19.99"; Locale.US keeps the decimal mark
        // a dot, which the indexOf(".") calls below depend on.
        tv_price.setText("¥" + String.format(Locale.US, "%.2f", salePrice/100));
        tv_vipPrice.setText("¥" + String.format(Locale.US, "%.2f", vipPrice/100));

        String iconUrl = item.getPdtSkuPhotoURL();
        GlideManager.getInstance().loadImgRound(mContext,iconUrl,iv_icon,R.mipmap.preloading_storelogo,6);

        // Reads back the formatted text and styles characters 0 up to the dot, so "¥19.99" gets
        // "¥19" sized by the m12 dimension.
        String priceStr = tv_price.getText().toString();
        tv_price.setText(TvUtils.setSizeAndBold(priceStr,0,priceStr.indexOf("."),(int) mContext.getResources().getDimension(R.dimen.m12)));

        String vipPriceStr = tv_vipPrice.getText().toString();
        // Same treatment for the VIP price, sized by the m10 dimension instead.
        tv_vipPrice.setText(TvUtils.setSizeAndBold(vipPriceStr,0,vipPriceStr.indexOf("."),(int) mContext.getResources().getDimension(R.dimen.m10)));
    }
}
