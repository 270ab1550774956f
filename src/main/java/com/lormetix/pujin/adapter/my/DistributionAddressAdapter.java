/*
 * Shows the user's delivery addresses and handles editing and deleting for each row. Editing
 * starts ModifyAddressActivity for result with the address as the "data" extra, so the host's
 * onActivityResult receives request code 1. Deleting sends an address update with deleted set to 1
 * and removes the row locally only after the call succeeds. Taps on the whole row go through
 * BaseQuickAdapter's item-child click listener.
 */
package com.lormetix.pujin.adapter.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.model.my.ReceiverAddress;
import com.lormetix.pujin.ui.my.ModifyAddressActivity;
import com.lormetix.pujin.utils.TvUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;

import java.util.HashMap;
import java.util.List;

public class DistributionAddressAdapter extends BaseQuickAdapter<ReceiverAddress, BaseViewHolder> {
    public DistributionAddressAdapter(int layoutResId, @Nullable List<ReceiverAddress> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(final BaseViewHolder helper, final ReceiverAddress item) {
        helper.setText(R.id.tv_item_distribution_address_name, item.getAddressName())
                .setText(R.id.tv_item_distribution_address_phone, item.getAddressCode());
        TextView tvAddres = helper.getView(R.id.tv_item_distribution_address_address);
        String addressAbbr = item.getAddressAbbr();
        // Commas in the abbreviated region are stripped before the detail is appended, so "A,B,C"
        // followed by "12 Road" gives "ABC12 Road".
        addressAbbr = addressAbbr.replaceAll(",", "");
        String addressDesc = item.getAddressDesc();
        String address = addressAbbr + addressDesc;
        // Status 1 marks the default address, which gets a tag and a tab in front, coloured redFF
        // through TvUtils. Any other status shows the bare address.
        if (item.getStatus() == 1) {
            tvAddres.setText(TvUtils.setTextPartColor("[默认地址]\t" + address, "[默认地址]", ContextCompat.getColor(mContext, R.color.redFF)));
        } else {
            tvAddres.setText(address);
        }
        View view = helper.getView(R.id.iv_item_distribution_address_edit);
        view.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ModifyAddressActivity.class);
            intent.putExtra("data", item);
            //启动
            Activity activity = (Activity) mContext;
            activity.startActivityForResult(intent, 1);
        });
        helper.addOnClickListener(R.id.rl_item_distribution_address_outer);
        View view1 = helper.getView(R.id.iv_item_distribution_address_delete);
        view1.setOnClickListener(v -> {
            // Deletion is sent as an address update with deleted=1 rather than as a separate call.
            HashMap<String, Object> params = new HashMap<>();
            params.put("addressId", item.getAddressId());
            params.put("deleted", 1);
            Api.getApiService().updateAddress(params).compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Object>(mContext, "拼命加载中...") {
                        @Override
                        protected void _onNext(Object o) {
                            ToastUtils.showShort("删除成功");
                            // The index is looked up again from the item instead of using the
                            // bound position, because earlier deletions may have shifted the rows.
                            // An item no longer in the list (index -1) is ignored.
                            int adapterPosition = mData.indexOf(item);
                            if (adapterPosition < 0) {
                                return;
                            }
                            mData.remove(adapterPosition);
                            notifyItemRemoved(adapterPosition);
                            // The rows after the removed one are rebound so that their
                            // position-based state updates. For example, removing index 1 of 5
                            // leaves 4 items and rebinds 3 rows starting at index 1.
                            notifyItemRangeChanged(adapterPosition, mData.size() - adapterPosition);
                        }
                    });
        });

    }
}
