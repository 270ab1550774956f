/*
 * A NestedScrollView that declines to intercept once a move has gone further horizontally than
 * vertically from the touch-down point, leaving such gestures to the child. In every other case
 * NestedScrollView's own intercept logic decides.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 只在竖直方向为主的拖动时才拦截的 NestedScrollView, 横向拖动留给子 View(如地图)
 */
public class MyNestedScrollView extends NestedScrollView {
    private float mDownX;
    private float mDownY;

    public MyNestedScrollView(Context context) {
        super(context);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the DOWN point. For example, 30 px right and 10 px down keeps the
                // event with the child.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
