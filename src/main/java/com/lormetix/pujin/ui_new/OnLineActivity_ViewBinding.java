/*
 * Connects an OnLineActivity to its views with ButterKnife: the constructor looks up each view by
 * resource id, stores most of them in the activity's fields, and sends clicks on five of them to
 * the activity's single onClick(View). unbind() reverses all of that. The five View fields keep
 * the clickable views, so their listeners can still be removed after the activity's fields are
 * cleared. The activity's content must already be in place when this is built, and unbind() may be
 * called only once.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class OnLineActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private OnLineActivity target;

  private View mIvMemberCenterBackView;

  private View mTvMemberCenterServiceView;

  private View mStvEntityCardOpenOpenView;

  private View mTvEntityCardOpenRuleView;

  /**
   * This is the only reference to the rule1 view, which gets a click listener but has no field on
   * the activity, so unbind() reaches it only through this field.
   */
  private View mTvEntityCardOpenRule1View;

  @UiThread
  public OnLineActivity_ViewBinding(OnLineActivity target) {
    // Uses the window's decor view as the search root, so every lookup below covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnLineActivity_ViewBinding(final OnLineActivity target, View source) {
    this.target = target;

    View view;
    target.mVMyRecommendStatus = Utils.findRequiredView(source, R.id.v_my_recommend_status, "field 'mVMyRecommendStatus'");
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing from the layout. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_member_center_back, "field 'mIvMemberCenterBack' and method 'onClick'");
    target.mIvMemberCenterBack = Utils.castView(view, R.id.iv_member_center_back, "field 'mIvMemberCenterBack'", ImageView.class);
    mIvMemberCenterBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, then passes the clicked view to onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMemberCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_center_title, "field 'mTvMemberCenterTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_center_service, "field 'mTvMemberCenterService' and method 'onClick'");
    target.mTvMemberCenterService = Utils.castView(view, R.id.tv_member_center_service, "field 'mTvMemberCenterService'", TextView.class);
    mTvMemberCenterServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_entity_card_open_open, "field 'mStvEntityCardOpenOpen' and method 'onClick'");
    target.mStvEntityCardOpenOpen = Utils.castView(view, R.id.stv_entity_card_open_open, "field 'mStvEntityCardOpenOpen'", SuperTextView.class);
    mStvEntityCardOpenOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entity_card_open_rule, "field 'mTvEntityCardOpenRule' and method 'onClick'");
    target.mTvEntityCardOpenRule = Utils.castView(view, R.id.tv_entity_card_open_rule, "field 'mTvEntityCardOpenRule'", TextView.class);
    mTvEntityCardOpenRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEntityCardOpenRule2 = Utils.findRequiredViewAsType(source, R.id.tv_entity_card_open_rule2, "field 'mTvEntityCardOpenRule2'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_online_price, "field 'mTvPrice'", TextView.class);
    // Only the click handler is wanted for this id, so the view is never cast or assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_entity_card_open_rule1, "method 'onClick'");
    mTvEntityCardOpenRule1View = view;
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
    OnLineActivity target = this.target;
    // A repeated call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity, so the activity no longer holds views after
    // unbinding.
    target.mVMyRecommendStatus = null;
    target.mIvMemberCenterBack = null;
    target.mTvMemberCenterTitle = null;
    target.mTvMemberCenterService = null;
    target.mStvEntityCardOpenOpen = null;
    target.mTvEntityCardOpenRule = null;
    target.mTvEntityCardOpenRule2 = null;
    target.mTvPrice = null;

    // Listeners are removed through the saved views because each anonymous listener captured the
    // activity. Without this step the views would keep the activity reachable.
    mIvMemberCenterBackView.setOnClickListener(null);
    mIvMemberCenterBackView = null;
    mTvMemberCenterServiceView.setOnClickListener(null);
    mTvMemberCenterServiceView = null;
    mStvEntityCardOpenOpenView.setOnClickListener(null);
    mStvEntityCardOpenOpenView = null;
    mTvEntityCardOpenRuleView.setOnClickListener(null);
    mTvEntityCardOpenRuleView = null;
    mTvEntityCardOpenRule1View.setOnClickListener(null);
    mTvEntityCardOpenRule1View = null;
  }
}
