/*
 * Lists partners with their name, phone and registration time, plus a tap-to-call phone icon and a
 * VIP badge shown only for VIP partners.
 */
package com.lormetix.pujin.adapter.my;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.found.MyPartner;
import com.lormetix.pujin.utils.DateUtils;
import com.lormetix.pujin.utils.Utils;

import java.util.List;

public class MyPartnerAdapter extends BaseQuickAdapter<MyPartner, BaseViewHolder> {
    public MyPartnerAdapter(int layoutResId, @Nullable List<MyPartner> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyPartner item) {
        // getGmtCreate is formatted with DateUtils.getStrTime2, the same formatter the order rows
        // use.
        String time = DateUtils.getStrTime2(item.getGmtCreate());
        helper.setText(R.id.tv_item_my_partner_name, item.getIdCardName())
                .setText(R.id.tv_item_my_partner_phone, "联系电话：" + item.getPhone())
                .setText(R.id.tv_item_my_partner_time, "注册时间：" + time);
        View view = helper.getView(R.id.iv_my_partner_phone);
        // A new listener is attached on each bind and captures this item, so a tap dials the phone
        // of the partner the row currently shows; Utils.call receives the adapter's context.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.call(mContext,item.getPhone());
            }
        });
        // The badge is set in both branches so that a row recycled from a VIP partner does not
        // keep its badge.
        if (item.isVip()){
            helper.getView(R.id.iv_item_my_partner_vip).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_item_my_partner_vip).setVisibility(View.GONE);
        }

    }
}
