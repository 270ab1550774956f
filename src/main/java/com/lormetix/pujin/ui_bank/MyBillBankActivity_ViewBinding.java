/*
 * Binds the views of a MyBillBankActivity: the title bar's back image and two text views, plus the
 * card RecyclerView. The back image is wired to the activity's onClick. The one-argument
 * constructor searches the window's decor view. Each lookup is required and type-checked, so a
 * missing or mismatched view stops binding with an error naming the field. unbind nulls the target
 * first, so calling it twice throws. It then clears the fields and the back listener.
 */
package com.lormetix.pujin.ui_bank;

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

public class MyBillBankActivity_ViewBinding implements Unbinder {
  private MyBillBankActivity target;

  /**
   * Held so the listener can be detached in unbind even after the activity field is cleared.
   */
  private View ivIncludeTopTitle2BackView;

  @UiThread
  public MyBillBankActivity_ViewBinding(MyBillBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBillBankActivity_ViewBinding(final MyBillBankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    ivIncludeTopTitle2BackView = view;
    // The debouncing listener ignores repeat taps that land while one is still being handled, so
    // finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mRvMybillBankBill = Utils.findRequiredViewAsType(source, R.id.rv_mybill_bank_bill, "field 'mRvMybillBankBill'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillBankActivity target = this.target;
    // Guard against a second unbind, which would otherwise silently rerun on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mRvMybillBankBill = null;

    // Detaching the listener breaks the view's reference back to the activity.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
  }
}
