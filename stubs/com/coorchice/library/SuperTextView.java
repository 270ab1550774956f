// Stand-in for SuperTextView (com.coorchice.library): a TextView whose setSolid(int) fills its
// background with a colour, keeping the corners of a shape background when it has one.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setSolid(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background.mutate();
            shape.setColor(color);
            invalidate();
        } else {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            setBackground(shape);
        }
        return this;
    }
}
