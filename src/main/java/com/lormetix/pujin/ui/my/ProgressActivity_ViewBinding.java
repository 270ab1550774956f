/*
 * Binds ProgressActivity's title text and progress list to its fields and makes the back icon call
 * the activity's no-argument onClick. The back icon is kept only in this class, so unbind can
 * remove its listener. unbind then clears the fields and may run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ProgressActivity_ViewBinding implements Unbinder {
  private ProgressActivity target;
  /**
   * The back icon has no field on the activity, so this is the only reference used to detach its
   * listener.
   */
  private View ivIncludeTopTitle2BackView;

  @UiThread
  public ProgressActivity_ViewBinding(ProgressActivity target) {
    // Looks up views from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressActivity_ViewBinding(final ProgressActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the type does not match.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mRvProgressList = Utils.findRequiredViewAsType(source, R.id.rv_progress_list, "field 'mRvProgressList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    ivIncludeTopTitle2BackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is dropped because the activity's onClick takes no parameter.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of acting on cleared references.
    this.target = null;

    target.mTvIncludeTopTitle2Title = null;
    target.mRvProgressList = null;
    // The listener holds the activity, so it is removed along with the stored view.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
  }
}
