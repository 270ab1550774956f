/*
 * ImageWatcher calls initialView to get a horizontal LinearLayout, then calls onPageChanged on
 * each page change. That call removes or adds child views until there is one per image, then
 * repaints every dot. The layout is kept in a field between the two calls, so initialView must run
 * before onPageChanged.
 */
package com.lormetix.pujin.utils.imageswitch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.ielse.imagewatcher.ImageWatcher;

import java.util.List;

/**
 * 大图查看器底部的圆点页码: 每张图一个点, 当前页为白色, 其它为半透明; 只有一张图时不显示
 */
public class DotIndexProvider implements ImageWatcher.IndexProvider {
    /**
     * Dot diameter and the margin on each side, in dp; they are converted to pixels on every page
     * change using the view's density.
     */
    private static final int DOT_DP = 6;
    private static final int GAP_DP = 4;

    private LinearLayout mDots;

    @Override
    public View initialView(Context context) {
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        mDots.setGravity(Gravity.CENTER_HORIZONTAL);
        return mDots;
    }

    @Override
    public void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList) {
        int count = dataList.size();
        // With one image or none, the dot row is hidden.
        mDots.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        float density = mDots.getResources().getDisplayMetrics().density;
        // For example, at density 3 the dots are 18 px with a 12 px margin on each side, which
        // gives 24 px between neighbouring dots.
        int size = (int) (DOT_DP * density);
        int gap = (int) (GAP_DP * density);
        // Existing dot views are reused; only the surplus is removed from the end, or the
        // shortfall added, so a changed list size between calls is handled.
        while (mDots.getChildCount() > count) {
            mDots.removeViewAt(mDots.getChildCount() - 1);
        }
        while (mDots.getChildCount() < count) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = gap;
            params.rightMargin = gap;
            mDots.addView(new View(mDots.getContext()), params);
        }
        for (int i = 0; i < count; i++) {
            // A new drawable is built for each dot on every call, so only the current dot is
            // white. 0x66FFFFFF is white with alpha 0x66 out of 0xFF.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x66FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }
}
