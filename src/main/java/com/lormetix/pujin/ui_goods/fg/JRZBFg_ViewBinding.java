/*
 * Connects the RecyclerView field of a JRZBFg to the view with id rv_fg_goods_jryg_list under a
 * given root view, and unbind sets that field back to null so the fragment no longer holds the
 * view.
 */
package com.lormetix.pujin.ui_goods.fg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class JRZBFg_ViewBinding implements Unbinder {
  private JRZBFg target;

  @UiThread
  public JRZBFg_ViewBinding(JRZBFg target, View source) {
    this.target = target;

    // Fails at bind time if the root has no such id, or if that view is not a RecyclerView.
    target.mRvFgGoodsJrygList = Utils.findRequiredViewAsType(source, R.id.rv_fg_goods_jryg_list, "field 'mRvFgGoodsJrygList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JRZBFg target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFgGoodsJrygList = null;
  }
}
