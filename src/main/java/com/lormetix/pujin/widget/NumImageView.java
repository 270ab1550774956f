/*
 * Draws an optional red rounded badge with a number over the image, in the top-right corner.
 * setNum stores the count and invalidates, and onDraw draws the image first and then the badge.
 * The badge grows sideways to fit the text but keeps a fixed height of twice the radius.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 右上角带红色数字角标的图片, 如消息铃铛。数量不大于 0 时不画角标, 超过 99 显示 "99+"。
 */
public class NumImageView extends AppCompatImageView {
    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mRadius;
    private int mNum;

    public NumImageView(Context context) {
        this(context, null);
    }

    public NumImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A 7 dp radius makes the badge 14 dp tall.
        mRadius = 7 * density;
        mBadgePaint.setColor(Color.parseColor("#FB3E3E"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setNum(int num) {
        mNum = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mNum <= 0) {
            return;
        }
        String text = mNum > 99 ? "99+" : String.valueOf(mNum);
        // Half the width is at least the radius, which gives a circle for short text. Longer text
        // widens it to half the text width plus half the radius. For example, a 14 px radius with
        // 20 px-wide text gives max(14, 10 + 7) = 17.
        float halfWidth = Math.max(mRadius, mTextPaint.measureText(text) / 2 + mRadius / 2);
        // The badge's right edge meets the view's right edge and its top meets the view's top.
        float cx = getWidth() - halfWidth;
        float cy = mRadius;
        mRect.set(cx - halfWidth, cy - mRadius, cx + halfWidth, cy + mRadius);
        canvas.drawRoundRect(mRect, mRadius, mRadius, mBadgePaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Shifting by -(ascent + descent) / 2 centres the glyphs vertically on cy, because ascent
        // is negative.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }
}
