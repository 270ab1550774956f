/*
 * Binds POS machine products into the insurance row layout, reusing its view ids for picture,
 * name, description, rate and member saving. The button label depends on bizType. Taps on the
 * button go to the page as child clicks.
 */
package com.lormetix.pujin.adapter.finance;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.finance.PosShow;

import java.util.List;

/**
 * POS 机产品列表, 用保险行的布局: 图片、名称、描述、费率、会员优惠和按钮。
 * 按钮的点击经子 View 点击监听交给页面, 页面打开详情。
 */
public class PosAdapter extends BaseQuickAdapter<PosShow.ResultBean, BaseViewHolder> {
    public PosAdapter(int layoutResId, @Nullable List<PosShow.ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosShow.ResultBean item) {
        ImageView ivLogo = helper.getView(R.id.iv_item_insurance_handler_logo);
        // Unlike the insurance logo, the photo URL is used as given, with no host prefix, and
        // pospic is shown if it fails.
        GlideManager.getInstance().loadImgError(mContext, item.getPdtSkuPhotoURL(), ivLogo, R.mipmap.pospic);
        // bizType 1 可以直接申领, 其它申请代理商, 与详情页的按钮一致
        helper.setText(R.id.tv_item_insurance_handler_name, item.getPdtName())
                .setText(R.id.tv_item_insurance_handler_introduce, item.getPdtDesc())
                .setText(R.id.tv_item_hinsurance_handler_num, item.getRate())
                .setText(R.id.stv_item_insurance_handler_integral, item.getVipSave())
                .setText(R.id.tv_item_insurance_handler_apply, item.getBizType() == 1 ? "去申领" : "申请代理商");
        // Registers the button as a child click, so the page's item child click listener gets the
        // tap with the row position.
        helper.addOnClickListener(R.id.tv_item_insurance_handler_apply);
    }
}
