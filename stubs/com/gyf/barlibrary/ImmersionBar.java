// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): sets an activity's status bar (and with
// transparentBar also its navigation bar) transparent with the content drawn behind it, and the
// status bar icons dark or light.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private Activity mActivity;
    private boolean mTransparentNavigationBar;
    private boolean mDarkFont;
    private float mDarkAlpha;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar transparentStatusBar() {
        return this;
    }

    /**
     * Status bar and navigation bar both transparent.
     */
    public ImmersionBar transparentBar() {
        mTransparentNavigationBar = true;
        return this;
    }

    /**
     * Dark status bar icons when isDarkFont; where the system cannot draw dark icons, the status
     * bar is darkened by alpha (0 to 1) instead.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        mDarkFont = isDarkFont;
        mDarkAlpha = alpha;
        return this;
    }

    public void init() {
        if (mActivity == null) {
            return;
        }
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mTransparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        int statusBarColor = Color.TRANSPARENT;
        if (mDarkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                statusBarColor = Color.argb((int) (mDarkAlpha * 255), 0, 0, 0);
            }
        }
        window.setStatusBarColor(statusBarColor);
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Lets go of the activity.
     */
    public void destroy() {
        mActivity = null;
    }
}
