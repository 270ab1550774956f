/*
 * Connects WFDetailActivity's view fields and its onClick handler to the views found under a root
 * view, and undoes this in unbind. The constructor looks up each required view by its id and casts
 * it to the field's type. For each clickable view it installs a DebouncingOnClickListener that
 * forwards to target.onClick, and it keeps that view in a field so the listener can be removed
 * later. unbind clears the target's fields and every stored listener, and it can run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class WFDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which also marks the binding as already cleared.
     */
    private WFDetailActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; the last one is the
     * search icon, which has a listener but no field in the activity.
     */
    private View view2131296775;
    private View view2131297068;
    private View view2131297067;
    private View view2131298432;
    private View view2131298434;
    private View view2131298435;
    private View view2131296914;

    @UiThread
    public WFDetailActivity_ViewBinding(WFDetailActivity target) {
        // Uses the activity window's decor view as the root, so each id is looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WFDetailActivity_ViewBinding(final WFDetailActivity target, View source) {
        this.target = target;

        View view;
        // The description names the field and the method so that a missing id fails with a message
        // saying what needed it.
        view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
        target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
        view2131296775 = view;
        // The debouncing listener drops further taps on any debounced view until the current one
        // has been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // For views with no click handler, the lookup and the cast are done in one call.
        target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
        target.mTvWfDetailStart = Utils.findRequiredViewAsType(source, R.id.tv_wf_detail_start, "field 'mTvWfDetailStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wf_detail_start, "field 'mLlWfDetailStart' and method 'onClick'");
        target.mLlWfDetailStart = Utils.castView(view, R.id.ll_wf_detail_start, "field 'mLlWfDetailStart'", LinearLayout.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvWfDetailEnd = Utils.findRequiredViewAsType(source, R.id.tv_wf_detail_end, "field 'mTvWfDetailEnd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wf_detail_end, "field 'mLlWfDetailEnd' and method 'onClick'");
        target.mLlWfDetailEnd = Utils.castView(view, R.id.ll_wf_detail_end, "field 'mLlWfDetailEnd'", LinearLayout.class);
        view2131297067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wf_detail_all, "field 'mTvWfDetailAll' and method 'onClick'");
        target.mTvWfDetailAll = Utils.castView(view, R.id.tv_wf_detail_all, "field 'mTvWfDetailAll'", TextView.class);
        view2131298432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wf_detail_income, "field 'mTvWfDetailIncome' and method 'onClick'");
        target.mTvWfDetailIncome = Utils.castView(view, R.id.tv_wf_detail_income, "field 'mTvWfDetailIncome'", TextView.class);
        view2131298434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wf_detail_spending, "field 'mTvWfDetailSpending' and method 'onClick'");
        target.mTvWfDetailSpending = Utils.castView(view, R.id.tv_wf_detail_spending, "field 'mTvWfDetailSpending'", TextView.class);
        view2131298435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRvWfDetailList = Utils.findRequiredViewAsType(source, R.id.rv_wf_detail_list, "field 'mRvWfDetailList'", RecyclerView.class);
        // The search icon is looked up only to receive clicks, so no field is assigned for it.
        view = Utils.findRequiredView(source, R.id.iv_wf_detail_search, "method 'onClick'");
        view2131296914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses that override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        WFDetailActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvIncludeTopTitle2Back = null;
        target.mTvIncludeTopTitle2Title = null;
        target.mTvWfDetailStart = null;
        target.mLlWfDetailStart = null;
        target.mTvWfDetailEnd = null;
        target.mLlWfDetailEnd = null;
        target.mTvWfDetailAll = null;
        target.mTvWfDetailIncome = null;
        target.mTvWfDetailSpending = null;
        target.mRvWfDetailList = null;

        // Removing each listener drops the anonymous handler's reference to the activity.
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131297067.setOnClickListener(null);
        view2131297067 = null;
        view2131298432.setOnClickListener(null);
        view2131298432 = null;
        view2131298434.setOnClickListener(null);
        view2131298434 = null;
        view2131298435.setOnClickListener(null);
        view2131298435 = null;
        view2131296914.setOnClickListener(null);
        view2131296914 = null;
    }
}
