/*
 * Connects the views declared in activity_pos to the matching PosActivity fields. Clicks on the
 * back and service views are routed to PosActivity.onClick through DebouncingOnClickListener,
 * which filters out rapid repeat clicks. unbind later clears those fields and listeners.
 */
package com.lormetix.pujin.ui.finance;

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

public class PosActivity_ViewBinding implements Unbinder {
  private PosActivity target;

  /**
   * The back and service views are kept here so that unbind can remove their click listeners after
   * the target fields are nulled.
   */
  private View mIvPosBackView;

  private View mTvPosServiceView;

  @UiThread
  public PosActivity_ViewBinding(PosActivity target) {
    // When only the activity is given, lookups start from its window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosActivity_ViewBinding(final PosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description text if the id is missing from the layout. A
    // missing view is therefore reported here rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.iv_pos_back, "field 'mIvPosBack' and method 'onClick'");
    target.mIvPosBack = Utils.castView(view, R.id.iv_pos_back, "field 'mIvPosBack'", ImageView.class);
    mIvPosBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPosTitle = Utils.findRequiredViewAsType(source, R.id.tv_pos_title, "field 'mTvPosTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pos_service, "field 'mTvPosService' and method 'onClick'");
    target.mTvPosService = Utils.castView(view, R.id.tv_pos_service, "field 'mTvPosService'", TextView.class);
    mTvPosServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvPosList = Utils.findRequiredViewAsType(source, R.id.rv_pos_list, "field 'mRvPosList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosActivity target = this.target;
    // A second unbind call throws instead of running silently. The target is cleared first so the
    // guard trips on repeat calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPosBack = null;
    target.mTvPosTitle = null;
    target.mTvPosService = null;
    target.mRvPosList = null;

    mIvPosBackView.setOnClickListener(null);
    mIvPosBackView = null;
    mTvPosServiceView.setOnClickListener(null);
    mTvPosServiceView = null;
  }
}
