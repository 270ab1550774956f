/*
 * Binds WelcomeFg2's three ImageViews from the fragment's root view and routes taps on the bottom
 * image to onClick. unbind undoes both and may run only once per binding.
 */
package com.lormetix.pujin.ui.fragment.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class WelcomeFg2_ViewBinding implements Unbinder {
  private WelcomeFg2 target;

  /**
   * Kept so that unbind detaches the listener from the same view it was attached to.
   */
  private View view2131296727;

  @UiThread
  public WelcomeFg2_ViewBinding(final WelcomeFg2 target, View source) {
    this.target = target;

    View view;
    target.mIvFgWelcomeTop = Utils.findRequiredViewAsType(source, R.id.iv_fg_welcome_top, "field 'mIvFgWelcomeTop'", ImageView.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // ImageView. A layout mismatch therefore fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_fg_welcome_bottom, "field 'mIvFgWelcomeBottom' and method 'onClick'");
    target.mIvFgWelcomeBottom = Utils.castView(view, R.id.iv_fg_welcome_bottom, "field 'mIvFgWelcomeBottom'", ImageView.class);
    view2131296727 = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap starts LoginActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mIvFgWelcomeMiddle = Utils.findRequiredViewAsType(source, R.id.iv_fg_welcome_middle, "field 'mIvFgWelcomeMiddle'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFg2 target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFgWelcomeTop = null;
    target.mIvFgWelcomeBottom = null;
    target.mIvFgWelcomeMiddle = null;

    // The anonymous listener captures the fragment, so removing it breaks the view's reference
    // back to the fragment.
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
  }
}
