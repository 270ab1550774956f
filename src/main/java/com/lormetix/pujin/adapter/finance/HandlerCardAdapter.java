/*
 * Binds each payment-channel entry to a card row. The logo is loaded from a fixed image host, and
 * the name, description, applicant count and reward points are filled in. Taps on the apply button
 * go to the adapter's child-click listener.
 */
package com.lormetix.pujin.adapter.finance;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.PayBankList;

import java.util.List;

public class HandlerCardAdapter extends BaseQuickAdapter<PayBankList, BaseViewHolder> {
    public HandlerCardAdapter(int layoutResId, @Nullable List<PayBankList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayBankList item) {
        ImageView ivLogo = holder.getView(R.id.iv_item_handler_card_logo);
        String pmtChnlLogo = item.getPmtChnlLogo();
        // The item's logo path is appended to the fixed host, and a failed load shows
        // preloading_card1 instead.
        GlideManager.getInstance().loadImgError(mContext, "https://images.example/" + pmtChnlLogo, ivLogo, R.mipmap.preloading_card1);
        holder.setText(R.id.tv_item_handler_card_name, item.getPmtChnlName())
                .setText(R.id.tv_item_handler_card_introduce, item.getPmtChnlDesc())
                .setText(R.id.tv_item_handler_card_num, item.getTotalNumber() + "人已申请")
                .setText(R.id.stv_item_handler_card_integral, "下卡送" + item.getIndNo() + "微分");
        holder.addOnClickListener(R.id.tv_item_handler_card_apply);
    }
}
