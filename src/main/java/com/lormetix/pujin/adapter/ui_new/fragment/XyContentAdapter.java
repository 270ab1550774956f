/*
 * Binds PayBankList entries into one of three row layouts, chosen once at construction by a type
 * code. convert dispatches on that code to a binder that loads the channel logo from a fixed image
 * host plus the item's logo name, with a fallback image. The binder then fills the name,
 * description, applicant count and a reward line built from getIndNo(). It also registers that
 * layout's apply button as a child click for the host to handle.
 */
package com.lormetix.pujin.adapter.ui_new.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.PayBankList;

import java.util.List;

public class XyContentAdapter extends BaseQuickAdapter<PayBankList, BaseViewHolder> {

    // 1 保险，2 办卡，3 贷款
    int mType = 1;

    /**
     * The layout must contain the view ids that the mode binds.
     */
    public XyContentAdapter(int layoutResId, @Nullable List<PayBankList> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayBankList item) {
        // A type outside 1 to 3 matches no case, so rows inflate but nothing is bound.
        switch (mType) {
            case 1:
                //保险
                insuranceConvert(helper, item);
                break;
            case 2:
                cardConvert(helper, item);
                break;
            case 3:
                loanConvert(helper, item);
                break;
        }

    }


    /**
     * Type 3 binder. Unlike the other two, it sets text on views it looks up itself; with 25
     * applicants the count line reads "25人已申请".
     */
    @SuppressLint("SetTextI18n")
    private void loanConvert(BaseViewHolder helper, PayBankList item) {
        //贷款
        ImageView imgLogo = helper.getView(R.id.iv_item_loan_handler_logo);

        String pmtChnlLogo = item.getPmtChnlLogo();
        GlideManager.getInstance().loadImgError(mContext, "https://img.example/" + pmtChnlLogo, imgLogo, R.mipmap.preloading_card1);
        TextView vName = helper.getView(R.id.tv_item_loan_handler_name);
        TextView vNum = helper.getView(R.id.tv_item_loan_handler_num);
        TextView vAmount = helper.getView(R.id.tv_item_loan_handler_amount);
        TextView vTime = helper.getView(R.id.tv_item_loan_handler_time);

        SuperTextView vInt = helper.getView(R.id.stv_item_loan_handler_integral);
        vName.setText(item.getPmtChnlName());
        vNum.setText(item.getTotalNumber() + "人已申请");
        vTime.setText(item.getPmtChnlDesc());
        vInt.setText("放款送" + item.getIndNo() + "微分");


        helper.addOnClickListener(R.id.tv_item_loan_handler_apply);
    }

    private void createOrder(int type, String shopNo, String rateType) {
        LogUtils.e("**************" + rateType);
    }

    /**
     * Type 2 binder. It follows the insurance pattern but uses the card layout's ids and its own
     * reward prefix.
     */
    private void cardConvert(BaseViewHolder helper, PayBankList item) {
        ImageView imgLogo = helper.getView(R.id.iv_item_handler_card_logo);

        String pmtChnlLogo = item.getPmtChnlLogo();
        GlideManager.getInstance().loadImgError(mContext, "https://img.example/" + pmtChnlLogo, imgLogo, R.mipmap.preloading_card1);

        helper.setText(R.id.tv_item_handler_card_name, item.getPmtChnlName())
                .setText(R.id.tv_item_handler_card_introduce, item.getPmtChnlDesc())
                .setText(R.id.tv_item_handler_card_num, item.getTotalNumber() + "人已申请")
                .setText(R.id.stv_item_handler_card_integral, "下卡送" + item.getIndNo() + "微分");

        helper.addOnClickListener(R.id.tv_item_handler_card_apply);
    }

    /**
     * Type 1 binder. Its count id is tv_item_hinsurance_handler_num, so a layout for this type
     * must use that exact id.
     */
    private void insuranceConvert(BaseViewHolder helper, PayBankList item) {
        ImageView imgLogo = helper.getView(R.id.iv_item_insurance_handler_logo);


        String pmtChnlLogo = item.getPmtChnlLogo();
        GlideManager.getInstance().loadImgError(mContext, "https://img.example/" + pmtChnlLogo, imgLogo, R.mipmap.preloading_card1);

        helper.setText(R.id.tv_item_insurance_handler_name, item.getPmtChnlName())
                .setText(R.id.tv_item_insurance_handler_introduce, item.getPmtChnlDesc())
                .setText(R.id.tv_item_hinsurance_handler_num, item.getTotalNumber() + "人已申请")
                .setText(R.id.stv_item_insurance_handler_integral, "成功办理送" + item.getIndNo() + "微分");

        helper.addOnClickListener(R.id.tv_item_insurance_handler_apply);
    }
}
