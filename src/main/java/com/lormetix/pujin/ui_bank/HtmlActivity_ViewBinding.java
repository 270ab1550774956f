/*
 * Binds the views of an HtmlActivity into its fields and wires the back image to the activity's
 * onClick. unbind later undoes this. The one-argument constructor uses the window's decor view as
 * the root to search. Every lookup is required, so a missing id or a view of the wrong type stops
 * binding with an error naming the quoted field. unbind clears the target first, so a second call
 * throws. It then nulls each field and detaches the back listener.
 */
package com.lormetix.pujin.ui_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class HtmlActivity_ViewBinding implements Unbinder {
  private HtmlActivity target;

  /**
   * Kept separately so unbind can still remove the click listener after the activity's own field
   * has been set to null.
   */
  private View ivIncludeTopTitle2BackView;

  @UiThread
  public HtmlActivity_ViewBinding(HtmlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description string names both so
    // an error points at either use.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    ivIncludeTopTitle2BackView = view;
    // ButterKnife's debouncing listener drops extra taps that arrive while an earlier tap is still
    // being handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mTbIncludeTopTitle2Outer = Utils.findRequiredViewAsType(source, R.id.tb_include_top_title2_outer, "field 'mTbIncludeTopTitle2Outer'", Toolbar.class);
    target.mWvHtmlWv = Utils.findRequiredViewAsType(source, R.id.wv_html_wv, "field 'mWvHtmlWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivity target = this.target;
    // Marks the binding as spent before clearing anything, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mTbIncludeTopTitle2Outer = null;
    target.mWvHtmlWv = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
  }
}
