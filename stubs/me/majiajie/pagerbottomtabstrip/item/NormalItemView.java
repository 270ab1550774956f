// Stand-in for pager-bottom-tab-strip 2.x (me.majiajie.pagerbottomtabstrip.item): a bottom tab with
// an icon above a title, each with a default and a checked look, and a red badge for messages.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds an icon-over-title column and two hidden badges in code. The setters store their state
 * and call refresh, which applies the checked or default icon and title color, so a color set
 * after initialize still takes effect at once.
 */
public class NormalItemView extends BaseTabItem {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mMessages;
    private final View mDot;

    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private int mDefaultTextColor = 0xff56abe4;
    private int mCheckedTextColor = 0xff000000;
    private boolean mChecked;

    public NormalItemView(Context context) {
        this(context, null);
    }

    public NormalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        column.addView(mIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTitle.setGravity(Gravity.CENTER);
        column.addView(mTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mMessages = new TextView(context);
        mMessages.setTextColor(Color.WHITE);
        mMessages.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mMessages.setGravity(Gravity.CENTER);
        mMessages.setMinWidth(dp(16));
        mMessages.setPadding(dp(4), 0, dp(4), 0);
        mMessages.setBackground(badge());
        mMessages.setVisibility(GONE);
        LayoutParams messagesParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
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

    private GradientDrawable badge() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0xfff4511e);
        shape.setCornerRadius(dp(8));
        return shape;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void initialize(@DrawableRes int drawableRes, @DrawableRes int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        refresh();
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        refresh();
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        refresh();
    }

    private void refresh() {
        int drawable = mChecked ? mCheckedDrawable : mDefaultDrawable;
        if (drawable != 0) {
            mIcon.setImageResource(drawable);
        }
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setMessageNumber(int number) {
        mMessages.setVisibility(number > 0 ? VISIBLE : GONE);
        // The text is set even for zero or negative numbers while the badge is hidden; 150 shows
        // "99+".
        mMessages.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        mDot.setVisibility(hasMessage ? VISIBLE : GONE);
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }
}
