/*
 * Binds home-list product rows into item_goods_jrzb. Each bind fills the title, two prices, the
 * description and the stock. It also loads the product photo into a one-image Banner, restores the
 * description's collapsed or expanded state from the item, and registers the buy and forward
 * buttons as child clicks. A countdown to the item's activity end time starts when a row is
 * attached to the window and stops when it is detached, so only visible rows tick.
 */
package com.lormetix.pujin.adapter.ui_new;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lormetix.pujin.R;
import com.lormetix.pujin.model.new_goods.HomeProduct;
import com.lormetix.pujin.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFgNewAdapter extends BaseQuickAdapter<HomeProduct.SdjProductShowDTOsBean, BaseViewHolder> {
    int[] mImgS = {R.mipmap.shop_one, R.mipmap.shop_two, R.mipmap.shop_three};
    private long mInitTime;

    public HomeFgNewAdapter(@Nullable List<HomeProduct.SdjProductShowDTOsBean> data) {
        super(R.layout.item_goods_jrzb, data);

    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    protected void convert(BaseViewHolder helper, final HomeProduct.SdjProductShowDTOsBean item) {
        // A null entry returns at once, so the recycled row keeps whatever it last showed.
        if (item == null) return;
        // 处理 扩展
        handlerExpand(helper, item);

        hanlderBanner(helper, item);

        helper.addOnClickListener(R.id.stv_item_goods_jrzb_buy).addOnClickListener(R.id.stv_item_goods_jrzb_forward);

        initInterface(helper, item);


    }

    private void initInterface(BaseViewHolder helper, HomeProduct.SdjProductShowDTOsBean item) {
        double wholesalePrice = item.getFreighPrice();
        double retailPrice = item.getRetailPrice();

        int inventory = item.getInventory();

        // Prices are joined to the currency sign with Java's default double text, so 12.5 shows as
        // "¥ 12.5" rather than with two decimals.
        helper.setText(R.id.tv_item_goods_jrzb_title, item.getName())
                .setText(R.id.tv_item_goods_jrzb_hyPrice, "¥ " + wholesalePrice)
                .setText(R.id.tv_item_goods_jrzb_dwPrice, "¥ " + retailPrice)
                .setText(R.id.tv_item_goods_jrzb_introduct, item.getContent())
                .setText(R.id.tv_item_goods_jrzb_stock, "库存" + inventory);


    }

    private void hanlderBanner(BaseViewHolder helper, HomeProduct.SdjProductShowDTOsBean item) {

        String photoPath = item.getPhotoPath();
        // The banner gets a one-element list, so it shows only the product photo. It is set up
        // again and restarted on every bind.
        Banner banner = helper.getView(R.id.banner_item_goods_jrzb_banner);
        ArrayList<String> img = new ArrayList<>();
        img.add(photoPath);

        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(img);
        banner.start();

    }


    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        refreshTime(holder);
        LogUtils.e("attach----" + holder.getLayoutPosition());
    }


    /**
     * Indexes mData by the holder's layout position, so layout positions must match data indexes.
     * Empty data or an out-of-range position returns without touching the view.
     */
    public void refreshTime(BaseViewHolder helper) {
        int layoutPosition = helper.getLayoutPosition();
        LogUtils.e("position---" + layoutPosition);
        if (mData == null || mData.isEmpty()) return;
        if (layoutPosition >= mData.size()) return;
        String activityEndTime = mData.get(layoutPosition).getActivityEndTime();

        // The end time is a string of epoch seconds. Long.parseLong throws NumberFormatException
        // on null or non-numeric text.
        long endSeconds = Long.parseLong(activityEndTime);
        // 计算结束时间 与当前时间的 时间差
        CountdownView timeView = helper.getView(R.id.cv_item_goods_jrzb_time);
        if (timeView != null) {
            // Example: an end of 1700 s is 1,700,000 ms. At a clock of 1,699,000 ms, 1000 ms
            // remain and the countdown starts at one second. An end time already past stops the
            // view and shows zeros.
            long remain = endSeconds * 1000 - System.currentTimeMillis();
            if (remain > 0) {
                timeView.start(remain);
            } else {
                timeView.stop();
                timeView.allShowZero();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtils.e("detach");
        // This stop pairs with the restart in onViewAttachedToWindow, so off-screen rows stop
        // ticking and reattached rows recompute from the real clock.
        CountdownView timeView = holder.getView(R.id.cv_item_goods_jrzb_time);
        if (timeView != null) {
            timeView.stop();
        }
    }

    private void handlerExpand(BaseViewHolder helper, HomeProduct.SdjProductShowDTOsBean item) {
        TextView textView = helper.getView(R.id.tv_item_goods_jrzb_introduct);
        TextView textView2 = helper.getView(R.id.tv_item_goods_jrzb_expand);
        CountdownView timeView = helper.getView(R.id.cv_item_goods_jrzb_time);

        boolean expanded = item.isExpand();
        // The flag is kept on the data bean, so a recycled row rebinds with the right state. The
        // expanded value of 99 lines acts as no practical limit, and collapsed rows show two
        // lines.
        textView.setMaxLines(expanded ? 99 : 2);
        textView2.setText(expanded ? "点击收起" : "展开全部");
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time instead of being captured at bind, so repeated
                // taps alternate correctly.
                boolean expand = item.isExpand();
                if(expand){
                    textView.setMaxLines(2);
                    textView2.setText("展开全部");
                }else {
                    textView.setMaxLines(99);
                    textView2.setText("点击收起");
                }
                item.setExpand(!expand);

            }
        });
    }


}
