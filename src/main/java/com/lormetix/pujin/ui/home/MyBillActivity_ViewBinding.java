/*
 * Connects MyBillActivity's annotated fields to views found under a source view and routes clicks
 * on six views to the activity's onClick. The constructor looks up every view as required, casts
 * the ones stored in fields, and attaches debouncing listeners that forward to target.onClick,
 * keeping each clickable view in a field of this object. unbind clears the activity's view fields,
 * detaches and drops every kept view, and throws if the bindings were already cleared, so it may
 * run only once.
 */
package com.lormetix.pujin.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class MyBillActivity_ViewBinding implements Unbinder {
  private MyBillActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners; the back button is kept
   * this way even though the activity has no field for it.
   */
  private View view2131298243;

  private View view2131298242;

  private View view2131298241;

  private View view2131298240;

  private View view2131297963;

  private View view2131296775;

  @UiThread
  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // The single-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail during binding if the view is missing, and the quoted description
    // names the field or method in the error message.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    // Views that are both fields and click targets are found first as plain Views and then cast,
    // so the same reference can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right' and method 'onClick'");
    target.mTvIncludeTopTitle2Right = Utils.castView(view, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    view2131297963 = view;
    // Each listener forwards the clicked view to target.onClick, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mybill_delete, "field 'mTvMybillDelete' and method 'onClick'");
    target.mTvMybillDelete = Utils.castView(view, R.id.tv_mybill_delete, "field 'mTvMybillDelete'", TextView.class);
    view2131298241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mybill_sign, "field 'mTvMybillSign' and method 'onClick'");
    target.mTvMybillSign = Utils.castView(view, R.id.tv_mybill_sign, "field 'mTvMybillSign'", TextView.class);
    view2131298243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mybill_cancel, "field 'mTvMybillCancel' and method 'onClick'");
    target.mTvMybillCancel = Utils.castView(view, R.id.tv_mybill_cancel, "field 'mTvMybillCancel'", TextView.class);
    view2131298240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMybillBottom = Utils.findRequiredViewAsType(source, R.id.rl_mybill_bottom, "field 'mRlMybillBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mybill_manager, "field 'mTvMybillManager' and method 'onClick'");
    target.mTvMybillManager = Utils.castView(view, R.id.tv_mybill_manager, "field 'mTvMybillManager'", TextView.class);
    view2131298242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvMybillBill = Utils.findRequiredViewAsType(source, R.id.rv_mybill_bill, "field 'mRvMybillBill'", RecyclerView.class);
    // The back button is bound only for its click; it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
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
    MyBillActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mTvMybillDelete = null;
    target.mTvMybillSign = null;
    target.mTvMybillCancel = null;
    target.mRlMybillBottom = null;
    target.mTvMybillManager = null;
    target.mRvMybillBill = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
    view2131298241.setOnClickListener(null);
    view2131298241 = null;
    view2131298243.setOnClickListener(null);
    view2131298243 = null;
    view2131298240.setOnClickListener(null);
    view2131298240 = null;
    view2131298242.setOnClickListener(null);
    view2131298242 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
