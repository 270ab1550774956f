/*
 * Connects a WFSearchActivity to its back icon, search box and result list by looking each one up
 * by id in the given view tree. Clicks on the back icon go to the activity's no-argument onClick.
 * unbind undoes all of this and may run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class WFSearchActivity_ViewBinding implements Unbinder {
  private WFSearchActivity target;

  /**
   * Kept so unbind can still remove the back icon's click listener after the target's own field
   * has been cleared.
   */
  private View view2131296890;

  @UiThread
  public WFSearchActivity_ViewBinding(WFSearchActivity target) {
    // Searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WFSearchActivity_ViewBinding(final WFSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search_list_back, "field 'mIvSearchListBack' and method 'onClick'");
    target.mIvSearchListBack = Utils.castView(view, R.id.iv_search_list_back, "field 'mIvSearchListBack'", ImageView.class);
    view2131296890 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEtWfSearchSearch = Utils.findRequiredViewAsType(source, R.id.et_wf_search_search, "field 'mEtWfSearchSearch'", EditText.class);
    target.mRvWfSearchList = Utils.findRequiredViewAsType(source, R.id.rv_wf_search_list, "field 'mRvWfSearchList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WFSearchActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSearchListBack = null;
    target.mEtWfSearchSearch = null;
    target.mRvWfSearchList = null;

    view2131296890.setOnClickListener(null);
    view2131296890 = null;
  }
}
