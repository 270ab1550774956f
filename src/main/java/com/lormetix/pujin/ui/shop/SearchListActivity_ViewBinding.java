/*
 * Binds SearchListActivity's search field, pager and tab layout, and sends back-icon clicks to its
 * no-argument onClick. unbind nulls the three fields, detaches the back listener and throws if it
 * runs twice.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.NoScrollViewPager;

public class SearchListActivity_ViewBinding implements Unbinder {

    private SearchListActivity target;

    /**
     * The back icon, kept only so that unbind can remove its listener.
     */
    private View viewView;

    @UiThread
    public SearchListActivity_ViewBinding(SearchListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread

    public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class.
        target.mEtSearchListSearch = Utils.findRequiredViewAsType(source, R.id.et_search_list_search, "field 'mEtSearchListSearch'", EditText.class);
        target.mVpSearchListVp = Utils.findRequiredViewAsType(source, R.id.vp_search_list_vp, "field 'mVpSearchListVp'", NoScrollViewPager.class);
        target.mStl = Utils.findRequiredViewAsType(source, R.id.stl_search_list, "field 'mStl'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_list_back, "method 'onClick'");
        this.viewView = view;
        // Debounced, so a quick double tap calls onClick, and with it finish, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        }

    @Override
    @CallSuper
    public void unbind() {
    SearchListActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.mEtSearchListSearch = null;
        target.mVpSearchListVp = null;
        target.mStl = null;

    viewView.setOnClickListener(null);
        this.viewView = null;

    }
}
