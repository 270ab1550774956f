/*
 * Binds each product row inside an order card: image, name, and the first SKU's spec, price and
 * quantity. Tapping the row opens the product's detail screen. The price format and the
 * detail-screen extras depend on the hosting MyOrderActivity's mBizType, so the context must be
 * that activity.
 */
package com.lormetix.pujin.adapter.fragment.my_order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.my.MyOrderInfo;
import com.lormetix.pujin.ui.my.MyOrderActivity;
import com.lormetix.pujin.ui.shop.ShopDetailActivity;

import java.util.List;

public class MyOrderFgListAdapter extends BaseQuickAdapter<MyOrderInfo.ResultBean.MallOrderPdtVOsBean, BaseViewHolder> {
    public MyOrderFgListAdapter(int layoutResId, @Nullable List<MyOrderInfo.ResultBean.MallOrderPdtVOsBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyOrderInfo.ResultBean.MallOrderPdtVOsBean item) {

        ImageView imageView = helper.getView(R.id.iv_item_fg_my_order_list_icon);
        TextView title = helper.getView(R.id.tv_item_fg_my_order_list_title);
        // The image URL is the photo path and photo name joined directly, with a placeholder image
        // passed for loading.
        GlideManager.getInstance().loadImgRound(mContext, item.getPhotoPath() + item.getPhotoName(), imageView, R.mipmap.preloading_storelogo, 6);
        title.setText(item.getPdtName());
        List<MyOrderInfo.ResultBean.MallOrderPdtVOsBean.MallOrderSkuDetailVOsBean> mallOrderSkuDetailVOs = item.getMallOrderSkuDetailVOs();
        // Only the first SKU is shown. The list must hold at least one entry, or get(0) throws.
        String pdtSkuName = mallOrderSkuDetailVOs.get(0).getPdtSkuName();
        TextView mTvSpec = helper.getView(R.id.tv_item_fg_my_order_list_spec);
        mTvSpec.setText(pdtSkuName);
        TextView mTvPrice = helper.getView(R.id.tv_item_fg_my_order_list_price);
        TextView mTvNum = helper.getView(R.id.tv_item_fg_my_order_list_num);
        String mBizType = ((MyOrderActivity) mContext).mBizType;
        if (TextUtils.equals("1", mBizType)) {
            // For mBizType "1" the price is divided by 100, so 1999 shows as 19.99. Other types
            // show the raw value followed by 微分.
            mTvPrice.setText((mallOrderSkuDetailVOs.get(0).getPrice()) / 100.0 + "");

        } else {
            mTvPrice.setText(mallOrderSkuDetailVOs.get(0).getPrice() + "微分");

        }
        mTvNum.setText("x" + mallOrderSkuDetailVOs.get(0).getAmount());

        // mBizType and item are captured at bind time. Both branches pass the product id as the
        // pdtCode string, and types other than "1" also add type "wf".
        helper.itemView.setOnClickListener(v -> {
            int pdtId = item.getPdtId();
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            if (TextUtils.equals("1", mBizType)) {
                intent.putExtra("pdtCode", pdtId + "");
            } else {
                intent.putExtra("pdtCode", pdtId + "");
                intent.putExtra("type", "wf");
            }

            mContext.startActivity(intent);
        });

    }
}
