/*
 * Connects SearchListFragment to its layout by looking up the results RecyclerView by id in the
 * given root view and storing it in the fragment's field. unbind clears that field and the target
 * reference, and throws IllegalStateException if called a second time.
 */
package com.lormetix.pujin.ui.fragment.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class SearchListFragment_ViewBinding implements Unbinder {

    private SearchListFragment target;

    @UiThread
    public SearchListFragment_ViewBinding(SearchListFragment target, View source) {
        this.target = target;

        target.mRvFgSearchListList = Utils.findRequiredViewAsType(source, R.id.rv_fg_search_list_list, "field 'mRvFgSearchListList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvFgSearchListList = null;
    }
}
