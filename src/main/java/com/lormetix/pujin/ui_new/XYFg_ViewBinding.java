/*
 * Binds XYFg's tab layout, two ViewPagers and two spacer views by resource id, and clears them
 * again in unbind(). Every lookup is required, so a missing or wrongly typed view throws while
 * binding. No click listeners are installed, so unbind() only nulls the five fields and rejects a
 * second call.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;

public class XYFg_ViewBinding implements Unbinder {
  private XYFg target;

  @UiThread
  public XYFg_ViewBinding(XYFg target, View source) {
    this.target = target;

    target.mStlFgXyTab = Utils.findRequiredViewAsType(source, R.id.stl_fg_xy_tab, "field 'mStlFgXyTab'", SlidingTabLayout.class);
    target.mVpFgXyIcon = Utils.findRequiredViewAsType(source, R.id.vp_fg_xy_icon, "field 'mVpFgXyIcon'", ViewPager.class);
    target.mVpFgXyContent = Utils.findRequiredViewAsType(source, R.id.vp_fg_xy_content, "field 'mVpFgXyContent'", ViewPager.class);
    target.mVStatus = Utils.findRequiredView(source, R.id.v_fg_xy_status, "field 'mVStatus'");
    target.mVStatus2 = Utils.findRequiredView(source, R.id.v_fg_xy_status2, "field 'mVStatus2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    XYFg target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStlFgXyTab = null;
    target.mVpFgXyIcon = null;
    target.mVpFgXyContent = null;
    target.mVStatus = null;
    target.mVStatus2 = null;
  }
}
