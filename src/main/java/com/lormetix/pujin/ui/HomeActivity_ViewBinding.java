/*
 * Butter Knife view binding for HomeActivity. The constructors look up four views by id in the
 * window's decor view, or in a given source view, and store them in the activity's fields; unbind
 * clears those fields. Each lookup throws if the id is missing or the view has another type, so
 * the layout must contain all four.
 */
package com.lormetix.pujin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class HomeActivity_ViewBinding implements Unbinder {
    private HomeActivity target;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Uses the activity's decor view as the search root, so the content layout must already be
        // set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        this.target = target;

        target.flHomeFl = Utils.findRequiredViewAsType(source, R.id.fl_home_fl, "field 'flHomeFl'", FrameLayout.class);
        target.pnvHomeBottom = Utils.findRequiredViewAsType(source, R.id.pnv_home_bottom, "field 'pnvHomeBottom'", PageNavigationView.class);
        target.mLlFinance = Utils.findRequiredViewAsType(source, R.id.ll_home_finance, "field 'mLlFinance'", LinearLayout.class);
        target.mFlFinance = Utils.findRequiredViewAsType(source, R.id.fl_home_finance, "field 'mFlFinance'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flHomeFl = null;
        target.pnvHomeBottom = null;
        target.mLlFinance = null;
        target.mFlFinance = null;
    }
}
