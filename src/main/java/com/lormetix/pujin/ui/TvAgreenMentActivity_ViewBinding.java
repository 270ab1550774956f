/*
 * Butter Knife binding for TvAgreenMentActivity. It finds the back icon and the title text,
 * assigns them to the activity's fields, and attaches a debouncing click listener to the back icon
 * that calls target.onClick. unbind nulls the fields and detaches that listener, and it throws
 * IllegalStateException if called again.
 */
package com.lormetix.pujin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class TvAgreenMentActivity_ViewBinding implements Unbinder {
    private TvAgreenMentActivity target;

    /**
     * Keeps a reference to the back-icon view so unbind can still remove its click listener after
     * the activity's fields have been cleared.
     */
    private View view7f090207;

    @UiThread
    public TvAgreenMentActivity_ViewBinding(TvAgreenMentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TvAgreenMentActivity_ViewBinding(final TvAgreenMentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
        target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
        view7f090207 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's re-enable
        // has been posted, so a fast double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TvAgreenMentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIncludeTopTitle2Back = null;
        target.mTvIncludeTopTitle2Title = null;

        view7f090207.setOnClickListener(null);
        view7f090207 = null;
    }
}
