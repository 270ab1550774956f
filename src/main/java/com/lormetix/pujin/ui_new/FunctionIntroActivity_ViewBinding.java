/*
 * Butter Knife binding for FunctionIntroActivity. The constructor looks up each annotated id under
 * a root view, checks the view's type, stores it in the activity's field, and attaches debouncing
 * click listeners that call target.onClick with the clicked view. unbind nulls those fields and
 * detaches the listeners, and it may run only once.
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

import com.lormetix.pujin.R;

public class FunctionIntroActivity_ViewBinding implements Unbinder {
  private FunctionIntroActivity target;

  private View viewMyRecommondCodeBack;

  private View viewFunIntroCourse;

  @UiThread
  public FunctionIntroActivity_ViewBinding(FunctionIntroActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionIntroActivity_ViewBinding(final FunctionIntroActivity target, View source) {
    this.target = target;

    target.mVMyRecommendStatus = Utils.findRequiredView(source, R.id.v_my_recommend_status, "field 'mVMyRecommendStatus'");
    View view;
    // findRequiredView throws if the id is missing under source. The description string names the
    // field and method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_my_recommond_code_back, "field 'mIvMyRecommondCodeBack' and method 'onClick'");
    target.mIvMyRecommondCodeBack = Utils.castView(view, R.id.iv_my_recommond_code_back, "field 'mIvMyRecommondCodeBack'", ImageView.class);
    // Keeps the view so unbind can remove its click listener after the activity's field has been
    // nulled.
    viewMyRecommondCodeBack = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so the back button cannot fire onBackPressed twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvMyRecommendCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_recommend_code_title, "field 'mTvMyRecommendCodeTitle'", TextView.class);
    target.mTvFunIntroTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_fun_intro_title2, "field 'mTvFunIntroTitle2'", TextView.class);
    target.mTvFunIntroText = Utils.findRequiredViewAsType(source, R.id.tv_fun_intro_text, "field 'mTvFunIntroText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fun_intro_course, "field 'mIvFunIntroCourse' and method 'onClick'");
    target.mIvFunIntroCourse = Utils.castView(view, R.id.iv_fun_intro_course, "field 'mIvFunIntroCourse'", ImageView.class);
    viewFunIntroCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvFunName = Utils.findRequiredViewAsType(source, R.id.tv_fun_intro_funName, "field 'mTvFunName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionIntroActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVMyRecommendStatus = null;
    target.mIvMyRecommondCodeBack = null;
    target.mTvMyRecommendCodeTitle = null;
    target.mTvFunIntroTitle2 = null;
    target.mTvFunIntroText = null;
    target.mIvFunIntroCourse = null;
    target.mTvFunName = null;

    // Detaches the listeners so the views no longer hold the anonymous classes, which reference
    // the activity.
    viewMyRecommondCodeBack.setOnClickListener(null);
    viewMyRecommondCodeBack = null;
    viewFunIntroCourse.setOnClickListener(null);
    viewFunIntroCourse = null;
  }
}
