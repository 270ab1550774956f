/*
 * Wires an XYIconFg to its layout. The constructor finds seven views under the root and stores
 * them in the fragment's fields. Three of them, the use button and the left and right images, also
 * get debounced click listeners that all forward to the fragment's single onClick. Those three
 * views are kept in this object's own fields so that unbind can detach their listeners after it
 * has nulled the fragment's references. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.lormetix.pujin.ui_new.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class XYIconFg_ViewBinding implements Unbinder {
    private XYIconFg target;

    /**
     * These views hold click listeners and are kept here so unbind can still reach them after the
     * fragment's fields are nulled.
     */
    private View mStvFgXyUseView;
    private View mIvFgXyLeftView;
    private View mIvFgXyRightView;

    @UiThread
    public XYIconFg_ViewBinding(XYIconFg target, View source) {
        this.target = target;

        target.mTvFgXyIconDesc = Utils.findRequiredViewAsType(source, R.id.tv_fg_xy_icon_desc, "field 'mTvFgXyIconDesc'", TextView.class);
        target.mTvFgXyIconAmount = Utils.findRequiredViewAsType(source, R.id.tv_fg_xy_icon_amount, "field 'mTvFgXyIconAmount'", TextView.class);
        View view;
        // findRequiredView fetches the plain View first, so the same instance can be cast for the
        // field and also given the listener; the description string ends up in the exception if
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.stv_fg_xy_use, "field 'mStvFgXyUse' and method 'onClick'");
        target.mStvFgXyUse = Utils.castView(view, R.id.stv_fg_xy_use, "field 'mStvFgXyUse'", SuperTextView.class);
        mStvFgXyUseView = view;
        // Butter Knife's debouncing listener drops a click that arrives before the previous one's
        // frame ends, then calls doClick; each handler passes the clicked view so onClick can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fg_xy_left, "field 'mIvFgXyLeft' and method 'onClick'");
        target.mIvFgXyLeft = Utils.castView(view, R.id.iv_fg_xy_left, "field 'mIvFgXyLeft'", ImageView.class);
        mIvFgXyLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fg_xy_right, "field 'mIvFgXyRight' and method 'onClick'");
        target.mIvFgXyRight = Utils.castView(view, R.id.iv_fg_xy_right, "field 'mIvFgXyRight'", ImageView.class);
        mIvFgXyRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRlFgXyIconOuter = Utils.findRequiredViewAsType(source, R.id.rl_fg_xy_icon_outer, "field 'mRlFgXyIconOuter'", RelativeLayout.class);
        target.mTvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_fg_xy_icon_slogan, "field 'mTvSlogan'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XYIconFg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast instead of repeating
        // the cleanup.
        this.target = null;

        target.mTvFgXyIconDesc = null;
        target.mTvFgXyIconAmount = null;
        target.mStvFgXyUse = null;
        target.mIvFgXyLeft = null;
        target.mIvFgXyRight = null;
        target.mRlFgXyIconOuter = null;
        target.mTvSlogan = null;

        // Detaching the listeners stops the views from holding the anonymous listeners and,
        // through them, the fragment.
        mStvFgXyUseView.setOnClickListener(null);
        mStvFgXyUseView = null;
        mIvFgXyLeftView.setOnClickListener(null);
        mIvFgXyLeftView = null;
        mIvFgXyRightView.setOnClickListener(null);
        mIvFgXyRightView = null;
    }
}
