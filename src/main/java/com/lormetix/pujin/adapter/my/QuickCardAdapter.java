/*
 * Lists quick-pay bank cards: each row shows bank name, card number, a bank logo and background
 * chosen by BankUtils from the bank name, and a card-type badge. Tapping delete sends a delete
 * request for that card's id and, on success, removes the row from the adapter's data and animates
 * the change.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.area.QucikBank;
import com.lormetix.pujin.utils.BankUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.List;

public class QuickCardAdapter extends BaseQuickAdapter<QucikBank, BaseViewHolder> {
    public QuickCardAdapter(int layoutResId, @Nullable List<QucikBank> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QucikBank item) {

        helper.setText(R.id.tv_item_quick_card_name, item.getBankName())
                .setText(R.id.tv_item_quick_card_num, item.getBankCardNo());
        ImageView iv = helper.getView(R.id.iv_item_quick_card_logo);
        View rl = helper.getView(R.id.rl_item_quick_card_outer);
        ImageView ivStyle = helper.getView(R.id.iv_item_quick_card_style);
        String bankName = item.getBankName();
        iv.setImageResource(BankUtils.getBankIcon2(bankName));
        rl.setBackgroundResource(BankUtils.getBackground(bankName));

        // Only a dbcr value of exactly "借记卡" selects the cxk image; any other value, null
        // included, falls to xyk.
        if (TextUtils.equals("借记卡", item.getDbcr())) {
            ivStyle.setImageResource(R.mipmap.cxk);
        } else {
            ivStyle.setImageResource(R.mipmap.xyk);
        }

        helper.getView(R.id.tv_item_quick_card_delete).setOnClickListener(v -> {
            // The position is read at tap time, not bind time, because earlier deletions shift
            // rows; a negative value means the holder no longer maps to a row.
            int adapterPosition = helper.getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            deleteApi(mData.get(adapterPosition).getMchBankCardId(), adapterPosition);
        });
    }

    private void deleteApi(long id, int position) {

        Api.getApiService().deleteQuickBank(id)
                .compose(RxUtils.handleResult())
                .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                    @Override
                    protected void _onNext(Object o) {
                        ToastUtils.showShort("删除成功");
                        mData.remove(position);
                        notifyItemRemoved(position);
                        // Rows after the removed one rebind with their new positions; with five
                        // cards and position 1 deleted, size becomes 4 and rows 1 to 3 are
                        // refreshed.
                        notifyItemRangeChanged(position, mData.size() - position);
                    }
                });
    }
}
