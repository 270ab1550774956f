/*
 * Holds a map inside a scrolling parent. On each DOWN it asks the registered parent to stop
 * intercepting, and it lifts that request on UP or CANCEL. It never intercepts itself, so events
 * reach the map first. Only one parent is kept, so whichever of setScrollView and setRecycler was
 * called last wins.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 包住地图的容器: 手指在地图上时不让外层的滚动容器(ScrollView 或 RecyclerView)拦截, 地图才能拖动
 */
public class MapContainer extends FrameLayout {
    private ViewGroup mScrollParent;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(NestedScrollView scrollView) {
        mScrollParent = scrollView;
    }

    public void setRecycler(RecyclerView recyclerView) {
        mScrollParent = recyclerView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScrollParent != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // requestDisallowInterceptTouchEvent also travels up from that ViewGroup to its
                // own parents, so containers above it are held as well.
                mScrollParent.requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mScrollParent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 地图没消费的事件也不交回外层, 免得外层在同一手势里开始滚动
        return true;
    }
}
