/*
 * Bottom tab item built in code from three overlapping children: a full-size icon, a rounded count
 * label and a small dot. The tab strip drives it through setChecked, setMessageNumber and
 * setHasMessage. initialize supplies the two image ids that setChecked switches between, so it
 * belongs before the first setChecked. The count and the dot are never shown together: a positive
 * count hides the dot, and the dot appears only while the count is hidden.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 只有图标、没有文字的底部标签, 选中和未选中各用一张图; 右上角可显示消息数或小红点
 */
public class OnlyIconItemView extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mMessages;
    private final View mDot;
    private int mDefaultDrawable;
    private int mCheckedDrawable;

    public OnlyIconItemView(Context context) {
        this(context, null);
    }

    public OnlyIconItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIcon = new ImageView(context);
        mIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Fills the item. CENTER_INSIDE scales the icon down only when it is larger than the item.
        addView(mIcon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mMessages = new TextView(context);
        mMessages.setTextColor(Color.WHITE);
        mMessages.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mMessages.setGravity(Gravity.CENTER);
        // At least 16 dp wide and exactly 16 dp tall with 8 dp corners, so one digit shows as a
        // circle and longer text as a pill.
        mMessages.setMinWidth(dp(16));
        mMessages.setPadding(dp(4), 0, dp(4), 0);
        mMessages.setBackground(badge());
        mMessages.setVisibility(GONE);
        LayoutParams messagesParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Both badges are anchored at the top centre, and the left margin moves them off centre
        // toward the right side of the icon.
        messagesParams.leftMargin = dp(20);
        messagesParams.topMargin = dp(2);
        addView(mMessages, messagesParams);

        mDot = new View(context);
        mDot.setBackground(badge());
        mDot.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dotParams.leftMargin = dp(16);
        dotParams.topMargin = dp(4);
        addView(mDot, dotParams);
    }

    /**
     * @param drawable        未选中的图
     * @param checkedDrawable 选中的图
     */
    public void initialize(int drawable, int checkedDrawable) {
        mDefaultDrawable = drawable;
        mCheckedDrawable = checkedDrawable;
        // Shows the unchecked image straight away.
        mIcon.setImageResource(drawable);
    }

    @Override
    public void setChecked(boolean checked) {
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
    }

    @Override
    public void setMessageNumber(int number) {
        if (number > 0) {
            mDot.setVisibility(GONE);
            mMessages.setVisibility(VISIBLE);
            // Counts above 99 show as 99+.
            mMessages.setText(number > 99 ? "99+" : String.valueOf(number));
        } else {
            // A zero or negative count hides the number but does not bring the dot back;
            // setHasMessage has to be called again for that.
            mMessages.setVisibility(GONE);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        // The dot shows only while there is no visible count.
        mDot.setVisibility(hasMessage && mMessages.getVisibility() != VISIBLE ? VISIBLE : GONE);
    }

    /**
     * 没有标题
     */
    @Override
    public String getTitle() {
        return "";
    }

    private GradientDrawable badge() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xFFFB3E3E);
        // A corner radius of 8 dp is at least half of each badge's height, which rounds the label
        // into a pill and the dot into a circle.
        shape.setCornerRadius(dp(8));
        return shape;
    }

    private int dp(int value) {
        // The result is truncated. For example, 4 dp at density 2.625 gives 10 px, not 10.5.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
