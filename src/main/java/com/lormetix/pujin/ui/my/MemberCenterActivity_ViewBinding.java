/*
 * Binds MemberCenterActivity's fourteen Butter Knife fields to views under a source view, and
 * routes clicks on five of them to the activity's onClick through debouncing listeners: the back
 * icon, the service text, the update row, the open text and the renew text. Each clickable view is
 * found with findRequiredView, cast to its field's type, stored in its own view field and given a
 * listener. The other fields use findRequiredViewAsType, which finds and type-checks in one call.
 * The one-argument constructor passes the window's decor view as the source. unbind clears every
 * field and listener and may run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

import me.relex.circleindicator.CircleIndicator;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  /**
   * Each of these five fields holds one clickable view so unbind can detach its listener.
   */
  private View view2131296836;

  private View view2131298207;

  private View view2131297042;

  private View view2131298206;

  private View view2131298208;

  @UiThread
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    // The whole window is the search root, so every bound id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    this.target = target;

    View view;
    // The text names both the field and the onClick method, so the error for a missing view says
    // what depends on it.
    view = Utils.findRequiredView(source, R.id.iv_member_center_back, "field 'mIvMemberCenterBack' and method 'onClick'");
    target.mIvMemberCenterBack = Utils.castView(view, R.id.iv_member_center_back, "field 'mIvMemberCenterBack'", ImageView.class);
    view2131296836 = view;
    // The debouncing listener drops clicks that follow one another too quickly, then passes the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in a single call.
    target.mTvMemberCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_center_title, "field 'mTvMemberCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_center_service, "field 'mTvMemberCenterService' and method 'onClick'");
    target.mTvMemberCenterService = Utils.castView(view, R.id.tv_member_center_service, "field 'mTvMemberCenterService'", TextView.class);
    // Each held view field is assigned the view found just above it, which is what lets unbind
    // detach the right listener.
    view2131298208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMemberCenterNum = Utils.findRequiredViewAsType(source, R.id.iv_member_center_num, "field 'mIvMemberCenterNum'", ImageView.class);
    target.mVpMemberCenterVp = Utils.findRequiredViewAsType(source, R.id.vp_member_center_vp, "field 'mVpMemberCenterVp'", ViewPager.class);
    target.mCiFgHomeCi = Utils.findRequiredViewAsType(source, R.id.ci_fg_home_ci, "field 'mCiFgHomeCi'", CircleIndicator.class);
    target.mTvMemberCenterAmount = Utils.findRequiredViewAsType(source, R.id.tv_member_center_amount, "field 'mTvMemberCenterAmount'", TextView.class);
    target.mTvMemberCenterMember = Utils.findRequiredViewAsType(source, R.id.tv_member_center_member, "field 'mTvMemberCenterMember'", TextView.class);
    // The update row is bound as a LinearLayout, so the layout must use that type for this id or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.ll_member_center_update, "field 'mLlMemberCenterUpdate' and method 'onClick'");
    target.mLlMemberCenterUpdate = Utils.castView(view, R.id.ll_member_center_update, "field 'mLlMemberCenterUpdate'", LinearLayout.class);
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_center_open, "field 'mTvMemberCenterOpen' and method 'onClick'");
    target.mTvMemberCenterOpen = Utils.castView(view, R.id.tv_member_center_open, "field 'mTvMemberCenterOpen'", TextView.class);
    view2131298206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMemberCenterOpen = Utils.findRequiredViewAsType(source, R.id.rl_member_center_open, "field 'mRlMemberCenterOpen'", RelativeLayout.class);
    target.mTvMemberCenterTerm = Utils.findRequiredViewAsType(source, R.id.tv_member_center_term, "field 'mTvMemberCenterTerm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_center_renew, "field 'mTvMemberCenterRenew' and method 'onClick'");
    target.mTvMemberCenterRenew = Utils.castView(view, R.id.tv_member_center_renew, "field 'mTvMemberCenterRenew'", TextView.class);
    view2131298207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlMemberCenterRenew = Utils.findRequiredViewAsType(source, R.id.rl_member_center_renew, "field 'mRlMemberCenterRenew'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCenterActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to views of its old layout.
    target.mIvMemberCenterBack = null;
    target.mTvMemberCenterTitle = null;
    target.mTvMemberCenterService = null;
    target.mIvMemberCenterNum = null;
    target.mVpMemberCenterVp = null;
    target.mCiFgHomeCi = null;
    target.mTvMemberCenterAmount = null;
    target.mTvMemberCenterMember = null;
    target.mLlMemberCenterUpdate = null;
    target.mTvMemberCenterOpen = null;
    target.mRlMemberCenterOpen = null;
    target.mTvMemberCenterTerm = null;
    target.mTvMemberCenterRenew = null;
    target.mRlMemberCenterRenew = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the target; the
    // held views are then cleared too.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
    view2131298206.setOnClickListener(null);
    view2131298206 = null;
    view2131298207.setOnClickListener(null);
    view2131298207 = null;
  }
}
