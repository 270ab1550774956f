/*
 * Binds ChoiceHeaderActivity's view fields from a view tree and routes clicks on seven of its
 * views to its onClick method. The constructors look up each view by id and cast it to the field's
 * type. For each clickable view, they attach a debouncing listener and keep the view in one of the
 * view fields so unbind can detach it. unbind clears the target's fields and those listeners; it
 * may run only once per binding, since a second call throws.
 */
package com.lormetix.pujin.ui_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ChoiceHeaderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null also marks the
   * bindings as already cleared.
   */
  private ChoiceHeaderActivity target;

  /**
   * Each of the seven view fields holds one clickable view so unbind can remove its listener. The
   * back view is held only here, since the activity has no field for it.
   */
  private View view2131296845;

  private View view2131296634;

  private View view2131296630;

  private View view2131296631;

  private View view2131296632;

  private View view2131296633;

  private View view2131296337;

  @UiThread
  public ChoiceHeaderActivity_ViewBinding(ChoiceHeaderActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceHeaderActivity_ViewBinding(final ChoiceHeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_choice_header_select1, "field 'mIvChoiceHeaderSelect1' and method 'onClick'");
    // castView checks that the view is an ImageView before assigning it, and fails with the field
    // name otherwise.
    target.mIvChoiceHeaderSelect1 = Utils.castView(view, R.id.iv_choice_header_select1, "field 'mIvChoiceHeaderSelect1'", ImageView.class);
    view2131296630 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The spacer is kept as a plain View, so it needs no cast.
    target.mVChoiceHeaderStatus = Utils.findRequiredView(source, R.id.v_choice_header_status, "field 'mVChoiceHeaderStatus'");
    target.mTvMyRecommendCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_recommend_code_title, "field 'mTvMyRecommendCodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choice_header_sex, "field 'mIvChoiceHeaderSex' and method 'onClick'");
    target.mIvChoiceHeaderSex = Utils.castView(view, R.id.iv_choice_header_sex, "field 'mIvChoiceHeaderSex'", ImageView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvChoiceHeaderHeader1 = Utils.findRequiredViewAsType(source, R.id.iv_choice_header_header1, "field 'mIvChoiceHeaderHeader1'", ImageView.class);
    target.mTvChoiceHeaderTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_title1, "field 'mTvChoiceHeaderTitle1'", TextView.class);
    target.mTvChoiceHeaderDes1 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_des1, "field 'mTvChoiceHeaderDes1'", TextView.class);
    target.mIvChoiceHeaderHeader2 = Utils.findRequiredViewAsType(source, R.id.iv_choice_header_header2, "field 'mIvChoiceHeaderHeader2'", ImageView.class);
    target.mTvChoiceHeaderTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_title2, "field 'mTvChoiceHeaderTitle2'", TextView.class);
    target.mTvChoiceHeaderDes2 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_des2, "field 'mTvChoiceHeaderDes2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choice_header_select2, "field 'mIvChoiceHeaderSelect2' and method 'onClick'");
    target.mIvChoiceHeaderSelect2 = Utils.castView(view, R.id.iv_choice_header_select2, "field 'mIvChoiceHeaderSelect2'", ImageView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvChoiceHeaderHeader3 = Utils.findRequiredViewAsType(source, R.id.iv_choice_header_header3, "field 'mIvChoiceHeaderHeader3'", ImageView.class);
    target.mTvChoiceHeaderTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_title3, "field 'mTvChoiceHeaderTitle3'", TextView.class);
    target.mTvChoiceHeaderDes3 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_des3, "field 'mTvChoiceHeaderDes3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choice_header_select3, "field 'mIvChoiceHeaderSelect3' and method 'onClick'");
    target.mIvChoiceHeaderSelect3 = Utils.castView(view, R.id.iv_choice_header_select3, "field 'mIvChoiceHeaderSelect3'", ImageView.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvChoiceHeaderHeader4 = Utils.findRequiredViewAsType(source, R.id.iv_choice_header_header4, "field 'mIvChoiceHeaderHeader4'", ImageView.class);
    target.mTvChoiceHeaderTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_title4, "field 'mTvChoiceHeaderTitle4'", TextView.class);
    target.mTvChoiceHeaderDes4 = Utils.findRequiredViewAsType(source, R.id.tv_choice_header_des4, "field 'mTvChoiceHeaderDes4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_choice_header_select4, "field 'mIvChoiceHeaderSelect4' and method 'onClick'");
    target.mIvChoiceHeaderSelect4 = Utils.castView(view, R.id.iv_choice_header_select4, "field 'mIvChoiceHeaderSelect4'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choice_header_exit, "field 'mBtnChoiceHeaderExit' and method 'onClick'");
    target.mBtnChoiceHeaderExit = Utils.castView(view, R.id.btn_choice_header_exit, "field 'mBtnChoiceHeaderExit'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // For the back view only the click method is bound; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_my_recommond_code_back, "method 'onClick'");
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceHeaderActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its bound views.
    target.mIvChoiceHeaderSelect1 = null;
    target.mVChoiceHeaderStatus = null;
    target.mTvMyRecommendCodeTitle = null;
    target.mIvChoiceHeaderSex = null;
    target.mIvChoiceHeaderHeader1 = null;
    target.mTvChoiceHeaderTitle1 = null;
    target.mTvChoiceHeaderDes1 = null;
    target.mIvChoiceHeaderHeader2 = null;
    target.mTvChoiceHeaderTitle2 = null;
    target.mTvChoiceHeaderDes2 = null;
    target.mIvChoiceHeaderSelect2 = null;
    target.mIvChoiceHeaderHeader3 = null;
    target.mTvChoiceHeaderTitle3 = null;
    target.mTvChoiceHeaderDes3 = null;
    target.mIvChoiceHeaderSelect3 = null;
    target.mIvChoiceHeaderHeader4 = null;
    target.mTvChoiceHeaderTitle4 = null;
    target.mTvChoiceHeaderDes4 = null;
    target.mIvChoiceHeaderSelect4 = null;
    target.mBtnChoiceHeaderExit = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // referencing the activity through them.
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
