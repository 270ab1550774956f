/*
 * Resizes an activity's content view so that it ends just above the on-screen keyboard. A
 * global-layout listener measures the window's visible height on each layout pass, and when that
 * height changes, it sets the content child's height from the root view height and requests a new
 * layout.
 */
package com.lormetix.pujin.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private View mChildOfContent;

    /**
     * Visible height seen at the last change. It starts at 0, so the first non-zero measurement
     * always triggers a resize.
     */
    private int usableHeightPrevious;

    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * 解决输入法盖住输入框
     *
     * @param activity
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {

        // Assumes the content container's first child exists and has FrameLayout params, because
        // the casts and calls here would throw otherwise.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);

        mChildOfContent = content.getChildAt(0);

        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });

        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();

    }

    private void possiblyResizeChildOfContent() {

        int currentUsableHeight = computeUsableHeight();

        if (currentUsableHeight != usableHeightPrevious) {

            int rootViewHeight = mChildOfContent.getRootView().getHeight();

            int heightDifference = rootViewHeight - currentUsableHeight;

            //大小超过屏幕的1/4即可判定为展示键盘了
            if (heightDifference > (rootViewHeight / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = rootViewHeight - heightDifference;

            } else {

                // keyboard probably just became hidden

                frameLayoutParams.height = rootViewHeight;

            }

            mChildOfContent.requestLayout();

            usableHeightPrevious = currentUsableHeight;

        }

    }

    private int computeUsableHeight() {

        Rect r = new Rect();

        mChildOfContent.getWindowVisibleDisplayFrame(r);

        return (r.bottom - r.top);

    }

}
