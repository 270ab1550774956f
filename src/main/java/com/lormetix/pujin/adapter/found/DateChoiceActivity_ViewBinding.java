/*
 * Connects DateChoiceActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the target.
 * The back and confirm views get debouncing click listeners that forward to target.onClick. unbind
 * reverses all of this and may run only once.
 */
package com.lormetix.pujin.adapter.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class DateChoiceActivity_ViewBinding implements Unbinder {
    private DateChoiceActivity target;

    private View view7f090371;
    private View view7f090411;

    @UiThread
    public DateChoiceActivity_ViewBinding(DateChoiceActivity target) {
        // With no source view given, lookups start from the window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DateChoiceActivity_ViewBinding(final DateChoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
        target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
        // The view is kept so unbind can detach this listener later.
        view7f090371 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right' and method 'onClick'");
        target.mTvIncludeTopTitle2Right = Utils.castView(view, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
        view7f090411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCvDateChoiceDate = Utils.findRequiredViewAsType(source, R.id.cv_date_choice_date, "field 'mCvDateChoiceDate'", CalendarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DateChoiceActivity target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIncludeTopTitle2Back = null;
        target.mTvIncludeTopTitle2Title = null;
        target.mTvIncludeTopTitle2Right = null;
        target.mCvDateChoiceDate = null;

        // The listeners are removed so these views no longer hold the activity through the
        // anonymous listener objects.
        view7f090371.setOnClickListener(null);
        view7f090371 = null;
        view7f090411.setOnClickListener(null);
        view7f090411 = null;
    }
}
