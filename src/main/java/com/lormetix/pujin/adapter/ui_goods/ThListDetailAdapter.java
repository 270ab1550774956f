/*
 * Shows the files of one after-sale request on its detail screen. Each row shows the after-sale
 * type, the application time, an order number and an image. The type is read from the hosting
 * ThListDetailActivity, not from the item, so every row shows the same type.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.SdjSaleDetail;
import com.lormetix.pujin.ui_goods.activity.ThListDetailActivity;
import com.lormetix.pujin.utils.DateUtils;

import java.util.List;

public class ThListDetailAdapter extends BaseQuickAdapter<SdjSaleDetail.SdjFileDOsPdtBean, BaseViewHolder> {


    public ThListDetailAdapter(@Nullable List<SdjSaleDetail.SdjFileDOsPdtBean> data) {
        super(R.layout.item_thlist_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SdjSaleDetail.SdjFileDOsPdtBean item) {
        // Casting mContext means the adapter must be created with a ThListDetailActivity as its
        // context; any other context throws ClassCastException.
        String type = ((ThListDetailActivity) mContext).mType;
        // addTime is in seconds and is scaled to milliseconds before formatting.
        String timestamp = DateUtils.getStrTime2(item.getAddTime() * 1000L);

        helper.setText(R.id.tv_item_thlist_detail_style, "售后类型：" + type)
                .setText(R.id.tv_item_thlist_detail_date, "申请时间：" + timestamp)
                .setText(R.id.tv_item_thlist_detail_number, "订单编号：" + item.getItemId());
        String icon = item.getFile();
        ImageView ivIcon = helper.getView(R.id.iv_item_thlist_detail_icon);
        GlideManager.getInstance().loadImg(mContext, icon, ivIcon);


    }
}
