/*
 * Binds BusinessRecordActivity's back icon, title text and record list by id under a root view,
 * and sends back-icon taps to the activity's no-argument onClick. The one-argument constructor
 * searches under the window's decor view. unbind nulls the three fields and removes the listener,
 * and it throws if called a second time.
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

public class BusinessRecordActivity_ViewBinding implements Unbinder {
  private BusinessRecordActivity target;

  /**
   * Keeps the back icon so unbind can remove its click listener.
   */
  private View view7f090207;

  @UiThread
  public BusinessRecordActivity_ViewBinding(BusinessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessRecordActivity_ViewBinding(final BusinessRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view7f090207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the no-argument onClick, which matches the activity's annotated method that takes
        // no View.
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mRvBusinessRecordList = Utils.findRequiredViewAsType(source, R.id.rv_business_record_list, "field 'mRvBusinessRecordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessRecordActivity target = this.target;
    // Throws on a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mRvBusinessRecordList = null;

    // Removing the listener releases the anonymous listener, which holds the activity.
    view7f090207.setOnClickListener(null);
    view7f090207 = null;
  }
}
