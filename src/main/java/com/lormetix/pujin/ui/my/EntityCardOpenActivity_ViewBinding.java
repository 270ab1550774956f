/*
 * Binds the views of EntityCardOpenActivity to its fields and sends clicks on six views to its
 * onClick(View). The constructor finds each required view by id under the source view and casts it
 * where the field needs a type. It also keeps its own reference to each clickable view so that
 * unbind can remove the listener later. unbind may run only once: it clears target first, so a
 * second call throws.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class EntityCardOpenActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind sets it to null, which is how unbind
   * detects a repeated call.
   */
  private EntityCardOpenActivity target;

  /**
   * Each View field below holds one clickable view so unbind can detach its listener. For the
   * rule1 view this is the only reference, because the activity has no field for it.
   */
  private View view2131296836;

  private View view2131298208;

  private View view2131297501;

  private View view2131297710;

  private View view2131297712;

  private View view2131297711;

  @UiThread
  public EntityCardOpenActivity_ViewBinding(EntityCardOpenActivity target) {
    // With no source given, views are searched under the window's decor view, so the activity's
    // content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityCardOpenActivity_ViewBinding(final EntityCardOpenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // from the description. A layout missing any of these views therefore fails here, at bind
    // time.
    view = Utils.findRequiredView(source, R.id.iv_member_center_back, "field 'mIvMemberCenterBack' and method 'onClick'");
    target.mIvMemberCenterBack = Utils.castView(view, R.id.iv_member_center_back, "field 'mIvMemberCenterBack'", ImageView.class);
    view2131296836 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onClick once. All six views share onClick(View), which must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The password field only gets its reference; no listener is attached to it.
    target.mEtEntityCardOpenPwd = Utils.findRequiredViewAsType(source, R.id.et_entity_card_open_pwd, "field 'mEtEntityCardOpenPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_entity_card_open_open, "field 'mStvEntityCardOpenOpen' and method 'onClick'");
    target.mStvEntityCardOpenOpen = Utils.castView(view, R.id.stv_entity_card_open_open, "field 'mStvEntityCardOpenOpen'", SuperTextView.class);
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entity_card_open_rule, "field 'mTvEntityCardOpenRule' and method 'onClick'");
    target.mTvEntityCardOpenRule = Utils.castView(view, R.id.tv_entity_card_open_rule, "field 'mTvEntityCardOpenRule'", TextView.class);
    view2131297710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entity_card_open_rule2, "field 'mTvEntityCardOpenRule2' and method 'onClick'");
    target.mTvEntityCardOpenRule2 = Utils.castView(view, R.id.tv_entity_card_open_rule2, "field 'mTvEntityCardOpenRule2'", TextView.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mVMyRecommendStatus is a plain View, so it needs no cast and gets no listener.
    target.mVMyRecommendStatus = Utils.findRequiredView(source, R.id.v_my_recommend_status, "field 'mVMyRecommendStatus'");
    // rule1 gets a click handler only. The view is stored in the local field for unbind, but no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_entity_card_open_rule1, "method 'onClick'");
    view2131297711 = view;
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
    EntityCardOpenActivity target = this.target;
    // target is cleared before any other step, so a repeated unbind throws instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no view references after unbinding.
    target.mIvMemberCenterBack = null;
    target.mTvMemberCenterTitle = null;
    target.mTvMemberCenterService = null;
    target.mEtEntityCardOpenPwd = null;
    target.mStvEntityCardOpenOpen = null;
    target.mTvEntityCardOpenRule = null;
    target.mTvEntityCardOpenRule2 = null;
    target.mVMyRecommendStatus = null;

    // Removing each listener drops the anonymous listener objects, which capture target, from the
    // views.
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131298208.setOnClickListener(null);
    view2131298208 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
    view2131297710.setOnClickListener(null);
    view2131297710 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297711.setOnClickListener(null);
    view2131297711 = null;
  }
}
