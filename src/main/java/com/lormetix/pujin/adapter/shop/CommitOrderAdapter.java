/*
 * Renders each ShopCar line of an order being committed: a rounded product photo, the product and
 * SKU names, and a price line whose form depends on the mType of the hosting CommitOrderActivity.
 */
package com.lormetix.pujin.adapter.shop;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.shop.ShopCar;
import com.lormetix.pujin.ui.shop.CommitOrderActivity;

import java.util.List;

public class CommitOrderAdapter extends BaseQuickAdapter<ShopCar, BaseViewHolder> {
    public CommitOrderAdapter(int layoutResId, @Nullable List<ShopCar> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ShopCar item) {

        String pdtSkuPhotoURL = item.getPdtSkuPhotoURL();
        ImageView imageView = helper.getView(R.id.iv_item_commit_order_icon);
        // The photo is drawn with a corner radius of 6, and the store-logo preloading mipmap is
        // its fallback image.
        GlideManager.getInstance().loadImgRound(mContext, pdtSkuPhotoURL, imageView, R.mipmap.preloading_storelogo,
                6);

        helper.setText(R.id.tv_item_commit_order_title, item.getPdtName())
                .setText(R.id.tv_item_commit_order_style, item.getPdtSkuName());

        TextView textView = helper.getView(R.id.tv_item_commit_order_price);
        // Sale price is held in hundredths, so 1250 becomes 12.5 and, for a quantity of 2, the
        // line ends in 12.5x2.
        double salePrice = item.getSalePrice() / 100.0;
        int quallity = item.getQuallity();

        // The adapter must be created with a CommitOrderActivity as its context, because mContext
        // is cast to it to read mType.
        String mType = ((CommitOrderActivity) mContext).mType;

        // When mType is "wf" the line shows the score price with the 微分 label instead of a money
        // amount.
        if (TextUtils.equals("wf", mType)) {
            textView.setText(item.getScorePrice() + "微分x" + quallity);
        } else {
            textView.setText("\u00a5" + salePrice + "x" + quallity);
        }

    }
}
