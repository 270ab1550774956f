/*
 * Generated-style binder that assigns YangMaoActivity's header and list views to its fields and
 * sends back-button taps to its no-argument onClick(). Lookups run against a root view, which is
 * the window's decor view by default. unbind() nulls the activity's fields and detaches the single
 * listener. A second call to unbind() throws.
 */
package com.lormetix.pujin.ui_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class YangMaoActivity_ViewBinding implements Unbinder {
  private YangMaoActivity target;

  /**
   * Kept so unbind() can remove the listener; it is the only clickable view bound here.
   */
  private View ivIncludeTopTitle2BackView;

  @UiThread
  public YangMaoActivity_ViewBinding(YangMaoActivity target) {
    // Requires the content view to be set already, since every lookup below is required and throws
    // if absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YangMaoActivity_ViewBinding(final YangMaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    ivIncludeTopTitle2BackView = view;
    // Debounced so repeated taps on back are collapsed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so no view is forwarded to the activity.
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mTbIncludeTopTitle2Outer = Utils.findRequiredViewAsType(source, R.id.tb_include_top_title2_outer, "field 'mTbIncludeTopTitle2Outer'", Toolbar.class);
    // The list gets only a field here; its adapter and load-more wiring happen later in the
    // activity's setUpView.
    target.mRvYangmaoList = Utils.findRequiredViewAsType(source, R.id.rv_yangmao_list, "field 'mRvYangmaoList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YangMaoActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mTbIncludeTopTitle2Outer = null;
    target.mRvYangmaoList = null;

    // Detaching the listener releases the anonymous class's captured reference to the activity.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
  }
}
