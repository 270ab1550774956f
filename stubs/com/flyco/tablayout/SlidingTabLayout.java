// Stand-in for FlycoTabLayout 2.1.x (com.flyco.tablayout.SlidingTabLayout): a horizontally
// scrolling row of tab titles bound to a support ViewPager (titles from the adapter's
// getPageTitle, or given), with an underline on the current tab; tapping a tab shows its page.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Builds one equal-width TextView tab per page of a ViewPager, titled from a given array or from
 * the adapter. A page-change listener keeps the highlighted tab, the scroll position and the
 * underline on the pager's selected page. Tapping a tab moves the pager and reports to
 * OnTabSelectListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Colours, text size and padding are fixed in this stub, which ignores the tl_ layout
     * attributes that FlycoTabLayout reads them from.
     */
    private static final int TEXT_SELECT_COLOR = 0xff333333;
    private static final int TEXT_UNSELECT_COLOR = 0xff999999;
    private static final int INDICATOR_COLOR = 0xffff4444;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private CharSequence[] mTitles;
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabSelection();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(INDICATOR_COLOR);
    }

    /**
     * Tabs titled by the pager adapter's getPageTitle.
     */
    public void setViewPager(ViewPager vp) {
        bind(vp, null);
    }

    /**
     * Tabs with these titles, one per page.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        // This stub accepts a titles array of any length, whereas FlycoTabLayout throws
        // IllegalStateException when the length differs from the page count.
        bind(vp, titles);
    }

    private void bind(ViewPager vp, String[] titles) {
        mViewPager = vp;
        mTitles = titles;
        mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds the tabs from the titles or the pager adapter.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        int count = mTitles != null ? mTitles.length : mViewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = mTitles != null ? mTitles[i] : mViewPager.getAdapter().getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabSelection();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = dp(12);
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            }
        });
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == mCurrentTab ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current != null) {
            smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float width = Math.min(current.getWidth() / 2f, dp(24));
        float left = current.getLeft() + (current.getWidth() - width) / 2f;
        float height = dp(2);
        canvas.drawRect(left, getHeight() - height, left + width, getHeight(), mIndicatorPaint);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
