// Stand-in for the magicsoft bottom popup base (com.magicsoft.mylibrary.BottomPushPopupWindow): a
// full-width PopupWindow whose content a subclass builds in generateCustomView, shown at the bottom
// of an activity.
package com.magicsoft.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public abstract class BottomPushPopupWindow<T> extends PopupWindow {

    protected Context context;

    public BottomPushPopupWindow(Context context, T t) {
        super(context);
        this.context = context;
        setContentView(generateCustomView(t));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected abstract View generateCustomView(T t);

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
