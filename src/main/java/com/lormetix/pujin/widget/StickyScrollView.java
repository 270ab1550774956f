/*
 * Keeps one tagged view pinned at the top by translating it, not by moving it out of its parent.
 * onLayout rebuilds the list of tagged views in tree order, and both layout and scroll call
 * updateSticky. updateSticky picks the last tagged view whose content top is at or above the
 * scroll position. It pushes that view down by the distance scrolled, capped so the view stops
 * just above the next tagged view.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 吸顶的 NestedScrollView: 内容里 android:tag="sticky" 的 View 滚过顶部后停在顶部,
 * 直到下一个吸顶 View 把它顶走。吸顶 View 应是内容布局的直接子 View, 停在顶部时仍可点击。
 */
public class StickyScrollView extends NestedScrollView {
    public static final String STICKY_TAG = "sticky";

    private final List<View> mStickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mStickyViews.clear();
        // Only the single content child is searched.
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateSticky();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
    }

    private void findStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            // A tagged view's own children are not searched, so a tag nested inside another tagged
            // view is ignored.
            mStickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    private void updateSticky() {
        int scrollY = getScrollY();
        View pinned = null;
        View next = null;
        for (View v : mStickyViews) {
            if (v.getVisibility() == GONE) {
                continue;
            }
            // Views are visited in tree order, so the pinned one is the last tagged view already
            // scrolled past. This matches top-to-bottom order when tags follow the layout.
            if (topInContent(v) <= scrollY) {
                pinned = v;
            } else if (next == null || topInContent(v) < topInContent(next)) {
                next = v;
            }
        }
        for (View v : mStickyViews) {
            if (v != pinned) {
                // Resets every other tagged view, so one that was pinned before returns to its
                // place.
                v.setTranslationY(0);
                ViewCompat.setTranslationZ(v, 0);
            }
        }
        if (pinned != null) {
            int top = topInContent(pinned);
            int offset = scrollY - top;
            if (next != null) {
                // For example, with the pinned top at 300, height 50, scrollY 400 and the next top
                // at 420, offset = min(100, 420 - 50 - 300) = 70. The pinned view's bottom then
                // meets the next view at 420.
                offset = Math.min(offset, topInContent(next) - pinned.getHeight() - top);
            }
            pinned.setTranslationY(offset);
            // 画在后面的兄弟 View 之上, 点击也先到它
            ViewCompat.setTranslationZ(pinned, 1);
        }
    }

    /**
     * v 的顶边在滚动内容里的位置(不计平移)
     */
    private int topInContent(View v) {
        // Adds getTop up the parent chain until it reaches this view. getTop ignores translation,
        // so a pinned view's own offset never feeds back into its position.
        int top = 0;
        View view = v;
        while (view != this && view != null) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }
}
