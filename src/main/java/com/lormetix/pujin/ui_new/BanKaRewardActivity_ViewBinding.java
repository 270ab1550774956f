/*
 * Connects BanKaRewardActivity to its views. It stores the card image in mIvBankaRewardCard, and
 * gives the card and the share and poster buttons debouncing listeners that call target.onClick
 * with the clicked view. The two buttons are looked up only to attach listeners and are never
 * stored in the activity. unbind reverses all of this once; a second call throws
 * IllegalStateException.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class BanKaRewardActivity_ViewBinding implements Unbinder {
  private BanKaRewardActivity target;

  /**
   * Each of these three fields keeps a clickable view so unbind can clear its listener.
   */
  private View view2131296625;

  private View view2131297499;

  private View view2131297498;

  @UiThread
  public BanKaRewardActivity_ViewBinding(BanKaRewardActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set;
    // otherwise the lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BanKaRewardActivity_ViewBinding(final BanKaRewardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_banka_reward_card, "field 'mIvBankaRewardCard' and method 'onClick'");
    target.mIvBankaRewardCard = Utils.castView(view, R.id.iv_banka_reward_card, "field 'mIvBankaRewardCard'", ImageView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description names only the method, because this button has no field in the activity.
    view = Utils.findRequiredView(source, R.id.stv_banka_reward_share, "method 'onClick'");
    view2131297499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_banka_reward_poster, "method 'onClick'");
    view2131297498 = view;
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
    BanKaRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBankaRewardCard = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131297499.setOnClickListener(null);
    view2131297499 = null;
    view2131297498.setOnClickListener(null);
    view2131297498 = null;
  }
}
