/*
 * Binds the activity's view fields to the views with the matching ids, and sends clicks on the
 * back, share and category views to the activity's onClick through debouncing listeners. The
 * one-argument constructor searches from the window's decor view, so the layout must already be
 * set when it runs. unbind undoes the binding by nulling the fields and removing the listeners,
 * and works only once.
 */
package com.lormetix.pujin.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class CouponUnionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private CouponUnionActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their click listeners.
     */
    private View view2131296635;
    private View view2131296636;
    private View view2131297500;

    @UiThread
    public CouponUnionActivity_ViewBinding(CouponUnionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponUnionActivity_ViewBinding(final CouponUnionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is not in the layout,
        // naming both the field and the click method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_coupon_union_back, "field 'mIvCouponUnionBack' and method 'onClick'");
        target.mIvCouponUnionBack = Utils.castView(view, R.id.iv_coupon_union_back, "field 'mIvCouponUnionBack'", ImageView.class);
        view2131296635 = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap triggers onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without a click handler are found and cast in a single step.
        target.mTvCouponUnionTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_union_title, "field 'mTvCouponUnionTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_coupon_union_share, "field 'mIvCouponUnionShare' and method 'onClick'");
        target.mIvCouponUnionShare = Utils.castView(view, R.id.iv_coupon_union_share, "field 'mIvCouponUnionShare'", ImageView.class);
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTvCouponUnionSearch = Utils.findRequiredViewAsType(source, R.id.tv_coupon_union_search, "field 'mTvCouponUnionSearch'", TextView.class);
        target.mEtCouponUnionSearch = Utils.findRequiredViewAsType(source, R.id.et_coupon_union_search, "field 'mEtCouponUnionSearch'", EditText.class);
        target.mRvCouponUnionList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_union_list, "field 'mRvCouponUnionList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.stv_coupon_union_select, "field 'mStvSelect' and method 'onClick'");
        target.mStvSelect = Utils.castView(view, R.id.stv_coupon_union_select, "field 'mStvSelect'", SuperTextView.class);
        view2131297500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponUnionActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so this binder no longer keeps the activity
        // alive.
        this.target = null;

        target.mIvCouponUnionBack = null;
        target.mTvCouponUnionTitle = null;
        target.mIvCouponUnionShare = null;
        target.mTvCouponUnionSearch = null;
        target.mEtCouponUnionSearch = null;
        target.mRvCouponUnionList = null;
        target.mStvSelect = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // listeners, which capture target.
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131297500.setOnClickListener(null);
        view2131297500 = null;
    }
}
