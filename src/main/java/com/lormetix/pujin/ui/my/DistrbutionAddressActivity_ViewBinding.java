/*
 * Connects DistrbutionAddressActivity's three view fields and routes clicks from the back button,
 * the add button and the add row to its single onClick(View), which switches on the view id. Built
 * from the activity, it searches the window's decor view. Missing ids throw with the quoted
 * description. unbind clears the fields, detaches all three listeners and can run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class DistrbutionAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private DistrbutionAddressActivity target;

  /**
   * These three View fields keep every view that got a listener, so unbind can detach each one.
   * The add button and row appear only here, not on the activity.
   */
  private View view2131296775;

  private View view2131296339;

  private View view2131297178;

  @UiThread
  public DistrbutionAddressActivity_ViewBinding(DistrbutionAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistrbutionAddressActivity_ViewBinding(final DistrbutionAddressActivity target, View source
  ) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can tell the three sources apart by id.
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mRvDistributionAddressList = Utils.findRequiredViewAsType(source, R.id.rv_distribution_address_list, "field 'mRvDistributionAddressList'", RecyclerView.class);
    // Bound for clicks only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_distribution_address_add, "method 'onClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_distribution_address_add, "method 'onClick'");
    view2131297178 = view;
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
    DistrbutionAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws rather than touching null views.
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mRvDistributionAddressList = null;

    // Detaching the listeners removes the references they capture to target, letting the activity
    // be released.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
  }
}
