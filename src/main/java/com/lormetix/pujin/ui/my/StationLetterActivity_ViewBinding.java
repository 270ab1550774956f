/*
 * Binds StationLetterActivity's six view fields and sends taps on three of them to its onClick
 * method. It looks up views from the window's decor view. The back icon, the detail button and the
 * return button get debounced click listeners, and those three views are also kept here. unbind
 * clears the activity's fields, detaches the listeners, and throws IllegalStateException if it is
 * called twice.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class StationLetterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks bindings that are already cleared.
     */
    private StationLetterActivity target;

    /**
     * These three view fields exist so unbind can remove the listeners attached by the
     * constructor.
     */
    private View view2131296775;
    private View view2131297572;
    private View view2131297573;

    @UiThread
    public StationLetterActivity_ViewBinding(StationLetterActivity target) {
        // Uses the whole window as the search root, so the layout must be inflated before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StationLetterActivity_ViewBinding(final StationLetterActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
        target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
        view2131296775 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
        // The status icon and status text are bound to fields only, with no listener, so unbind
        // merely nulls them.
        target.mIvStationStatus = Utils.findRequiredViewAsType(source, R.id.iv_station_status, "field 'mIvStationStatus'", ImageView.class);
        target.mTvStationStatus = Utils.findRequiredViewAsType(source, R.id.tv_station_status, "field 'mTvStationStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_station_detail, "field 'mStvStationDetail' and method 'onClick'");
        // The cast throws if the view with this id is not a SuperTextView.
        target.mStvStationDetail = Utils.castView(view, R.id.stv_station_detail, "field 'mStvStationDetail'", SuperTextView.class);
        view2131297572 = view;
        // Every listener forwards the clicked view itself, so onClick tells the buttons apart by
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_station_return, "field 'mStvStationReturn' and method 'onClick'");
        target.mStvStationReturn = Utils.castView(view, R.id.stv_station_return, "field 'mStvStationReturn'", SuperTextView.class);
        view2131297573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StationLetterActivity target = this.target;
        // Calling unbind a second time throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIncludeTopTitle2Back = null;
        target.mTvIncludeTopTitle2Title = null;
        target.mIvStationStatus = null;
        target.mTvStationStatus = null;
        target.mStvStationDetail = null;
        target.mStvStationReturn = null;

        // Clearing the listeners drops their captured reference to the activity.
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131297572.setOnClickListener(null);
        view2131297572 = null;
        view2131297573.setOnClickListener(null);
        view2131297573 = null;
    }
}
