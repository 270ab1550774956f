/*
 * Generated-style binder that wires PayeeOrderActivity's layout views into the activity's fields
 * and routes four clickable views to its onClick(View). The two-argument constructor does all
 * lookups against a root view; the one-argument form uses the window's decor view as that root.
 * Each clickable view is kept in a private field so unbind() can detach its listener. unbind()
 * must be called at most once: it clears the target first, so a second call throws.
 */
package com.lormetix.pujin.ui_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class PayeeOrderActivity_ViewBinding implements Unbinder {
  private PayeeOrderActivity target;

  /**
   * Held separately from the target's field so unbind() can still reach the view after nulling the
   * activity's references.
   */
  private View ivIncludeTopTitle2BackView;

  private View llPayeeOrderStartView;

  private View llPayeeOrderEndView;

  private View ivPayeeOrderSearchView;

  @UiThread
  public PayeeOrderActivity_ViewBinding(PayeeOrderActivity target) {
    // Searches the whole window, so the activity's content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayeeOrderActivity_ViewBinding(final PayeeOrderActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same instance both fills the ImageView field and
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    ivIncludeTopTitle2BackView = view;
    // The debouncing wrapper drops rapid repeat taps. The tapped view is passed on, so the
    // activity tells the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step, with no retained reference.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mTbIncludeTopTitle2Outer = Utils.findRequiredViewAsType(source, R.id.tb_include_top_title2_outer, "field 'mTbIncludeTopTitle2Outer'", Toolbar.class);
    target.mRvPayeeOrderList = Utils.findRequiredViewAsType(source, R.id.rv_payee_order_list, "field 'mRvPayeeOrderList'", RecyclerView.class);
    target.mTvPayeeOrderStart = Utils.findRequiredViewAsType(source, R.id.tv_payee_order_start, "field 'mTvPayeeOrderStart'", TextView.class);
    // The whole start row is clickable rather than only its text; the end row below follows the
    // same pattern.
    view = Utils.findRequiredView(source, R.id.ll_payee_order_start, "field 'mLlPayeeOrderStart' and method 'onClick'");
    target.mLlPayeeOrderStart = Utils.castView(view, R.id.ll_payee_order_start, "field 'mLlPayeeOrderStart'", LinearLayout.class);
    llPayeeOrderStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPayeeOrderEnd = Utils.findRequiredViewAsType(source, R.id.tv_payee_order_end, "field 'mTvPayeeOrderEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_payee_order_end, "field 'mLlPayeeOrderEnd' and method 'onClick'");
    target.mLlPayeeOrderEnd = Utils.castView(view, R.id.ll_payee_order_end, "field 'mLlPayeeOrderEnd'", LinearLayout.class);
    llPayeeOrderEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_payee_order_search, "field 'mIvPayeeOrderSearch' and method 'onClick'");
    target.mIvPayeeOrderSearch = Utils.castView(view, R.id.iv_payee_order_search, "field 'mIvPayeeOrderSearch'", ImageView.class);
    ivPayeeOrderSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeOrderActivity target = this.target;
    // Guards against double unbinding, because this.target is the only record of whether the
    // bindings are live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure partway leaves this binder marked as
    // unbound.
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mTbIncludeTopTitle2Outer = null;
    target.mRvPayeeOrderList = null;
    target.mTvPayeeOrderStart = null;
    target.mLlPayeeOrderStart = null;
    target.mTvPayeeOrderEnd = null;
    target.mLlPayeeOrderEnd = null;
    target.mIvPayeeOrderSearch = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
    llPayeeOrderStartView.setOnClickListener(null);
    llPayeeOrderStartView = null;
    llPayeeOrderEndView.setOnClickListener(null);
    llPayeeOrderEndView = null;
    ivPayeeOrderSearchView.setOnClickListener(null);
    ivPayeeOrderSearchView = null;
  }
}
