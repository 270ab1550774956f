/*
 * Binds product cards in item_goods_jrzb2 and, depending on the mode string given at construction,
 * hides or shows a sale badge and a countdown to each item's activity end. convert registers child
 * clicks and fills in the text and image. In activity mode, onViewAttachedToWindow starts a row's
 * countdown from the current clock and onViewDetachedFromWindow stops it, so only attached rows
 * tick. refreshTime looks up a row's item in mData by its layout position.
 */
package com.lormetix.pujin.adapter.ui_goods.change;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.TodayZB;

import java.util.List;

public class GoodsJRZBAdapter2 extends BaseQuickAdapter<TodayZB.ResultBean, BaseViewHolder> {
    //  部分页面复用  爆品 "explosive"，活动 "activity"
    String mType;

    public GoodsJRZBAdapter2(@Nullable List<TodayZB.ResultBean> data, String type) {
        super(R.layout.item_goods_jrzb2, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayZB.ResultBean item) {
        // Registers these child view ids so taps on the buy button and on both icons reach the
        // adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.stv_item_goods_jrzb_buy)
                .addOnClickListener(R.id.iv_item_goods_mryg_icon_zuanfa)
                .addOnClickListener(R.id.iv_item_fg_goods_jrzb_icon);
        initInterface(helper, item);
    }

    private void initInterface(BaseViewHolder helper, TodayZB.ResultBean item) {
        double freighPrice = item.getFreighPrice();
        double retailPrice = item.getRetailPrice();
        item.getInventory();
//         这里要区别爆品和活动
        //stv_item_goods_jrzb_xsqg 活动标识, cv_item_goods_jrzb_time 活动倒计时
        if (TextUtils.equals(mType, "explosive")) {
            helper.getView(R.id.stv_item_goods_jrzb_xsqg).setVisibility(View.GONE);
            helper.getView(R.id.cv_item_goods_jrzb_time).setVisibility(View.GONE);
        } else if (TextUtils.equals(mType, "activity")) {
            helper.getView(R.id.stv_item_goods_jrzb_xsqg).setVisibility(View.VISIBLE);
            helper.getView(R.id.cv_item_goods_jrzb_time).setVisibility(View.VISIBLE);

        }
        helper.setText(R.id.tv_item_fg_goods_jrzb_title, item.getName())
                .setText(R.id.tv_item_goods_jrzb_vipPrice, "¥ " + freighPrice)
                .setText(R.id.tv_item_goods_jrzb_price, "¥ " + retailPrice);
        ImageView iv_icon = helper.getView(R.id.iv_item_fg_goods_jrzb_icon);
        String photoPath = item.getPhotoPath();
        Glide.with(mContext).load(photoPath).dontAnimate().into(iv_icon);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (TextUtils.equals(mType, "activity"))
            refreshTime(holder);

    }

    public void refreshTime(BaseViewHolder holder) {
        int position = holder.getLayoutPosition();
        LogUtils.e("position---" + position);
        // An empty list, or a position past the end of the list, returns early and leaves the
        // countdown untouched.
        if (mData == null || mData.isEmpty())
            return;
        if (position >= mData.size()) return;

        // 活动结束时间为秒，换算成毫秒
        long refreshTime = Long.parseLong(mData.get(position).getActivityEndTime()) * 1000;
        CountdownView countDownView = holder.getView(R.id.cv_item_goods_jrzb_time);
        if (countDownView != null) {
            long initTime = refreshTime - System.currentTimeMillis();
            if (initTime > 0) {
                countDownView.start(initTime);
            } else {
                countDownView.stop();
                countDownView.allShowZero();
            }
        }
    }

    private long mInitTime = 0;

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (TextUtils.equals(mType, "activity")) {
            CountdownView countDownView = holder.getView(R.id.cv_item_goods_jrzb_time);
            if (countDownView != null) {
                countDownView.stop();
            }
        }
    }
}
