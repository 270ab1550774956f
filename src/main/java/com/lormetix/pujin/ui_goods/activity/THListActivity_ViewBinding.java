/*
 * Binds the views of THListActivity's layout into the activity's fields and routes clicks on the
 * back icon to the activity's onClick. The constructor looks up each required view under a root
 * view and keeps the back icon, so that unbind can later remove its listener and set every bound
 * field back to null.
 */
package com.lormetix.pujin.ui_goods.activity;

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

public class THListActivity_ViewBinding implements Unbinder {
  private THListActivity target;

  /**
   * Holds the back icon so that unbind can remove its click listener.
   */
  private View view2131296905;

  @UiThread
  public THListActivity_ViewBinding(THListActivity target) {
    // When no root is given, the lookups search the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public THListActivity_ViewBinding(final THListActivity target, View source) {
    this.target = target;

    View view;
    target.mVThlistStatus = Utils.findRequiredView(source, R.id.v_thlist_status, "field 'mVThlistStatus'");
    view = Utils.findRequiredView(source, R.id.iv_thlist_back, "field 'mIvThlistBack' and method 'onClick'");
    target.mIvThlistBack = Utils.castView(view, R.id.iv_thlist_back, "field 'mIvThlistBack'", ImageView.class);
    view2131296905 = view;
    // Clicks are debounced and then passed to target.onClick, which takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvThlistTitle = Utils.findRequiredViewAsType(source, R.id.tv_thlist_title, "field 'mTvThlistTitle'", TextView.class);
    target.mRvThlistList = Utils.findRequiredViewAsType(source, R.id.rv_thlist_list, "field 'mRvThlistList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    THListActivity target = this.target;
    // A second call to unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVThlistStatus = null;
    target.mIvThlistBack = null;
    target.mTvThlistTitle = null;
    target.mRvThlistList = null;

    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
