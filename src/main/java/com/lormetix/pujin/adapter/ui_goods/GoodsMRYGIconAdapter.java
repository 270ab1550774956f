/*
 * Shows the image and video entries of a GoodsMRYG card, using a large one-per-row layout for item
 * type 1 and a small grid-cell layout for item type 2, which match the types GoodsMRYGAdapter
 * assigns.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.content.Intent;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.GoodsMRYG;
import com.lormetix.pujin.ui.X5WebViewActivity;

import java.util.List;

public class GoodsMRYGIconAdapter extends BaseMultiItemQuickAdapter<GoodsMRYG.SdjContentMarketingDOsBean, BaseViewHolder> {

    public GoodsMRYGIconAdapter(List<GoodsMRYG.SdjContentMarketingDOsBean> data) {
        super(data);
        addItemType(1, R.layout.item_goods_mryg_icon_one);
        addItemType(2, R.layout.item_goods_mryg_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsMRYG.SdjContentMarketingDOsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                ImageView imageViewOne = helper.getView(R.id.iv_item_goods_mryg_icon_icon_one);
                // A video shows a fixed video mipmap instead of a thumbnail. Tapping it opens
                // X5WebViewActivity with the bean's content as the url extra and with from set to
                // other.
                if (item.isVideo()) {
                    GlideManager.getInstance().loadImgResource(mContext, R.mipmap.mryg_video, imageViewOne);
                    imageViewOne.setOnClickListener(v -> {
                        LogUtils.e(item.getContent());
                        Intent intent = new Intent(mContext, X5WebViewActivity.class);
                        String url = item.getContent();
                        intent.putExtra("url", url);
                        intent.putExtra("from", "other");
                        ActivityUtils.startActivity(intent);
                    });
                }
                else {
                    // The click listener is cleared because a recycled view may still carry one
                    // from a video row.
                    imageViewOne.setOnClickListener(null);
                    // Here the content is an image URL, and the sdj logo is shown if it fails to
                    // load.
                    GlideManager.getInstance().loadImgError(mContext, item.getContent(), imageViewOne,
                            R.mipmap.sdj_logo);
                }
                break;
            case 2:
                ImageView imageView = helper.getView(R.id.iv_item_goods_mryg_icon_icon);
                // Only image beans (bizType 2) load their content into the small cell.
                if (item.getBizType() == 2) {
                    GlideManager.getInstance().loadImgError(mContext, item.getContent(), imageView,
                            R.mipmap.sdj_logo);
                }
                break;
            default:
                break;
        }
    }
}
