/*
 * Connects a FoundFragment to its inflated view tree. The constructor looks up nine views in
 * source and stores them in the fragment's fields, then attaches a debouncing click listener to
 * six row views, each forwarding the tapped view to target.onClick. Those six views are also kept
 * in this object's own fields so that unbind can detach their listeners later. unbind is the only
 * teardown step: it nulls every fragment field and listener it set, and a second call fails
 * because target is already null.
 */
package com.lormetix.pujin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class FoundFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a repeat call.
   */
  private FoundFragment target;

  /**
   * Each row view is held only so unbind can remove its listener; after unbind each one is null.
   */
  private View view2131297203;

  private View view2131297202;

  private View view2131297205;

  private View view2131297200;

  private View view2131297204;

  private View view2131297201;

  @UiThread
  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view has the wrong type, and the quoted string names the field in that message.
    target.mTvFgFoundNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_found_num, "field 'mTvFgFoundNum'", TextView.class);
    target.mIvFgFoundHeader = Utils.findRequiredViewAsType(source, R.id.iv_fg_found_header, "field 'mIvFgFoundHeader'", ImageView.class);
    target.mIvFgFoundNotice = Utils.findRequiredViewAsType(source, R.id.iv_fg_found_notice, "field 'mIvFgFoundNotice'", ImageView.class);
    target.mTvFgFoundDistance = Utils.findRequiredViewAsType(source, R.id.tv_fg_found_distance, "field 'mTvFgFoundDistance'", TextView.class);
    target.mTvFgFoundXqhj = Utils.findRequiredViewAsType(source, R.id.tv_fg_found_xqhj, "field 'mTvFgFoundXqhj'", TextView.class);
    target.mTvFgFoundAdvert = Utils.findRequiredViewAsType(source, R.id.tv_fg_found_advert, "field 'mTvFgFoundAdvert'", TextView.class);
    target.mTvFgFoundService = Utils.findRequiredViewAsType(source, R.id.tv_fg_found_service, "field 'mTvFgFoundService'", TextView.class);
    target.mLlOuter = Utils.findRequiredViewAsType(source, R.id.ll_fg_found_outer, "field 'mLlOuter'", LinearLayout.class);
    // mVTop is declared as a plain View, so no type cast is needed and findRequiredView is used
    // directly.
    target.mVTop = Utils.findRequiredView(source, R.id.v_fg_found_top, "field 'mVTop'");
    // The local view is reused for every clickable row, so each value is copied into its own field
    // before the listener is set, which keeps every row reachable for unbind.
    view = Utils.findRequiredView(source, R.id.rl_fg_found_friend, "method 'onClick'");
    view2131297203 = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until the main thread
    // has run a re-enable step posted on the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_found_discount, "method 'onClick'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_found_xqhj, "method 'onClick'");
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_found_advert, "method 'onClick'");
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_found_service, "method 'onClick'");
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_found_coupon, "method 'onClick'");
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundFragment target = this.target;
    // Checking and clearing target before touching any field makes a second unbind fail fast with
    // IllegalStateException instead of writing into a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFgFoundNum = null;
    target.mIvFgFoundHeader = null;
    target.mIvFgFoundNotice = null;
    target.mTvFgFoundDistance = null;
    target.mTvFgFoundXqhj = null;
    target.mTvFgFoundAdvert = null;
    target.mTvFgFoundService = null;
    target.mLlOuter = null;
    target.mVTop = null;

    // Detaching the listeners drops each anonymous class's captured reference to the fragment, so
    // the row views no longer reach it after teardown.
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
  }
}
