// Stand-in for WheelPicker 1.1.x (com.aigestudio.wheelpicker): a view showing a vertical list of
// data items (their toString) around a selected row in the middle; dragging moves the selection
// row by row and tapping a row selects it. OnWheelChangeListener hears drags and selections.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /** Rows shown: the selected one in the middle and two above and below it. */
    private static final int VISIBLE_ITEMS = 5;

    private List mData = new ArrayList();
    private int mCurrentItemPosition;
    private OnWheelChangeListener mOnWheelChangeListener;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private float mScrollOffset;
    private boolean mDragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only View here; the library's WheelPicker also reads its own XML attributes
     * from them, such as text size, colors and visible item count, while this stub always uses
     * fixed values.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mOnWheelChangeListener = listener;
    }

    /**
     * Shows these items. The selected position stays where it was unless the new list is shorter.
     */
    public void setData(List data) {
        mData = data;
        if (mCurrentItemPosition > mData.size() - 1) {
            mCurrentItemPosition = Math.max(0, mData.size() - 1);
        }
        mScrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List getData() {
        return mData;
    }

    public int getCurrentItemPosition() {
        return mCurrentItemPosition;
    }

    /**
     * Selects a position without telling the listener.
     */
    public void setSelectedItemPosition(int position) {
        mCurrentItemPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mScrollOffset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : mData) {
            widest = Math.max(widest, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + mItemHeight;
        int height = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float baseline = -(mPaint.ascent() + mPaint.descent()) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        int shown = shownPosition();
        for (int i = -half; i <= half; i++) {
            int index = shown + i;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight + (mScrollOffset - (mCurrentItemPosition - shown) * mItemHeight);
            mPaint.setColor(index == shown ? 0xff333333 : 0xffaaaaaa);
            canvas.drawText(String.valueOf(mData.get(index)), centerX, y + baseline, mPaint);
        }
        mPaint.setColor(0xffdddddd);
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
    }

    /**
     * The position under the middle line while dragging.
     */
    private int shownPosition() {
        int position = mCurrentItemPosition - Math.round(mScrollOffset / mItemHeight);
        return Math.max(0, Math.min(position, mData.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownY = event.getY();
                mLastY = mDownY;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                    if (mOnWheelChangeListener != null) {
                        mOnWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                    }
                }
                if (mDragging) {
                    mScrollOffset += event.getY() - mLastY;
                    // No further than the first and the last item.
                    float max = mCurrentItemPosition * mItemHeight;
                    // Scrolling stops at the first and last item; the library's wheel can also
                    // wrap around when made cyclic, which this stub cannot do.
                    float min = -(mData.size() - 1 - mCurrentItemPosition) * mItemHeight;
                    mScrollOffset = Math.max(min, Math.min(max, mScrollOffset));
                    if (mOnWheelChangeListener != null) {
                        mOnWheelChangeListener.onWheelScrolled((int) mScrollOffset);
                    }
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            // Release ends the touch at once, with no fling and no settling scroll, so listeners
            // see DRAGGING and then IDLE; the library's wheel keeps moving after a fling and
            // reports SCROLL_STATE_SCROLLING before IDLE.
            case MotionEvent.ACTION_UP:
                int position;
                if (mDragging) {
                    position = shownPosition();
                } else {
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    position = mCurrentItemPosition + Math.round((event.getY() - centerY) / mItemHeight);
                    position = Math.max(0, Math.min(position, mData.size() - 1));
                    performClick();
                }
                finishTouch(position);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishTouch(shownPosition());
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void finishTouch(int position) {
        mScrollOffset = 0;
        boolean changed = position != mCurrentItemPosition;
        mCurrentItemPosition = position;
        invalidate();
        if (mOnWheelChangeListener != null) {
            if (mDragging) {
                mOnWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
            }
            if (changed) {
                mOnWheelChangeListener.onWheelSelected(position);
            }
        }
        mDragging = false;
    }
}
