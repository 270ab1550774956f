/*
 * Connects AboutActivity to its layout: the constructor looks up each required view under the
 * given root, stores it in the activity's fields, and attaches a debouncing click listener to the
 * back icon and both phone texts, each forwarding to AboutActivity.onClick. References to those
 * three clickable views are kept in private fields so unbind can later detach their listeners,
 * after which the activity's view fields are nulled. unbind works once per instance; a second call
 * throws.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131296775;

  private View view2131297626;

  private View view2131297627;

  /**
   * Searches from the window's decor view, so every id has to exist somewhere in the activity's
   * content hierarchy once setContentView has run.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing, naming the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // The debouncing listener ignores taps that follow too closely on an accepted one, so a quick
    // double tap on a phone text does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views only receive text and no clicks, so the find and the cast happen in one step
    // and nothing is kept for unbind.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvAboutVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_about_phone, "field 'mTvAboutPhone' and method 'onClick'");
    target.mTvAboutPhone = Utils.castView(view, R.id.tv_about_phone, "field 'mTvAboutPhone'", TextView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_phone2, "field 'mTvPhone2' and method 'onClick'");
    target.mTvPhone2 = Utils.castView(view, R.id.tv_about_phone2, "field 'mTvPhone2'", TextView.class);
    view2131297627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so a repeat call hits the null check and throws
   * instead of nulling fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvAboutVersion = null;
    target.mTvAboutPhone = null;
    target.mTvPhone2 = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the views
    // no longer keep it reachable after the screen closes.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
