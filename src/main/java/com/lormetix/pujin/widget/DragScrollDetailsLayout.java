/*
 * Shows two full-height pages stacked vertically and switches between them by scrolling this
 * ViewGroup's own content between 0 and its height. onInterceptTouchEvent takes over a vertical
 * drag only when the visible page can no longer scroll in the drag direction. onTouchEvent then
 * follows the finger. On release, settle picks the page and animates there through the Scroller,
 * which computeScroll advances each frame. mCurrent records which page is shown, and onLayout also
 * uses it to restore the offset.
 */
package com.lormetix.pujin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 上下两层的商品详情布局: 两个子 View 各占满整个高度, 上层在上、下层在下。
 * 上层内容已滚到底时继续上拉, 翻到下层; 下层内容在顶部时继续下拉, 回到上层。
 * 松手时拖过 1/5 高度就翻页, 否则弹回。换层时(松手那一刻)通知 OnSlideFinishListener。
 */
public class DragScrollDetailsLayout extends ViewGroup {

    public enum CurrentTargetIndex {
        /** 显示上层 */
        UPSTAIRS,
        /** 显示下层 */
        DOWNSTAIRS
    }

    public interface OnSlideFinishListener {
        void onStatueChanged(CurrentTargetIndex status);
    }

    /**
     * A drag of more than a fifth of the height switches pages. For example, a height of 1000
     * needs more than 200 px.
     */
    private static final float SWITCH_FRACTION = 0.2f;
    private static final int DURATION_MS = 300;

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Changed only in settle, at release time, before the animation finishes.
     */
    private CurrentTargetIndex mCurrent = CurrentTargetIndex.UPSTAIRS;
    private OnSlideFinishListener mListener;

    private float mDownX;
    private float mDownY;
    /**
     * Y of the last handled event. onTouchEvent scrolls by the difference between it and the new
     * Y.
     */
    private float mLastY;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideFinishListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured at exactly this layout's size, so both pages fill it.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child i is placed i heights down, so the second child starts just below the visible
            // area. onTouchEvent never scrolls past one height, so a third child would never be
            // reached.
            child.layout(0, i * height, child.getMeasuredWidth(), i * height + child.getMeasuredHeight());
        }
        if (changed) {
            // After a size change the offset snaps to the current page: 0 for the upper page, the
            // new height for the lower one.
            scrollTo(0, mCurrent == CurrentTargetIndex.UPSTAIRS ? 0 : height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two children there is no second page, so touches are left to the child.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                // A touch during the settle animation stops it and jumps to its end, so the new
                // gesture starts from a resting page.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    scrollTo(mScroller.getFinalX(), mScroller.getFinalY());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                float dx = ev.getX() - mDownX;
                // Only a move that is mainly vertical and past the touch slop counts, leaving
                // horizontal gestures to the children.
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    View target = getChildAt(mCurrent == CurrentTargetIndex.UPSTAIRS ? 0 : 1);
                    // 上层往上拉(dy<0)且已到底, 或下层往下拉(dy>0)且已到顶
                    int direction = mCurrent == CurrentTargetIndex.UPSTAIRS ? 1 : -1;
                    // The touch Y gets getScrollY added because child bounds are in content
                    // coordinates; on the lower page the child's top equals the height.
                    if ((direction == 1 ? dy < 0 : dy > 0)
                            && !canScroll(target, direction, ev.getX(), ev.getY() + getScrollY())) {
                        // Resets the reference so the first move in onTouchEvent scrolls only by
                        // motion after the takeover, not by the distance already travelled.
                        mLastY = ev.getY();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the rest of the gesture coming here when no child
                // consumed the down event.
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy, which scrolls the content up. For
                // example, moving from y 500 to 480 adds 20.
                int dy = (int) (mLastY - ev.getY());
                mLastY = ev.getY();
                // Clamped to 0..height so a drag cannot run past either page.
                int y = Math.max(0, Math.min(getMeasuredHeight(), getScrollY() + dy));
                scrollTo(0, y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * 按拖动距离决定停在哪一层, 并滚动过去
     */
    private void settle() {
        int height = getMeasuredHeight();
        int y = getScrollY();
        CurrentTargetIndex target;
        if (mCurrent == CurrentTargetIndex.UPSTAIRS) {
            // From the upper page with height 1000, a scroll of 250 is more than 200 and goes
            // down, while 150 snaps back.
            target = y > height * SWITCH_FRACTION ? CurrentTargetIndex.DOWNSTAIRS : CurrentTargetIndex.UPSTAIRS;
        } else {
            // From the lower page the distance dragged is height - y. For example, y 700 gives
            // 300, which is more than 200, so the page goes back up.
            target = height - y > height * SWITCH_FRACTION ? CurrentTargetIndex.UPSTAIRS : CurrentTargetIndex.DOWNSTAIRS;
        }
        int targetY = target == CurrentTargetIndex.UPSTAIRS ? 0 : height;
        // Animates from the current offset to 0 or the height over 300 ms. invalidate leads to
        // computeScroll being called.
        mScroller.startScroll(0, y, 0, targetY - y, DURATION_MS);
        invalidate();
        // The listener fires at release, before the animation ends, and only when the page
        // actually changes.
        if (target != mCurrent) {
            mCurrent = target;
            if (mListener != null) {
                mListener.onStatueChanged(target);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // Keeps asking for frames until computeScrollOffset reports the animation done.
            postInvalidate();
        }
    }

    /**
     * view 或手指下面的子 View 能否再往 direction(1 向下, -1 向上)滚动; x、y 是本布局内容坐标
     */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Converts the point into the group's child coordinates by removing the group's
            // position and adding its own scroll offset.
            float cx = x - view.getLeft() + view.getScrollX();
            float cy = y - view.getTop() + view.getScrollY();
            // Children are tried from last to first. The result is true if any visible child under
            // the point, or any of its descendants, can still scroll.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && cx >= child.getLeft() && cx < child.getRight()
                        && cy >= child.getTop() && cy < child.getBottom()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }
}
