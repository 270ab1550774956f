/*
 * Lists a shop's bank offers, each with logo, name, activity title, validity period and a
 * collapsible detail section. The open or closed state is stored on the item itself, so convert
 * restores it on every bind. Taps on the check text or the arrow flip that same flag and the
 * views. The apply view opens HandlerCardActivity.
 */
package com.lormetix.pujin.adapter.found;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.found.NearShopDetail;
import com.lormetix.pujin.ui.finance.HandlerCardActivity;
import com.lormetix.pujin.utils.BankUtils;
import com.lormetix.pujin.utils.DateUtils;

import java.util.List;

public class DiscountDetailBankAdapter extends BaseQuickAdapter<NearShopDetail.ResultBean.SiteNearbyStoreDOsBean, BaseViewHolder> {
    public DiscountDetailBankAdapter(int layoutResId, @Nullable List<NearShopDetail.ResultBean.SiteNearbyStoreDOsBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, NearShopDetail.ResultBean.SiteNearbyStoreDOsBean item) {
        ImageView ivLogo = holder.getView(R.id.iv_itme_discount_detail_bank_logo);
        ImageView ivArrow = holder.getView(R.id.iv_item_discount_detail_bank_arrow);
        TextView tvBankName = holder.getView(R.id.tv_item_discount_detail_bank_bankName);
        TextView stApply = holder.getView(R.id.stv_item_discount_detail_bank_apply);
        TextView tvCheck = holder.getView(R.id.tv_item_discount_detail_bank_check);
        TextView tvContent = holder.getView(R.id.tv_item_discount_detail_bank_content);
        View ll = holder.getView(R.id.ll_item_discount_detail_bank_detail);
        TextView tvTime = holder.getView(R.id.tv_item_discount_detail_bank_time);
        TextView tvContent2 = holder.getView(R.id.tv_item_discount_detail_bank_content2);

        String bankName = item.getBankName();
        tvBankName.setText(bankName);
        tvContent.setText(item.getActivityName());
        // The getBankIcon result is used as the logo's resource id.
        ivLogo.setImageResource(BankUtils.getBankIcon(bankName));

        long startTime = item.getStartTime();
        long endTime = item.getEndTime();
        //设置日期
        tvTime.setText(DateUtils.getStrTime2(startTime) + "至" + DateUtils.getStrTime2(endTime));
        //设置详情
        tvContent2.setText(item.getDetail());
        // The state is restored from the item because a recycled row would otherwise show another
        // offer's open or closed state.
        ll.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        ivArrow.setImageResource(item.isExpand() ? R.drawable.arrow_up : R.drawable.arrow_down);

        // Listeners are set again on each bind, so they act on the item now shown in this row. The
        // toggle updates the views directly without notifying the adapter.
        tvCheck.setOnClickListener(v -> {
            if (item.isExpand()) {
                item.setExpand(false);
                ll.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.arrow_down);
            } else {
                item.setExpand(true);
                ll.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.arrow_up);
            }
        });

        // This is the same toggle as on the check text, so either control opens and closes the
        // section.
        ivArrow.setOnClickListener(v -> {
            if (item.isExpand()) {
                item.setExpand(false);
                ll.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.arrow_down);
            } else {
                item.setExpand(true);
                ll.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.arrow_up);
            }
        });

        // HandlerCardActivity is started with no extras, so it receives no bank information from
        // here.
        holder.getView(R.id.stv_item_discount_detail_bank_apply).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HandlerCardActivity.class);
            mContext.startActivity(intent);
        });

    }
}
