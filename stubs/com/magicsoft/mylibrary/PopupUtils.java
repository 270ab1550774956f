// Stand-in for the magicsoft popup helper (com.magicsoft.mylibrary.PopupUtils): a full-width
// PopupWindow over an inflated layout, shown at the bottom or the centre of an activity.
package com.magicsoft.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupUtils extends PopupWindow {

    private final View mContentView;

    public PopupUtils(Context context, @LayoutRes int layoutId) {
        super(context);
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * A view of the popup's layout, by id.
     */
    public <T extends View> T getItemView(@IdRes int viewId) {
        return mContentView.findViewById(viewId);
    }

    public void showBottom(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void showCenter(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
