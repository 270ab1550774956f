/*
 * Binds MyRewardActivity's reward text views to its fields and routes clicks from three views
 * (right-hand text, back icon, add-card button) to the activity's single onClick(View). Each click
 * listener wraps that call in a DebouncingOnClickListener, which drops rapid repeat taps. unbind
 * reverses the work: it clears the fields and listeners and can run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class MyRewardActivity_ViewBinding implements Unbinder {
  private MyRewardActivity target;
  /**
   * Each clickable view is kept here, apart from the target's fields, so unbind can detach its
   * listener even for views the activity never stores.
   */
  private View tvMyRewardRightView;
  private View ivMyRewardBackView;
  private View btnAddCardExtractView;

  @UiThread
  public MyRewardActivity_ViewBinding(MyRewardActivity target) {
    // Looks up views from the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardActivity_ViewBinding(final MyRewardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted description only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_my_reward_right, "field 'mTvMyRewardRight' and method 'onClick'");
    target.mTvMyRewardRight = Utils.castView(view, R.id.tv_my_reward_right, "field 'mTvMyRewardRight'", TextView.class);
    tvMyRewardRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount view is bound as a field only and gets no click listener.
    target.mTvMyRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_my_reward_amount, "field 'mTvMyRewardAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_reward_back, "method 'onClick'");
    ivMyRewardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_card_extract, "method 'onClick'");
    btnAddCardExtractView = view;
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
    MyRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above instead
    // of touching the nulled views.
    this.target = null;

    target.mTvMyRewardRight = null;
    target.mTvMyRewardAmount = null;
    // Listeners hold a reference to the activity, so they are removed, not just dropped.
    tvMyRewardRightView.setOnClickListener(null);
    tvMyRewardRightView = null;
    ivMyRewardBackView.setOnClickListener(null);
    ivMyRewardBackView = null;
    btnAddCardExtractView.setOnClickListener(null);
    btnAddCardExtractView = null;
  }
}
