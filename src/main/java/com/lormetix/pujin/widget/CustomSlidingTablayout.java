/*
 * Subclass of SlidingTabLayout that adds nothing. Both constructors pass straight through, so it
 * behaves exactly like its parent.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * 会员中心页的标签栏, 用法同 SlidingTabLayout(标题由 setViewPager(vp, titles) 给出)
 */
public class CustomSlidingTablayout extends SlidingTabLayout {

    public CustomSlidingTablayout(Context context) {
        super(context);
    }

    public CustomSlidingTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
