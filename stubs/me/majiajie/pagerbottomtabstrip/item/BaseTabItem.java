// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip.item): one tab of a
// PageNavigationView; subclasses draw its checked state and its message badge.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setChecked(boolean checked);

    /**
     * Shows a count badge; 0 or less hides it.
     */
    public abstract void setMessageNumber(int number);

    /**
     * Shows or hides a small dot badge.
     */
    public abstract void setHasMessage(boolean hasMessage);

    public abstract String getTitle();
}
