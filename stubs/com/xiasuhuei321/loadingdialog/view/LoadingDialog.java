// Stand-in for LoadingDialog 1.3.x (com.xiasuhuei321.loadingdialog.view): a small dialog with a
// spinning ProgressBar and a line of text, with fluent setters; close() dismisses it.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {

    private final Dialog mDialog;
    private final TextView mText;

    /**
     * cancelable: whether a touch outside the dialog closes it.
     */
    public LoadingDialog(Context context, boolean cancelable) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = dp(context, 20);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(dp(context, 8));
        content.setBackground(background);
        content.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mText.setText("加载中...");
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 12);
        content.addView(mText, textParams);

        mDialog.setContentView(content);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public LoadingDialog setLoadingText(String text) {
        mText.setText(text);
        return this;
    }

    /**
     * When true the back key does not close the dialog.
     */
    public LoadingDialog setInterceptBack(boolean interceptBack) {
        mDialog.setCancelable(!interceptBack);
        return this;
    }

    /**
     * The spinner style; every style shows as a spinning ring here.
     */
    public LoadingDialog setLoadStyle(int style) {
        // The style argument is ignored in this stub, and the dialog keeps its ProgressBar
        // spinner, unlike the LoadingDialog library, where setLoadStyle switches between its ring
        // and line loading animations (STYLE_RING, STYLE_LINE).
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void close() {
        mDialog.dismiss();
    }
}
