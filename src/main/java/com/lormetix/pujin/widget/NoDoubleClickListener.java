/*
 * Click listener that runs onNoDoubleClick only when at least a second has passed since the last
 * click it let through. Ignored clicks do not restart the timer.
 */
package com.lormetix.pujin.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * 防连点: 距上一次生效的点击不足 MIN_CLICK_DELAY_TIME 毫秒的点击被忽略
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus the delay lets the first click through even when elapsedRealtime is still
     * under 1000.
     */
    private long mLastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
            mLastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
