/*
 * Looks up the RecyclerView with id rv_fg_xy_content_list under the given root and stores it in
 * the XYContentFg field; unbind clears that field and the held target, and a second unbind throws
 * IllegalStateException.
 */
package com.lormetix.pujin.ui_new.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class XYContentFg_ViewBinding implements Unbinder {
    private XYContentFg target;

    @UiThread
    public XYContentFg_ViewBinding(XYContentFg target, View source) {
        this.target = target;

        // Fails with an IllegalStateException naming the field if the view is absent or is not a
        // RecyclerView.
        target.mRvFgXyContentList = Utils.findRequiredViewAsType(source, R.id.rv_fg_xy_content_list, "field 'mRvFgXyContentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XYContentFg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFgXyContentList = null;
    }
}
