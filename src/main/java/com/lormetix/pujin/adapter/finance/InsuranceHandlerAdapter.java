/*
 * Binds one insurance row from a PayBankList: the logo loads from the image host, and the name and
 * description are copied as they are. The count, reward and button texts are built around a verb
 * picked by mStyle. The button's click is registered as a child click, so the page's item child
 * click listener receives it with the row position.
 */
package com.lormetix.pujin.adapter.finance;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.mall.PayBankList;

import java.util.List;

/**
 * 保险办理(mStyle 0)、保险购买(1)、收款工具(2)共用的保险行; 样式只改人数、奖励和按钮文字里的动词。
 * 按钮的点击经子 View 点击监听交给页面处理。
 */
public class InsuranceHandlerAdapter extends BaseQuickAdapter<PayBankList, BaseViewHolder> {
    /**
     * Indexed by mStyle: 0 gives "办理", 1 gives "购买" and 2 gives "申请".
     */
    private static final String[] VERB = {"办理", "购买", "申请"};

    /**
     * 在 setAdapter 之前设置
     */
    public int mStyle;

    public InsuranceHandlerAdapter(int layoutResId, @Nullable List<PayBankList> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PayBankList item) {
        ImageView ivLogo = helper.getView(R.id.iv_item_insurance_handler_logo);
        // 图标是图片服务器上的相对路径, 加载失败时显示 preloading_card1
        GlideManager.getInstance().loadImgError(mContext, "https://images.example/" + item.getPmtChnlLogo(), ivLogo, R.mipmap.preloading_card1);
        // mStyle must be 0, 1 or 2, or this throws ArrayIndexOutOfBoundsException. For example,
        // with mStyle 1, totalNumber 35 and indNo 10, the texts become "35人已购买", "成功购买送10微分" and
        // "立即购买".
        String verb = VERB[mStyle];
        helper.setText(R.id.tv_item_insurance_handler_name, item.getPmtChnlName())
                .setText(R.id.tv_item_insurance_handler_introduce, item.getPmtChnlDesc())
                .setText(R.id.tv_item_hinsurance_handler_num, item.getTotalNumber() + "人已" + verb)
                .setText(R.id.stv_item_insurance_handler_integral, "成功" + verb + "送" + item.getIndNo() + "微分")
                .setText(R.id.tv_item_insurance_handler_apply, "立即" + verb);
        // Without this, taps on the button never reach the page's item child click listener.
        helper.addOnClickListener(R.id.tv_item_insurance_handler_apply);
    }
}
