// Stand-in for SwipeMenuLayout 1.0.x (com.mcxtzhang.swipemenulib): only a container here; its
// children (the row and its menu buttons) are laid out side by side, without swiping.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
