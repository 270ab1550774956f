/*
 * Binds each GoodsMRYG entry to a card whose caption comes from its text content and whose nested
 * three-column grid shows its images and videos through GoodsMRYGIconAdapter. initList sorts the
 * content beans in one pass and marks each with an item type and a span size before the grid
 * adapter is built.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.GoodsMRYG;

import java.util.ArrayList;
import java.util.List;

public class GoodsMRYGAdapter extends BaseQuickAdapter<GoodsMRYG, BaseViewHolder> {


    public GoodsMRYGAdapter(@Nullable List<GoodsMRYG> data) {
        super(R.layout.item_goods_mryg, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsMRYG item) {
        initList(helper, item);

        // The forward row is reported through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.rl_item_goods_mryg_forward);
    }

    private void initList(BaseViewHolder helper, GoodsMRYG item) {
        int type = item.getType();
        List<GoodsMRYG.SdjContentMarketingDOsBean> data = item.getSdjContentMarketingDOs();


        List<GoodsMRYG.SdjContentMarketingDOsBean> oks = new ArrayList<>();

        int size = data.size();
        LogUtils.e(data.size());

        for (int i = 0; i < size; i++) {
            GoodsMRYG.SdjContentMarketingDOsBean bean = data.get(i);
            int bizType = bean.getBizType();
            // Text beans (bizType 1) only set the caption; if there are several, the last one
            // wins.
            if (bizType == 1) {// 文案
                String content = bean.getContent();
                LogUtils.e("adapter----->" + content);
                helper.setText(R.id.tv_item_goods_mryg_content, content);
            }

            // Types 2 and 5 give every bean item type 1, spanning all 3 columns; any other type
            // gives item type 2, spanning one column, so three fit in a row. These type values are
            // the ones GoodsMRYGIconAdapter registers layouts for.
            if (type == 2) {
                bean.setItemType(1);
                bean.setSpanSize(3);
            } else if (type == 5) {
                bean.setItemType(1);
                bean.setSpanSize(3);
            } else {
                bean.setItemType(2);
                bean.setSpanSize(1);
            }

            // Images go into the grid except when the type is 5, while videos (bizType 3) are
            // always added; for type 5 with one image and one video, only the video appears.
            if (bizType == 2 && type != 5)// 图片
            {
                bean.setVideo(false);
                oks.add(bean);
            }
            if (bizType == 3)// 视频
            {
                bean.setVideo(true);
                oks.add(bean);
            }

        }

        LogUtils.e(oks.size());

        RecyclerView recyclerView = helper.getView(R.id.rv_item_goods_mryg_list);
        recyclerView.setHasFixedSize(true);
        // A new grid and adapter are built on each bind, since the view may be recycled from
        // another item.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        GoodsMRYGIconAdapter adapter = new GoodsMRYGIconAdapter(oks);
        recyclerView.setAdapter(adapter);
//添加GridView的布局设置
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // The span size is read from the bean at this index in the item's full content
                // list.
                return data.get(position).getSpanSize();
            }
        });
    }
}
