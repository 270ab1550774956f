/*
 * Binds mall search results into item_fg_shop2 rows. Each row gets a title, a rounded product
 * image and three prices (guide, VIP and sale), shown in yuan with the part before the decimal
 * point restyled. The divider under a row is hidden only for the last item, and tv_item_fg_shop_zf
 * is registered as a child click.
 */
package com.lormetix.pujin.adapter.ui_new;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.view.View;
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

public class ShopFgNewAdapter extends BaseQuickAdapter<MallSearchResult.ResultBean, BaseViewHolder> {
    public ShopFgNewAdapter(@Nullable List<MallSearchResult.ResultBean> data) {
        super(R.layout.item_fg_shop2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallSearchResult.ResultBean item) {

        handlerPrice(helper, item);
        View vLine = helper.getView(R.id.v_item_fg_shop_line);
        // Visibility is set in both branches because rows are recycled. A row that was last and is
        // later rebound elsewhere must show its divider again.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            vLine.setVisibility(View.GONE);
        } else {
            vLine.setVisibility(View.VISIBLE);

        }

    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void handlerPrice(BaseViewHolder helper, MallSearchResult.ResultBean item) {
        TextView tvTitle = helper.getView(R.id.tv_item_fg_shop_title);
        ImageView imgIcon = helper.getView(R.id.iv_item_fg_shop_icon);
        tvTitle.setText(item.getPdtName());
        helper.addOnClickListener(R.id.tv_item_fg_shop_zf);

        TextView vip = helper.getView(R.id.tv_item_fg_shop_vipPrice);
        TextView normal = helper.getView(R.id.tv_item_fg_shop_norPrice);
        TextView old = helper.getView(R.id.tv_item_fg_shop_guidePrice);

        double vipPrice = item.getVipPrice();
        double guidePrice = item.getOrigPrice();
        double norPrice = item.getSalePrice();

        // Prices arrive in cents, so 12345 becomes "¥123.45". Locale.US fixes the decimal
        // separator as a dot, which the indexOf(".") calls below rely on.
        old.setText("¥" + String.format(Locale.US, "%.2f", guidePrice / 100));
        vip.setText("¥" + String.format(Locale.US, "%.2f", vipPrice / 100));
        normal.setText("¥" + String.format(Locale.US, "%.2f", norPrice / 100));

        String pdtSkuPhotoURL = item.getPdtSkuPhotoURL();
        GlideManager.getInstance().loadImgRound(mContext, pdtSkuPhotoURL,imgIcon, R.mipmap.preloading_storelogo, 6);


        // Each text is read back from its view and rebuilt with TvUtils.setSizeAndBold over the
        // span from index 0 up to the dot. For "¥123.45" the range is 0 to 4, which covers "¥123".
        String vipText = vip.getText().toString();
        vip.setText(TvUtils.setSizeAndBold(vipText, 0, vipText.indexOf("."), (int) mContext.getResources().getDimension(R.dimen.m12)));

        String normalText = normal.getText().toString();
        normal.setText(TvUtils.setSizeAndBold(normalText, 0, normalText.indexOf("."), (int) mContext.getResources().getDimension(R.dimen.m10)));


        String oldText = old.getText().toString();
        old.setText(TvUtils.setSizeAndBold(oldText, 0, oldText.indexOf("."), (int) mContext.getResources().getDimension(R.dimen.m10)));

    }
}
