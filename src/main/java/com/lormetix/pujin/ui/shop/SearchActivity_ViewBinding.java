/*
 * Binds the search screen's edit text, two labels and two tag flows into SearchActivity fields,
 * and sends clicks on the back icon and the cancel text to its onClick. unbind clears those fields
 * and both listeners, and throws if called again.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {

    private SearchActivity target;

    /**
     * The two clickable views have no activity fields, so these holders are the only references
     * unbind has for detaching their listeners.
     */
    private View ivSearchBackView;

    private View tvSearchCancelView;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread

    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and names
        // the field in the message.
        target.mEtSearchSearch = Utils.findRequiredViewAsType(source, R.id.et_search_search, "field 'mEtSearchSearch'", EditText.class);
        target.mTvSearchHot = Utils.findRequiredViewAsType(source, R.id.tv_search_hot, "field 'mTvSearchHot'", TextView.class);
        target.mTflSearchHot = Utils.findRequiredViewAsType(source, R.id.tfl_search_hot, "field 'mTflSearchHot'", TagFlowLayout.class);
        target.mTvSearchRecord = Utils.findRequiredViewAsType(source, R.id.tv_search_record, "field 'mTvSearchRecord'", TextView.class);
        target.mTflSearchRecord = Utils.findRequiredViewAsType(source, R.id.tfl_search_record, "field 'mTflSearchRecord'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onClick'");
        this.ivSearchBackView = view;
        // DebouncingOnClickListener ignores rapid repeat taps. Both views end in the same onClick,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onClick'");
        this.tvSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        }

    @Override
    @CallSuper
    public void unbind() {
    SearchActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.mEtSearchSearch = null;
        target.mTvSearchHot = null;
        target.mTflSearchHot = null;
        target.mTvSearchRecord = null;
        target.mTflSearchRecord = null;

    ivSearchBackView.setOnClickListener(null);
        this.ivSearchBackView = null;

    tvSearchCancelView.setOnClickListener(null);
        this.tvSearchCancelView = null;

    }
}
