/*
 * Looks up the two views that X5WebViewActivity marks with @BindView inside a root view and
 * assigns them to its fields, and unbind clears those fields again.
 */
package com.lormetix.pujin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class X5WebViewActivity_ViewBinding implements Unbinder {
  private X5WebViewActivity target;

  @UiThread
  public X5WebViewActivity_ViewBinding(X5WebViewActivity target) {
    // Searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public X5WebViewActivity_ViewBinding(X5WebViewActivity target, View source) {
    this.target = target;

    target.mLlX5Outer = Utils.findRequiredViewAsType(source, R.id.ll_x5_outer, "field 'mLlX5Outer'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_x5_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    X5WebViewActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlX5Outer = null;
    target.mIvBack = null;
  }
}
