/*
 * Binds each payment-channel entry to a loan row, filling logo, name, applicant count, description
 * and a reward-points line. Taps on the apply view go to the adapter's child-click listener. It
 * uses the same item type as the card list, but with different labels and layout ids.
 */
package com.lormetix.pujin.adapter.finance;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.PayBankList;

import java.util.List;

public class LoanHandlerAdapter extends BaseQuickAdapter<PayBankList, BaseViewHolder> {
    public LoanHandlerAdapter(int layoutResId, @Nullable List<PayBankList> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, PayBankList item) {
        ImageView ivLOGO = holder.getView(R.id.iv_item_loan_handler_logo);
        String bankLogo = item.getPmtChnlLogo();
        // The logo URL is the fixed host plus the item's logo path, and a failed load falls back
        // to preloading_card1.
        GlideManager.getInstance().loadImgError(mContext,"https://images.example/" + bankLogo, ivLOGO,R.mipmap.preloading_card1);
        TextView tvName = holder.getView(R.id.tv_item_loan_handler_name);
        TextView tvShenQingNum = holder.getView(R.id.tv_item_loan_handler_num);
        TextView tvFee = holder.getView(R.id.tv_item_loan_handler_amount);
        TextView tvDay = holder.getView(R.id.tv_item_loan_handler_time);
        SuperTextView stvIntegral = holder.getView(R.id.stv_item_loan_handler_integral);
        //设置名称
        tvName.setText(item.getPmtChnlName());
        //设置申请人数
        tvShenQingNum.setText(item.getTotalNumber()+"人已申请");
        //设置产品描述
        tvDay.setText(item.getPmtChnlDesc());
        //设置积分
        stvIntegral.setText("放款送"+item.getIndNo() + "微分");
        //金额数暂未显示
        item.getAmountMax();
        item.getAmountMin();
        //设置跳转
        holder.addOnClickListener(R.id.tv_item_loan_handler_apply);
    }
}
