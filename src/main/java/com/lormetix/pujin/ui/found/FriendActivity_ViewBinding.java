/*
 * Binds FriendActivity's image view from a source view and sends its clicks to the activity's
 * onClick through a debouncing listener. unbind clears the field and the listener, and fails if
 * called again.
 */
package com.lormetix.pujin.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class FriendActivity_ViewBinding implements Unbinder {
  private FriendActivity target;

  /**
   * Holds the image view so that unbind can remove its click listener after the activity's field
   * is cleared.
   */
  private View view2131296735;

  @UiThread
  public FriendActivity_ViewBinding(FriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendActivity_ViewBinding(final FriendActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: an absent id fails during construction, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_friend_icon, "field 'mIvFriendIcon' and method 'onClick'");
    target.mIvFriendIcon = Utils.castView(view, R.id.iv_friend_icon, "field 'mIvFriendIcon'", ImageView.class);
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFriendIcon = null;

    view2131296735.setOnClickListener(null);
    view2131296735 = null;
  }
}
