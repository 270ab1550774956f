/*
 * Subclass of NumImageView that only forwards both constructors, so setNum and badge drawing work
 * the same.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 购物车图标上的数量角标, 画法同 NumImageView
 */
public class NumImageView2 extends NumImageView {

    public NumImageView2(Context context) {
        super(context);
    }

    public NumImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
