// Stand-in for the magicsoft picture-source popup (com.magicsoft.mylibrary.PwChoiceHeader): a
// bottom PopupWindow built in code with "take photo", "album" and "cancel" choices; the first two
// call the ChoiceHeader callbacks, cancel closes it.
package com.magicsoft.mylibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class PwChoiceHeader extends PopupWindow {

    public interface ChoiceHeader {
        void takePhoto(PwChoiceHeader popup);

        void openAlbum(PwChoiceHeader popup);
    }

    public PwChoiceHeader(Context context, final ChoiceHeader choiceHeader) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        TextView takePhoto = addChoice(content, "拍照");
        addDivider(content, 1);
        TextView album = addChoice(content, "从相册选择");
        addDivider(content, 8);
        TextView cancel = addChoice(content, "取消");

        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceHeader.takePhoto(PwChoiceHeader.this);
            }
        });
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choiceHeader.openAlbum(PwChoiceHeader.this);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView addChoice(LinearLayout parent, String text) {
        TextView choice = new TextView(parent.getContext());
        choice.setText(text);
        choice.setGravity(Gravity.CENTER);
        choice.setTextColor(0xff333333);
        choice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        parent.addView(choice, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(parent, 50)));
        return choice;
    }

    private static void addDivider(LinearLayout parent, int heightDp) {
        View divider = new View(parent.getContext());
        divider.setBackgroundColor(0xffeeeeee);
        parent.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(parent, heightDp)));
    }

    private static int dp(View view, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                view.getResources().getDisplayMetrics());
    }

    public void showBottom(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
