/*
 * Looks up WelcomeFg's top, bottom and middle ImageViews in the source view and stores them on the
 * fragment. unbind nulls them once the views are finished with, and a second unbind throws.
 */
package com.lormetix.pujin.ui.fragment.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class WelcomeFg_ViewBinding implements Unbinder {
  private WelcomeFg target;

  @UiThread
  public WelcomeFg_ViewBinding(WelcomeFg target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not an ImageView.
    // This means the layout must contain all three ids.
    target.mIvFgWelcomeTop = Utils.findRequiredViewAsType(source, R.id.iv_fg_welcome_top, "field 'mIvFgWelcomeTop'", ImageView.class);
    target.mIvFgWelcomeBottom1 = Utils.findRequiredViewAsType(source, R.id.iv_fg_welcome_bottom1, "field 'mIvFgWelcomeBottom1'", ImageView.class);
    target.mIvFgWelcomeMiddle = Utils.findRequiredViewAsType(source, R.id.iv_fg_welcome_middle, "field 'mIvFgWelcomeMiddle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later call fail the check above.
    this.target = null;

    target.mIvFgWelcomeTop = null;
    target.mIvFgWelcomeBottom1 = null;
    target.mIvFgWelcomeMiddle = null;
  }
}
