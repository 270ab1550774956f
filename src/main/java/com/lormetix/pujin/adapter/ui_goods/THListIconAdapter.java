/*
 * Shows the files attached to one after-sale request, each with its image, the request's product
 * name and a status label. The name and status come from the constructor, so every row of one list
 * shows the same name and status and only the image differs.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.SdjSaleList;

import java.util.List;

public class THListIconAdapter extends BaseQuickAdapter<SdjSaleList.ResultBean.SdjFileDOsBean, BaseViewHolder> {
    String mProductName;
    /**
     * Status code for the whole request, mapped to a label in convert.
     */
    int mStatus;

    public THListIconAdapter(@Nullable List<SdjSaleList.ResultBean.SdjFileDOsBean> data, String productName, int status) {
        super(R.layout.item_thlist_icon, data);
        mProductName = productName;
        mStatus = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, SdjSaleList.ResultBean.SdjFileDOsBean item) {
        helper.setText(R.id.tv_item_thlist_icon_title, mProductName);
        TextView state = helper.getView(R.id.tv_item_thlist_iocn_status);
        LogUtils.e("--------------------" + mStatus);
        // Codes 0, 1, -1 and 2 map to labels; any other value leaves the text as the layout or a
        // previous bind set it.
        if (mStatus == 0) {
            state.setText("待审核");
        } else if (mStatus == 1) {
            state.setText("审核通过");
        } else if (mStatus == -1) {
            state.setText("不通过");
        } else if (mStatus == 2) {
            state.setText("跟进中");
        }

        // Each row's image URL comes from its own file item.
        String url = item.getFile();
        ImageView icon = helper.getView(R.id.iv_item_thlist_icon_icon);
        GlideManager.getInstance().loadImg(mContext, url, icon);
    }
}
