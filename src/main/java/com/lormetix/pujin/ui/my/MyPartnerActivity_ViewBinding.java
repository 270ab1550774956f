/*
 * Binds five views of the partner screen into MyPartnerActivity fields and sends back-icon taps to
 * its onClick. unbind reverses this and may run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class MyPartnerActivity_ViewBinding implements Unbinder {
  private MyPartnerActivity target;

  /**
   * Held only so unbind can remove the back icon's listener.
   */
  private View view2131296836;

  @UiThread
  public MyPartnerActivity_ViewBinding(MyPartnerActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPartnerActivity_ViewBinding(final MyPartnerActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once, then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_member_center_back, "field 'mIvMemberCenterBack' and method 'onClick'");
    target.mIvMemberCenterBack = Utils.castView(view, R.id.iv_member_center_back, "field 'mIvMemberCenterBack'", ImageView.class);
    view2131296836 = view;
    // Debounced, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining view is required, and a missing id or a wrong type throws with the quoted
    // field name in the message.
    target.mTvMemberCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_center_title, "field 'mTvMemberCenterTitle'", TextView.class);
    target.mRlMyPartnerTitle = Utils.findRequiredViewAsType(source, R.id.rl_my_partner_title, "field 'mRlMyPartnerTitle'", RelativeLayout.class);
    target.mTvMyPartnerNum = Utils.findRequiredViewAsType(source, R.id.tv_my_partner_num, "field 'mTvMyPartnerNum'", TextView.class);
    target.mRvMyPartnerList = Utils.findRequiredViewAsType(source, R.id.rv_my_partner_list, "field 'mRvMyPartnerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPartnerActivity target = this.target;
    // Guards against a second unbind, by which point target and the stored view are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMemberCenterBack = null;
    target.mTvMemberCenterTitle = null;
    target.mRlMyPartnerTitle = null;
    target.mTvMyPartnerNum = null;
    target.mRvMyPartnerList = null;

    // Removes the listener, whose anonymous class holds the activity, before dropping the view.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
  }
}
