// Stand-in for the magicsoft two-button popup (com.magicsoft.mylibrary.PopupOTBtn): a centred
// PopupWindow built in code with a title, a cancel button (which also closes it) and a sure
// button, reported to a ContentClickListener.
package com.magicsoft.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PopupOTBtn extends PopupWindow {

    public interface ContentClickListener {
        void sureClickListener(PopupOTBtn popupOTBtn);

        void cancelClickListener();
    }

    private final Context mContext;
    private final TextView mTitle;
    private final TextView mSure;

    public PopupOTBtn(Context context, final ContentClickListener listener) {
        super(context);
        mContext = context;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(dp(8));
        content.setBackground(card);

        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(0xff333333);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitle.setPadding(dp(20), dp(24), dp(20), dp(24));
        content.addView(mTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xffeeeeee);
        content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = newButton(context, "取消");
        cancel.setTextColor(0xff999999);
        mSure = newButton(context, "确定");
        mSure.setTextColor(0xff333333);
        View split = new View(context);
        split.setBackgroundColor(0xffeeeeee);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mSure, new LinearLayout.LayoutParams(0, dp(48), 1));
        content.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancelClickListener();
                dismiss();
            }
        });
        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.sureClickListener(PopupOTBtn.this);
            }
        });

        setContentView(content);
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 4 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * Sets the title text, its colour (a colour resource) and whether it is bold.
     */
    public PopupOTBtn setTitleAndColor(String title, @ColorRes int color, boolean bold) {
        mTitle.setText(title);
        mTitle.setTextColor(ContextCompat.getColor(mContext, color));
        mTitle.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    /**
     * Sets the sure button's text (empty keeps "确定"), its colour (a colour resource) and its
     * text size in sp (0 keeps the default).
     */
    public PopupOTBtn setSureTextAndColor(String text, @ColorRes int color, int textSizeSp) {
        if (!TextUtils.isEmpty(text)) {
            mSure.setText(text);
        }
        mSure.setTextColor(ContextCompat.getColor(mContext, color));
        if (textSizeSp > 0) {
            mSure.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        return this;
    }

    public void showCenter(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
