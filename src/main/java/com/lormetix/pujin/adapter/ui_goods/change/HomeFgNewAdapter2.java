/*
 * Binds home-page products into the item_goods_jrzb2 card layout, showing a name, two prices and a
 * picture loaded through GlideManager. Every row gets a countdown: attaching a row recomputes the
 * time left until its activity end from the wall clock and starts the countdown, and detaching the
 * row stops it. refreshTime finds the item in mData by the holder's layout position.
 */
package com.lormetix.pujin.adapter.ui_goods.change;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.manager.GlideManager;
import com.lormetix.pujin.model.new_goods.HomeProduct;

import java.util.List;

public class HomeFgNewAdapter2 extends BaseQuickAdapter<HomeProduct.SdjProductShowDTOsBean, BaseViewHolder> {
    public HomeFgNewAdapter2(@Nullable List<HomeProduct.SdjProductShowDTOsBean> data) {
        super(R.layout.item_goods_jrzb2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeProduct.SdjProductShowDTOsBean item) {
        // The buy button and both icons are routed to the adapter's child-click listener.
        helper.addOnClickListener(R.id.stv_item_goods_jrzb_buy)
                .addOnClickListener(R.id.iv_item_goods_mryg_icon_zuanfa)
                .addOnClickListener(R.id.iv_item_fg_goods_jrzb_icon);
        initInterface(helper, item);
    }

    private void initInterface(BaseViewHolder helper, HomeProduct.SdjProductShowDTOsBean item) {
        double freighPrice = item.getFreighPrice();
        double retailPrice = item.getRetailPrice();
        item.getInventory();
        // The visibility of the badge and countdown views is never set here, so they keep the
        // visibility the row already has.
        helper.setText(R.id.tv_item_fg_goods_jrzb_title,item.getName())
                .setText(R.id.tv_item_goods_jrzb_vipPrice,"¥ "+freighPrice)
                .setText(R.id.tv_item_goods_jrzb_price,"¥ "+retailPrice);
        ImageView iv_icon = helper.getView(R.id.iv_item_fg_goods_jrzb_icon);
        String photoPath = item.getPhotoPath();
        GlideManager.getInstance().loadImg(mContext,photoPath,iv_icon);

    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Recomputing on every attach keeps a row that scrolls back into view in step with the
        // clock, instead of resuming an earlier count.
        refreshTime(holder);
        LogUtils.e("attach----"+holder.getLayoutPosition());
    }

    public void refreshTime(BaseViewHolder holder) {
        int position = holder.getLayoutPosition();
        LogUtils.e("position---"+position);
        if (mData == null || mData.isEmpty())
            return;
        // An empty list, or a position at or beyond its size, returns before any parsing or
        // countdown work.
        if (position>=mData.size()) return;
        // 活动结束时间为秒，换算成毫秒
        long refreshTime = Long.parseLong(mData.get(position).getActivityEndTime()) * 1000;
        CountdownView countDownView = holder.getView(R.id.cv_item_goods_jrzb_time);
        if (countDownView != null) {
            long initTime = refreshTime - System.currentTimeMillis();
            LogUtils.e("refresh---"+refreshTime);
            LogUtils.e("----remain----"+countDownView.getRemainTime());
            LogUtils.e("refresh---"+System.currentTimeMillis());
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
        LogUtils.e("detach");
        CountdownView countDownView = holder.getView(R.id.cv_item_goods_jrzb_time);
        if (countDownView != null) {
            // Stopping on detach keeps recycled off-screen views from ticking; the next attach
            // restarts the countdown from the clock.
            countDownView.stop();
        }

    }
}
