/*
 * Binds each TodayZB.ResultBean to a product card with a one-image banner, an expandable
 * description, prices, stock, buy and forward buttons, and a countdown to the activity's end. Text
 * and banner are set in convert, while the countdown is started when a row attaches to the window
 * and stopped when it detaches, so only attached rows tick. The expanded state lives on the bean
 * itself, so a recycled view is restored from its item on every bind.
 */
package com.lormetix.pujin.adapter.ui_goods;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.TodayZB;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class GoodsJRZBAdapter extends BaseQuickAdapter<TodayZB.ResultBean, BaseViewHolder> {
    int[] mImgS = {R.mipmap.shop_one, R.mipmap.shop_two, R.mipmap.shop_three};
    private long mInitTime = System.currentTimeMillis();

    public GoodsJRZBAdapter(@Nullable List<TodayZB.ResultBean> data) {
        super(R.layout.item_goods_jrzb, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TodayZB.ResultBean item) {
        // Applies the item's stored expand state and rebinds the toggle listener to this item.
        handlerExpand(helper, item);

        //处理广告视图
        hanlderBanner(helper, item);
        // 点击事件
        helper.addOnClickListener(R.id.stv_item_goods_jrzb_buy)
                .addOnClickListener(R.id.stv_item_goods_jrzb_forward);

        initInterface(helper, item);

        LogUtils.e("convert" + "---" + helper.getLayoutPosition());
    }

    private void initInterface(BaseViewHolder helper, TodayZB.ResultBean item) {
        double freighPrice = item.getFreighPrice();
        double retailPrice = item.getRetailPrice();
        int inventory = item.getInventory();
        helper.setText(R.id.tv_item_goods_jrzb_title, item.getName())
                .setText(R.id.tv_item_goods_jrzb_hyPrice, "¥ " + freighPrice)
                .setText(R.id.tv_item_goods_jrzb_dwPrice, "¥ " + retailPrice)
                .setText(R.id.tv_item_goods_jrzb_introduct, item.getContent())
                .setText(R.id.tv_item_goods_jrzb_stock, "库存" + inventory);

    }

    /**
     * 轮播图
     *
     * @param helper
     * @param item
     */
    private void hanlderBanner(BaseViewHolder helper, TodayZB.ResultBean item) {
        // The banner gets a one-entry list, so it shows only the item's photo path, loaded through
        // GlideImageLoader.
        String photoPath = item.getPhotoPath();

        Banner banner = helper.getView(R.id.banner_item_goods_jrzb_banner);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(photoPath);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(urls);
        banner.start();
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The countdown is recomputed from the current clock on each attach, so a row scrolled
        // back into view shows the real remaining time.
        refreshTime(holder);
        LogUtils.e("attach" + "----" + holder.getLayoutPosition());
    }

    /**
     * Starts or resets the countdown for the row at the holder's layout position, reading the end
     * time from mData at that index; a position past the list's end changes nothing.
     */
    public void refreshTime(BaseViewHolder helper) {
        int pos = helper.getLayoutPosition();
        LogUtils.e("position" + "---" + pos);
        if (mData == null || mData.isEmpty())
            return;
        if (pos >= mData.size()) {
            return;
        }
        // The end time is a string of seconds: Long.parseLong throws on a null or non-numeric
        // value, and multiplying by 1000 gives milliseconds to compare with currentTimeMillis.
        long endTimeSeconds = Long.parseLong(mData.get(pos).getActivityEndTime());
        long endTime = endTimeSeconds * 1000;
        CountdownView view = helper.getView(R.id.cv_item_goods_jrzb_time);
        if (view == null)
            return;
        long remain = endTime - System.currentTimeMillis();
        LogUtils.e("refresh" + "---" + endTime);
        LogUtils.e("----remain" + "----" + view.getRemainTime());
        LogUtils.e("refresh" + "---" + System.currentTimeMillis());
        // Example: with 90000 ms left, the view counts down from 90000; at zero or below it is
        // stopped and every field shows zero.
        if (remain > 0) {
            view.start(remain);
        } else {
            view.stop();
            view.allShowZero();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        // Stopping here keeps detached rows from ticking; refreshTime starts them again on the
        // next attach.
        super.onViewDetachedFromWindow(holder);
        LogUtils.e("detach");
        CountdownView view = holder.getView(R.id.cv_item_goods_jrzb_time);
        if (view != null) {
            view.stop();
        }
    }

    /**
     * 简介展开/收起
     *
     * @param helper
     * @param item
     */
    private void handlerExpand(final BaseViewHolder helper, TodayZB.ResultBean item) {
        final TextView textView = helper.getView(R.id.tv_item_goods_jrzb_introduct);
        final TextView tvClick = helper.getView(R.id.tv_item_goods_jrzb_expand);
        CountdownView cv_item_goods_jrzb_time = helper.getView(R.id.cv_item_goods_jrzb_time);
        // Expanded text may run to 99 lines, while collapsed text is cut to 2.
        textView.setMaxLines(item.isExpand() ? 99 : 2);
        tvClick.setText(item.isExpand() ? "点击收起" : "展开全部");

        // Each click flips the shown state and writes it back to the bean, so the next bind of
        // this item keeps it.
        helper.getView(R.id.tv_item_goods_jrzb_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isExpand = item.isExpand();
                LogUtils.e(isExpand);
                if (isExpand) {
                    textView.setMaxLines(2);

                    tvClick.setText("展开全部");
                    isExpand = false;
                } else {
                    textView.setMaxLines(99);
                    tvClick.setText("点击收起");
                    isExpand = true;
                }
                item.setExpand(isExpand);

            }
        });
    }
}
