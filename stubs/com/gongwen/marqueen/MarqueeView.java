// Stand-in for marqueen 1.1.x (com.gongwen.marqueen): a ViewFlipper showing the views of a
// MarqueeFactory one after another, sliding up every few seconds.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView<T extends View, E> extends ViewFlipper {

    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIMATION_DURATION = 500;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any android:flipInterval or in and out animation set in the layout is replaced here by a
        // fixed 3000 ms interval and 500 ms upward slide, where the library takes these from its
        // layout attributes.
        setFlipInterval(FLIP_INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        factory.attachedToMarqueeView(this);
        removeAllViews();
        for (T view : factory.getMarqueeViews()) {
            if (view.getParent() != null) {
                ((android.view.ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
    }
}
