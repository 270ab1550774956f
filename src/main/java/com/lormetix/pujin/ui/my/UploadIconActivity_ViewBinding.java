/*
 * Wires UploadIconActivity to its layout with ButterKnife. The constructor looks up each required
 * view by id, stores most of them in the activity's fields, and gives seven of them click
 * listeners that all forward to the activity's single onClick. Those seven clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later. The
 * constructor must run after the activity's content view exists, and unbind may be called only
 * once; after it, the activity's bound view fields are null.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class UploadIconActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private UploadIconActivity target;

  /**
   * References to each clickable view, held only so unbind can remove their listeners; the two
   * buttons below have no field in the activity, so these are their only references here.
   */
  private View ivIncludeTopTitle2BackView;

  private View rlUploadIconOneView;

  private View rlUploadIconTwoView;

  private View rlUploadIconThreeView;

  private View rlUploadIconFourView;

  private View btnUploadIconUploadView;

  private View btnUploadIconCheckView;

  @UiThread
  public UploadIconActivity_ViewBinding(UploadIconActivity target) {
    // Uses the window's decor view as the search root, so any id in the whole window is reachable;
    // if the layout has not been set yet, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadIconActivity_ViewBinding(final UploadIconActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException when the id is absent, using this
    // description to name the field and the onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    ivIncludeTopTitle2BackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; every clickable view here forwards
    // to the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without listeners are looked up and cast in one call and are not stored here, since
    // unbind only needs to null the activity's field for them.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mIvUploadIconOne = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_one, "field 'mIvUploadIconOne'", ImageView.class);
    target.mTvUploadIconOne = Utils.findRequiredViewAsType(source, R.id.tv_upload_icon_one, "field 'mTvUploadIconOne'", TextView.class);
    target.mIvUploadIconTwo = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_two, "field 'mIvUploadIconTwo'", ImageView.class);
    target.mTvUploadIconTwo = Utils.findRequiredViewAsType(source, R.id.tv_upload_icon_two, "field 'mTvUploadIconTwo'", TextView.class);
    target.mIvUploadIconThree = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_three, "field 'mIvUploadIconThree'", ImageView.class);
    target.mTvUploadIconThree = Utils.findRequiredViewAsType(source, R.id.tv_upload_icon_three, "field 'mTvUploadIconThree'", TextView.class);
    target.mIvUploadIconFour = Utils.findRequiredViewAsType(source, R.id.iv_upload_icon_four, "field 'mIvUploadIconFour'", ImageView.class);
    target.mTvUploadIconFour = Utils.findRequiredViewAsType(source, R.id.tv_upload_icon_four, "field 'mTvUploadIconFour'", TextView.class);
    // Each of the four rows is both stored in an activity field and given a click listener, so it
    // needs the two-step lookup plus a local reference; the ids are used exactly as the layout
    // declares them.
    view = Utils.findRequiredView(source, R.id.rl_upload_iocn_one, "field 'mRlOne' and method 'onClick'");
    target.mRlOne = Utils.castView(view, R.id.rl_upload_iocn_one, "field 'mRlOne'", RelativeLayout.class);
    rlUploadIconOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_iocn_two, "field 'mRlTwo' and method 'onClick'");
    target.mRlTwo = Utils.castView(view, R.id.rl_upload_iocn_two, "field 'mRlTwo'", RelativeLayout.class);
    rlUploadIconTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_iocn_three, "field 'mRlThree' and method 'onClick'");
    target.mRlThree = Utils.castView(view, R.id.rl_upload_iocn_three, "field 'mRlThree'", RelativeLayout.class);
    rlUploadIconThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_iocn_four, "field 'mRlFour' and method 'onClick'");
    target.mRlFour = Utils.castView(view, R.id.rl_upload_iocn_four, "field 'mRlFour'", RelativeLayout.class);
    rlUploadIconFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The upload and check buttons get a click listener but no activity field, which is why the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.btn_upload_icon_upload, "method 'onClick'");
    btnUploadIconUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_icon_check, "method 'onClick'");
    btnUploadIconCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work, so a second call finds null and
    // throws instead of touching released views.
    UploadIconActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding; any later read of
    // these fields in the activity gets null.
    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mIvUploadIconOne = null;
    target.mTvUploadIconOne = null;
    target.mIvUploadIconTwo = null;
    target.mTvUploadIconTwo = null;
    target.mIvUploadIconThree = null;
    target.mTvUploadIconThree = null;
    target.mIvUploadIconFour = null;
    target.mTvUploadIconFour = null;
    target.mRlOne = null;
    target.mRlTwo = null;
    target.mRlThree = null;
    target.mRlFour = null;

    // Each listener captures target, so removing it keeps the views from holding on to the
    // activity; the view references are then dropped as well.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
    ivIncludeTopTitle2BackView = null;
    rlUploadIconOneView.setOnClickListener(null);
    rlUploadIconOneView = null;
    rlUploadIconTwoView.setOnClickListener(null);
    rlUploadIconTwoView = null;
    rlUploadIconThreeView.setOnClickListener(null);
    rlUploadIconThreeView = null;
    rlUploadIconFourView.setOnClickListener(null);
    rlUploadIconFourView = null;
    btnUploadIconUploadView.setOnClickListener(null);
    btnUploadIconUploadView = null;
    btnUploadIconCheckView.setOnClickListener(null);
    btnUploadIconCheckView = null;
  }
}
