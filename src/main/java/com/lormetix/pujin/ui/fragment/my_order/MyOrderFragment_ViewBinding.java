/*
 * Connects MyOrderFragment to its layout by looking up the order RecyclerView by id in the given
 * root view and storing it in the fragment's field. unbind clears that field and the target
 * reference, and throws IllegalStateException if called again after that.
 */
package com.lormetix.pujin.ui.fragment.my_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class MyOrderFragment_ViewBinding implements Unbinder {
    private MyOrderFragment target;

    @UiThread
    public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
        this.target = target;

        target.mRvFgMyOrderList = Utils.findRequiredViewAsType(source, R.id.rv_fg_my_order_list, "field 'mRvFgMyOrderList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFgMyOrderList = null;
    }
}
