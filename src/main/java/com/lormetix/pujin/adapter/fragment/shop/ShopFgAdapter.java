/*
 * Pages through a caller-supplied list of ImageViews: when the pager needs a page, the view at
 * that position is added to the container, and it is removed when the page is dropped. The
 * ImageView itself serves as the page key.
 */
package com.lormetix.pujin.adapter.fragment.shop;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ShopFgAdapter extends PagerAdapter {
    /**
     * Each view is attached directly as a page, so one ImageView can sit in only one parent at a
     * time.
     */
    List<ImageView> mData;

    public ShopFgAdapter(List<ImageView> imgs) {
        this.mData = imgs;
    }

    @Override
    public int getCount() {
        return mData.size();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = mData.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ImageView imageView = mData.get(position);
        container.removeView(imageView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This identity check works because instantiateItem returns the view itself as its key.
        return view == o;
    }
}
