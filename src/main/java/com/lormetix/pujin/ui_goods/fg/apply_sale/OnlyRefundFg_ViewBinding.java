/*
 * Connects an OnlyRefundFg to its inflated layout. The constructor looks up each required view in
 * source and stores it in the matching field of target. Six of those views (reduce, add, the three
 * icon rows and the commit button) also get a debouncing click listener that forwards to
 * target.onClick, and this object keeps a reference to each of the six so unbind can detach the
 * listeners later. unbind is meant to run once after construction: it nulls every field it set and
 * clears the listeners, and a second call throws IllegalStateException.
 */
package com.lormetix.pujin.ui_goods.fg.apply_sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class OnlyRefundFg_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, and a null value there marks the bindings as
     * already released.
     */
    private OnlyRefundFg target;

    /**
     * Each of these six fields keeps one clickable view so unbind can remove the listener
     * installed on it. They are set only in the constructor.
     */
    private View view2131297822;
    private View view2131297815;
    private View view2131297220;
    private View view2131297221;
    private View view2131297222;
    private View view2131297507;

    /**
     * Runs on the main thread after the layout in source is inflated, because every lookup
     * searches source by id. The quoted description passed with each lookup goes into the
     * exception message when a view is missing or has the wrong type.
     */
    @UiThread
    public OnlyRefundFg_ViewBinding(final OnlyRefundFg target, View source) {
        this.target = target;

        View view;
        target.mTvFgOnlyRefundTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_only_refund_title, "field 'mTvFgOnlyRefundTitle'", TextView.class);
        target.mTvFgOnlyRefundAttr = Utils.findRequiredViewAsType(source, R.id.tv_fg_only_refund_attr, "field 'mTvFgOnlyRefundAttr'", TextView.class);
        target.mTvFgOnlyRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_fg_only_refund_price, "field 'mTvFgOnlyRefundPrice'", TextView.class);
        // Clickable views take two steps. findRequiredView fetches the plain View, then castView
        // checks it against TextView before storing it in the field, while the untyped reference
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_fg_only_refund_reduce, "field 'mTvFgOnlyRefundReduce' and method 'onClick'");
        target.mTvFgOnlyRefundReduce = Utils.castView(view, R.id.tv_fg_only_refund_reduce, "field 'mTvFgOnlyRefundReduce'", TextView.class);
        view2131297822 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click
        // is still pending, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick with the clicked view, so the fragment
                // tells them apart by view id.
                target.onClick(p0);
            }
        });
        target.mTvFgOnlyRefundNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_only_refund_num, "field 'mTvFgOnlyRefundNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fg_only_refund_add, "field 'mTvFgOnlyRefundAdd' and method 'onClick'");
        target.mTvFgOnlyRefundAdd = Utils.castView(view, R.id.tv_fg_only_refund_add, "field 'mTvFgOnlyRefundAdd'", TextView.class);
        view2131297815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The money and reason inputs are only stored; no listener is attached to them here.
        target.mEtFgOnlyRefundMoney = Utils.findRequiredViewAsType(source, R.id.et_fg_only_refund_money, "field 'mEtFgOnlyRefundMoney'", EditText.class);
        target.mEtFgOnlyRefundReason = Utils.findRequiredViewAsType(source, R.id.et_fg_only_refund_reason, "field 'mEtFgOnlyRefundReason'", EditText.class);
        target.mIvOnlyRefundIocn1 = Utils.findRequiredViewAsType(source, R.id.iv_only_refund_iocn1, "field 'mIvOnlyRefundIocn1'", ImageView.class);
        target.mTvFgOnlyRefundIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_fg_only_refund_icon1, "field 'mTvFgOnlyRefundIcon1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fg_only_refund_icon1, "field 'mRlFgOnlyRefundIcon1' and method 'onClick'");
        target.mRlFgOnlyRefundIcon1 = Utils.castView(view, R.id.rl_fg_only_refund_icon1, "field 'mRlFgOnlyRefundIcon1'", RelativeLayout.class);
        view2131297220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvFgOnlyRefundIocn2 = Utils.findRequiredViewAsType(source, R.id.iv_fg_only_refund_iocn2, "field 'mIvFgOnlyRefundIocn2'", ImageView.class);
        target.mTvFgOnlyRefundIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_only_refund_icon2, "field 'mTvFgOnlyRefundIcon2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fg_only_refund_icon2, "field 'mRlFgOnlyRefundIcon2' and method 'onClick'");
        target.mRlFgOnlyRefundIcon2 = Utils.castView(view, R.id.rl_fg_only_refund_icon2, "field 'mRlFgOnlyRefundIcon2'", RelativeLayout.class);
        view2131297221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvFgOnlyRefundIocn3 = Utils.findRequiredViewAsType(source, R.id.iv_fg_only_refund_iocn3, "field 'mIvFgOnlyRefundIocn3'", ImageView.class);
        target.mTvFgOnlyRefundIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_fg_only_refund_icon3, "field 'mTvFgOnlyRefundIcon3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fg_only_refund_icon3, "field 'mRlFgOnlyRefundIcon3' and method 'onClick'");
        target.mRlFgOnlyRefundIcon3 = Utils.castView(view, R.id.rl_fg_only_refund_icon3, "field 'mRlFgOnlyRefundIcon3'", RelativeLayout.class);
        view2131297222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stv_fg_only_refund_commit, "field 'mStvFgOnlyRefundCommit' and method 'onClick'");
        target.mStvFgOnlyRefundCommit = Utils.castView(view, R.id.stv_fg_only_refund_commit, "field 'mStvFgOnlyRefundCommit'", SuperTextView.class);
        view2131297507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The RecyclerView is found under rv_fg_apply_return_spec, an id that does not follow the
        // only_refund pattern of the other ids, so the layout must keep exactly that id.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_fg_apply_return_spec, "field 'mRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlyRefundFg target = this.target;
        // A second unbind fails here, before touching any view, because target was cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree, so nothing from
        // that layout stays reachable through them.
        target.mTvFgOnlyRefundTitle = null;
        target.mTvFgOnlyRefundAttr = null;
        target.mTvFgOnlyRefundPrice = null;
        target.mTvFgOnlyRefundReduce = null;
        target.mTvFgOnlyRefundNum = null;
        target.mTvFgOnlyRefundAdd = null;
        target.mEtFgOnlyRefundMoney = null;
        target.mEtFgOnlyRefundReason = null;
        target.mIvOnlyRefundIocn1 = null;
        target.mTvFgOnlyRefundIcon1 = null;
        target.mRlFgOnlyRefundIcon1 = null;
        target.mIvFgOnlyRefundIocn2 = null;
        target.mTvFgOnlyRefundIcon2 = null;
        target.mRlFgOnlyRefundIcon2 = null;
        target.mIvFgOnlyRefundIocn3 = null;
        target.mTvFgOnlyRefundIcon3 = null;
        target.mRlFgOnlyRefundIcon3 = null;
        target.mStvFgOnlyRefundCommit = null;
        target.mRvList = null;

        // Each listener is removed before its view reference is dropped. The anonymous listener
        // captures target, so leaving it attached would keep the fragment reachable from the view.
        view2131297822.setOnClickListener(null);
        view2131297822 = null;
        view2131297815.setOnClickListener(null);
        view2131297815 = null;
        view2131297220.setOnClickListener(null);
        view2131297220 = null;
        view2131297221.setOnClickListener(null);
        view2131297221 = null;
        view2131297222.setOnClickListener(null);
        view2131297222 = null;
        view2131297507.setOnClickListener(null);
        view2131297507 = null;
    }
}
