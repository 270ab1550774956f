/*
 * Connects a VipEnlistActivity to its views: the constructor finds the status view, back image and
 * list by resource id and stores them in the activity's fields. It also gives the back image a
 * debounced click listener that calls the activity's onClick. unbind undoes this by nulling the
 * fields and removing the listener, and it works only once per binding.
 */
package com.lormetix.pujin.ui_goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class VipEnlistActivity_ViewBinding implements Unbinder {
  private VipEnlistActivity target;

  private View backClickView;

  @UiThread
  public VipEnlistActivity_ViewBinding(VipEnlistActivity target) {
    // The single-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipEnlistActivity_ViewBinding(final VipEnlistActivity target, View source) {
    this.target = target;

    target.mVVipEnlistStatus = Utils.findRequiredView(source, R.id.v_vip_enlist_status, "field 'mVVipEnlistStatus'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_vip_enlist_back, "field 'mIvVipEnlistBack' and method 'onClick'");
    target.mIvVipEnlistBack = Utils.castView(view, R.id.iv_vip_enlist_back, "field 'mIvVipEnlistBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mRvVipEnlistList = Utils.findRequiredViewAsType(source, R.id.rv_vip_enlist_list, "field 'mRvVipEnlistList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipEnlistActivity target = this.target;
    // Clearing target first makes any second unbind throw here rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVVipEnlistStatus = null;
    target.mIvVipEnlistBack = null;
    target.mRvVipEnlistList = null;

    // backClickView is held only so this listener can be removed.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
