/*
 * Connects QuickCardActivity's annotated fields and click handler to views in its layout and later
 * releases them. The constructor looks up each required view, assigns it to the target's field,
 * and routes clicks on the back and add icons through debounced listeners to target.onClick.
 * unbind may run once: it nulls the target's fields, removes both click listeners, and throws if
 * called again.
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

public class QuickCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private QuickCardActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View backView;
  private View addView;

  @UiThread
  public QuickCardActivity_ViewBinding(QuickCardActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickCardActivity_ViewBinding(final QuickCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_quick_card_back, "field 'mIvQuickCardBack' and method 'onClick'");
    target.mIvQuickCardBack = Utils.castView(view, R.id.iv_quick_card_back, "field 'mIvQuickCardBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quick_card_add, "field 'mIvQuickCardAdd' and method 'onClick'");
    target.mIvQuickCardAdd = Utils.castView(view, R.id.iv_quick_card_add, "field 'mIvQuickCardAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvQuickCardList = Utils.findRequiredViewAsType(source, R.id.rv_quick_card_list, "field 'mRvQuickCardList'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_quick_card_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickCardActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching any field or
    // listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQuickCardBack = null;
    target.mIvQuickCardAdd = null;
    target.mRvQuickCardList = null;
    target.mTvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
