/*
 * Lists specification groups, each a map holding a "title" string and a "data" list of SKU beans,
 * and fills every row's TagFlowLayout from that list through ShopPWListFlexAdapter. A tag click in
 * the group titled "规格" stores the chosen bean in mSpec and its index in mPos and passes both to
 * the owning ShopDerailFragment through showChoiceSpec. Clicks in the "尺码" group, or in any other
 * group, change nothing.
 */
package com.lormetix.pujin.adapter.fragment.shop;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.mall.MallDetail;
import com.lormetix.pujin.ui.fragment.shop_detail.ShopDerailFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;
import java.util.Map;

public class ShopPwListAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {

    ShopDerailFragment mSdf;
    /**
     * Last chosen spec bean; null until a tag in the "规格" group is clicked.
     */
    public MallDetail.MallPdtSkuVOsBean mSpec;
    public String mSize;
    public int mPos;

    public ShopPwListAdapter(int layoutResId, @Nullable List<Map<String,Object>> data, ShopDerailFragment sdf) {
        super(layoutResId, data);
        mSdf = sdf;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // Each map needs a non-null "title": toString() here and the String switch below both
        // throw on null.
        helper.setText(R.id.tv_item_shop_pw_list_spec, item.get("title").toString());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tfl_item_shop_pw_list_flex);
        // Raw cast; the "data" value must be a list of MallPdtSkuVOsBean, or reading its elements
        // fails.
        List<MallDetail.MallPdtSkuVOsBean> list = (List) item.get("data");
        initFlex(helper, list, tagFlowLayout, item);
    }

    private void initFlex(BaseViewHolder helper, List<MallDetail.MallPdtSkuVOsBean> data
            , TagFlowLayout tfl, Map<String, Object> item) {
        // A fresh flex adapter and listener are set on every bind, so a recycled row shows and
        // reacts to its current group only.
        tfl.setAdapter(new ShopPWListFlexAdapter(data, mContext));
        tfl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String title = (String) item.get("title");
                switch (title) {
                    case "规格":
                        // The index passed on is the tag's position within this group's own list.
                        mSpec = data.get(position);
                        mSdf.showChoiceSpec(mSpec,position);
                        mPos = position;
                        break;
                    case "尺码":
                        break;
                }
                // Returns false, so the click is not reported as consumed.
                return false;
            }
        });

    }

}
