/*
 * Binds each PayBankList payment channel to a row of the given layout: the channel icon is loaded
 * from its URL through GlideManager, and the channel name and rate description fill the two text
 * views.
 */
package com.lormetix.pujin.adapter.shop;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.PayBankList;

import java.util.List;

public class ChoiceChanAdapter extends BaseQuickAdapter<PayBankList, BaseViewHolder> {

    public ChoiceChanAdapter(int layoutResId, @Nullable List<PayBankList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBankList item) {
        String url = item.getPmtChnlIcon();
        ImageView imageView = helper.getView(R.id.iv_item_scan_pay_detail_logo);
        // If the icon URL fails to load, the yinlian mipmap is shown in its place.
        GlideManager.getInstance().loadImgError(mContext, url, imageView, R.mipmap.yinlian);
        helper.setText(R.id.tv_item_scan_pay_detail_title, item.getPmtChnlName())
                .setText(R.id.tv_item_scan_pay_detail_desc, item.getRateDesc());
    }
}
