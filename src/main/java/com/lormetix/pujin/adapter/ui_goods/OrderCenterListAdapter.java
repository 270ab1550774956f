/*
 * Binds a list of purchased product SKUs for one order, where every row shows the same product
 * title and image given at construction and only the SKU name and quantity vary. The adapter holds
 * the shared title and image URL and reads each row's name and number from its item.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.MyOrderList;

import java.util.List;

public class OrderCenterListAdapter extends BaseQuickAdapter<MyOrderList.ResultBean.SdjOrderProductDOsBean, BaseViewHolder> {
    /**
     * Shared title shown on every row, because the items carry only SKU data.
     */
    String mProductName;
    String mUrl;

    public OrderCenterListAdapter(@Nullable List<MyOrderList.ResultBean.SdjOrderProductDOsBean> data, String productName, String url) {
        super(R.layout.item_order_center_list, data);
        mProductName = productName;
        mUrl = url;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderList.ResultBean.SdjOrderProductDOsBean item) {
        String skuNames = item.getName();
        int number = item.getNumber();
        // The attribute line joins the SKU name and the count, e.g. name "Red" and number 2 give
        // "Red x2".
        helper.setText(R.id.tv_item_order_center_list_title, mProductName)
                .setText(R.id.tv_item_order_center_list_attr, skuNames+" x"+number);
        ImageView icon = helper.getView(R.id.iv_item_order_center_list_icon);
        // Each row loads the same mUrl into its icon, so all rows show one picture.
        GlideManager.getInstance().loadImg(mContext, mUrl, icon);
    }

}
