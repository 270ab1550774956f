/*
 * Shows item_account_detail rows whose two balance labels are restyled on every bind by passing
 * them through TvUtils.setTextPartColor.
 */
package com.lormetix.pujin.adapter.ui_goods.activity;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.utils.TvUtils;

import java.util.List;

public class AccountingDetailAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public AccountingDetailAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_account_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        handlerBalance(helper, item);

    }
    private void handlerBalance(BaseViewHolder helper, Integer item){
        TextView tv_cqye = helper.getView(R.id.tv_item_account_detail_cqye);
        TextView tv_qmye = helper.getView(R.id.tv_item_account_detail_qmye);
        // Each label's current text, the literal 100元 and the redFF6 colour go to
        // TvUtils.setTextPartColor, and the returned SpannableString then replaces that label's
        // text, so a recycled row works from whatever text its label already holds.
        SpannableString cqye = TvUtils.setTextPartColor(tv_cqye.getText().toString(), "100元", ContextCompat.getColor(mContext,R.color.redFF6));
        SpannableString qmye = TvUtils.setTextPartColor(tv_qmye.getText().toString(), "100元", ContextCompat.getColor(mContext,R.color.redFF6));
        tv_cqye.setText(cqye);
        tv_qmye.setText(qmye);
    }
}
