/*
 * Binds ShopFragmentWv's spacer view and ProgressWebView from the inflated layout, failing if
 * either id is missing or of the wrong type. unbind clears those fields and the target.
 */
package com.lormetix.pujin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.webview.ProgressWebView;

public class ShopFragmentWv_ViewBinding implements Unbinder {
  private ShopFragmentWv target;

  @UiThread
  public ShopFragmentWv_ViewBinding(ShopFragmentWv target, View source) {
    this.target = target;

    target.mVWv = Utils.findRequiredView(source, R.id.v_fg_shop_wv, "field 'mVWv'");
    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv_fg_shop_wv, "field 'mWv'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragmentWv target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVWv = null;
    target.mWv = null;
  }
}
