/*
 * Lists profiles, each row showing a name and an image loaded from the ext1 value. Images go
 * through GlideManager with a fallback drawable for failed loads.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.YangMao;

import java.util.List;

public class YangMaoAdapter extends BaseQuickAdapter<YangMao.ResultBean, BaseViewHolder> {
    public YangMaoAdapter(@Nullable List<YangMao.ResultBean> data) {
        super(R.layout.item_yangmao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YangMao.ResultBean item) {
        helper.setText(R.id.tv_item_yangmao_name, item.getProfileName());
        ImageView icon = helper.getView(R.id.iv_item_yangmao_icon);
        // getExt1 must not return null, because toString is called on it; failed loads show
        // R.mipmap.yangmao.
        GlideManager.getInstance().loadImgError(mContext, item.getExt1().toString(), icon, R.mipmap.yangmao);
    }
}
