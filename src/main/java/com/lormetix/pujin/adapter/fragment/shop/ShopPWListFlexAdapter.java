/*
 * Supplies tag views for a TagFlowLayout, one per SKU bean, each a TextView showing the bean's
 * value name; ShopPwListAdapter creates one of these for every specification group row.
 */
package com.lormetix.pujin.adapter.fragment.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormetix.pujin.R;
import com.lormetix.pujin.model.mall.MallDetail;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ShopPWListFlexAdapter extends TagAdapter<MallDetail.MallPdtSkuVOsBean> {
    private final LayoutInflater mLayoutInflater;
    private Context mContext;

    public ShopPWListFlexAdapter(List<MallDetail.MallPdtSkuVOsBean> data, Context context) {
        super(data);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, MallDetail.MallPdtSkuVOsBean s) {
        // The layout's root is cast directly to TextView, so item_shop_detail_pw_flex must have a
        // TextView root; attachToRoot false leaves adding it to the FlowLayout.
        View inflate = mLayoutInflater.inflate(R.layout.item_shop_detail_pw_flex, parent, false);
        TextView tv_flex = (TextView) inflate;
        tv_flex.setText(s.getPdtSkuValueName());

        return inflate;
    }
}
