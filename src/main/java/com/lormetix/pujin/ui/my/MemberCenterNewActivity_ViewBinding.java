/*
 * Connects MemberCenterNewActivity's annotated fields and its onClick handler to views in its
 * layout. The constructor looks up each id under the source view, casts it and stores it in the
 * target's field. For four clickable ids it also installs a DebouncingOnClickListener that
 * forwards to target.onClick. unbind reverses this by clearing the fields and removing the
 * listeners, and a second call throws.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.CustomSlidingTablayout;

public class MemberCenterNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind and serves as the marker that bindings
   * are cleared.
   */
  private MemberCenterNewActivity target;

  /**
   * Each view that received a click listener is kept so unbind can detach that listener later.
   */
  private View view2131296836;

  private View view2131298208;

  private View view2131297042;

  private View view2131298206;

  @UiThread
  public MemberCenterNewActivity_ViewBinding(MemberCenterNewActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterNewActivity_ViewBinding(final MemberCenterNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description naming the field and the
    // method appears in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_member_center_back, "field 'mIvMemberCenterBack' and method 'onClick'");
    target.mIvMemberCenterBack = Utils.castView(view, R.id.iv_member_center_back, "field 'mIvMemberCenterBack'", ImageView.class);
    view2131296836 = view;
    // Debounces repeated clicks and forwards the view to the activity's single onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, picture, tab layout and pager have no click handler, so each is only found and
    // cast in one step.
    target.mTvMemberCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_center_title, "field 'mTvMemberCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_center_service, "field 'mTvMemberCenterService' and method 'onClick'");
    target.mTvMemberCenterService = Utils.castView(view, R.id.tv_member_center_service, "field 'mTvMemberCenterService'", TextView.class);
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMemberCenterPic = Utils.findRequiredViewAsType(source, R.id.iv_member_center_pic, "field 'mIvMemberCenterPic'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTablayout.class);
    target.mVpMemberCenterVp = Utils.findRequiredViewAsType(source, R.id.vp_member_center_vp, "field 'mVpMemberCenterVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_member_center_update, "field 'mLlUpdate' and method 'onClick'");
    target.mLlUpdate = Utils.castView(view, R.id.ll_member_center_update, "field 'mLlUpdate'", LinearLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_center_open, "field 'mTvOpen' and method 'onClick'");
    target.mTvOpen = Utils.castView(view, R.id.tv_member_center_open, "field 'mTvOpen'", TextView.class);
    view2131298206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once. Afterwards the activity's view fields are null, which
   * getAccountInfo's callback checks for.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemberCenterNewActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMemberCenterBack = null;
    target.mTvMemberCenterTitle = null;
    target.mTvMemberCenterService = null;
    target.mIvMemberCenterPic = null;
    target.mTabLayout = null;
    target.mVpMemberCenterVp = null;
    target.mLlUpdate = null;
    target.mTvOpen = null;

    // Removes the listeners so the kept views no longer reference the activity through them.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
  }
}
