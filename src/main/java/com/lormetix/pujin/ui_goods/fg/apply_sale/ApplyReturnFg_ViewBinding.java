/*
 * Connects an ApplyReturnFg instance to the views inside a given root view: the constructor looks
 * up every widget by resource id, stores it in the fragment's fields, and sends clicks on eight of
 * them to the fragment's single onClick method. The binder keeps its own references to those eight
 * clickable views, so unbind can still detach their listeners after the fragment's fields are
 * cleared. unbind nulls every field it set and then removes the listeners. Build it once per view
 * hierarchy and unbind it once when that hierarchy goes away.
 */
package com.lormetix.pujin.ui_goods.fg.apply_sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class ApplyReturnFg_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ApplyReturnFg target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind can remove it later.
   * The fragment's own fields are nulled before the listeners are detached, so they can't be used
   * for this.
   */
  private View mReduceView;

  private View mAddView;

  private View mPrizeDetailDateView;

  private View mDateView;

  private View mIcon1View;

  private View mIcon2View;

  private View mIcon3View;

  private View mCommitView;

  /**
   * Must run on the UI thread. Butterknife's Utils lookups fail at once, naming the field in the
   * message, if an id is missing from source or the view has the wrong type. The layout must
   * therefore contain every id used here.
   */
  @UiThread
  public ApplyReturnFg_ViewBinding(final ApplyReturnFg target, View source) {
    this.target = target;

    View view;
    // Display-only widgets are fetched and cast in one step because they need no listener.
    target.mTvFgApplyReturnTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_apply_return_title, "field 'mTvFgApplyReturnTitle'", TextView.class);
    target.mTvFgApplyReturnAttr = Utils.findRequiredViewAsType(source, R.id.tv_fg_apply_return_attr, "field 'mTvFgApplyReturnAttr'", TextView.class);
    target.mTvFgApplyReturnPrice = Utils.findRequiredViewAsType(source, R.id.tv_fg_apply_return_price, "field 'mTvFgApplyReturnPrice'", TextView.class);
    // For a clickable view the lookup and the cast are split. The raw View is kept in a local so
    // the same object can be saved in mReduceView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_fg_apply_return_reduce, "field 'mTvFgApplyReturnReduce' and method 'onClick'");
    target.mTvFgApplyReturnReduce = Utils.castView(view, R.id.tv_fg_apply_return_reduce, "field 'mTvFgApplyReturnReduce'", TextView.class);
    mReduceView = view;
    // DebouncingOnClickListener ignores a second click that arrives before it re-enables, so a
    // fast double tap does not call onClick twice. The fragment's onClick gets the clicked view
    // and must tell the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTvFgApplyReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_apply_return_num, "field 'mTvFgApplyReturnNum'", TextView.class);
    // The increment control follows the same pattern as the decrement one above; both share the
    // fragment's onClick.
    view = Utils.findRequiredView(source, R.id.tv_fg_apply_return_add, "field 'mTvFgApplyReturnAdd' and method 'onClick'");
    target.mTvFgApplyReturnAdd = Utils.castView(view, R.id.tv_fg_apply_return_add, "field 'mTvFgApplyReturnAdd'", TextView.class);
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This image is looked up in the same source view as the form fields, so the given layout must
    // include it.
    view = Utils.findRequiredView(source, R.id.iv_header_prize_detail_date, "field 'mIvHeaderPrizeDetailDate' and method 'onClick'");
    target.mIvHeaderPrizeDetailDate = Utils.castView(view, R.id.iv_header_prize_detail_date, "field 'mIvHeaderPrizeDetailDate'", ImageView.class);
    mPrizeDetailDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtFgApplyReturnThdh = Utils.findRequiredViewAsType(source, R.id.et_fg_apply_return_thdh, "field 'mEtFgApplyReturnThdh'", EditText.class);
    target.mTvFgApplyReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_fg_apply_return_date, "field 'mTvFgApplyReturnDate'", TextView.class);
    // The date icon is clickable, while the date text just above it is only read, so only the icon
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.iv_fg_apply_return_date, "field 'mIvFgApplyReturnDate' and method 'onClick'");
    target.mIvFgApplyReturnDate = Utils.castView(view, R.id.iv_fg_apply_return_date, "field 'mIvFgApplyReturnDate'", ImageView.class);
    mDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtFgApplyReturnFrieght = Utils.findRequiredViewAsType(source, R.id.et_fg_apply_return_frieght, "field 'mEtFgApplyReturnFrieght'", EditText.class);
    target.mEtFgApplyReturnThk = Utils.findRequiredViewAsType(source, R.id.et_fg_apply_return_thk, "field 'mEtFgApplyReturnThk'", EditText.class);
    target.mEtFgApplyReturnReason = Utils.findRequiredViewAsType(source, R.id.et_fg_apply_return_reason, "field 'mEtFgApplyReturnReason'", EditText.class);
    target.mIvApplyPrizeIocn1 = Utils.findRequiredViewAsType(source, R.id.iv_apply_prize_iocn1, "field 'mIvApplyPrizeIocn1'", ImageView.class);
    target.mTvApplyPrizeIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_apply_prize_icon1, "field 'mTvApplyPrizeIcon1'", TextView.class);
    // Each of the three icon slots has an ImageView and a TextView inside a RelativeLayout, and
    // only the RelativeLayout is clickable. Tapping anywhere in the slot therefore reaches onClick
    // with the layout as the clicked view.
    view = Utils.findRequiredView(source, R.id.rl_fg_apply_return_icon1, "field 'mRlFgApplyReturnIcon1' and method 'onClick'");
    target.mRlFgApplyReturnIcon1 = Utils.castView(view, R.id.rl_fg_apply_return_icon1, "field 'mRlFgApplyReturnIcon1'", RelativeLayout.class);
    mIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvApplyPrizeIocn2 = Utils.findRequiredViewAsType(source, R.id.iv_apply_prize_iocn2, "field 'mIvApplyPrizeIocn2'", ImageView.class);
    target.mTvApplyPrizeIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_apply_prize_icon2, "field 'mTvApplyPrizeIcon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_apply_return_icon2, "field 'mRlFgApplyReturnIcon2' and method 'onClick'");
    target.mRlFgApplyReturnIcon2 = Utils.castView(view, R.id.rl_fg_apply_return_icon2, "field 'mRlFgApplyReturnIcon2'", RelativeLayout.class);
    mIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mIvApplyPrizeIocn3 = Utils.findRequiredViewAsType(source, R.id.iv_apply_prize_iocn3, "field 'mIvApplyPrizeIocn3'", ImageView.class);
    target.mTvApplyPrizeIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_apply_prize_icon3, "field 'mTvApplyPrizeIcon3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_apply_return_icon3, "field 'mRlFgApplyReturnIcon3' and method 'onClick'");
    target.mRlFgApplyReturnIcon3 = Utils.castView(view, R.id.rl_fg_apply_return_icon3, "field 'mRlFgApplyReturnIcon3'", RelativeLayout.class);
    mIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The submit control is a SuperTextView; a different type at this id makes the cast fail.
    view = Utils.findRequiredView(source, R.id.stv_fg_apply_return_commit, "field 'mStvFgApplyReturnCommit' and method 'onClick'");
    target.mStvFgApplyReturnCommit = Utils.castView(view, R.id.stv_fg_apply_return_commit, "field 'mStvFgApplyReturnCommit'", SuperTextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These two are bound last and get no listener, so unbind only has to null them.
    target.mEtKd = Utils.findRequiredViewAsType(source, R.id.et_fg_apply_return_kd, "field 'mEtKd'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_fg_apply_return_spec, "field 'mRvList'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields and listeners set up in the
   * constructor are never cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then finds null and throws instead of clearing the same bindings again.
    ApplyReturnFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's hold on the views, so the destroyed
    // hierarchy can be collected even while the fragment lives on.
    target.mTvFgApplyReturnTitle = null;
    target.mTvFgApplyReturnAttr = null;
    target.mTvFgApplyReturnPrice = null;
    target.mTvFgApplyReturnReduce = null;
    target.mTvFgApplyReturnNum = null;
    target.mTvFgApplyReturnAdd = null;
    target.mIvHeaderPrizeDetailDate = null;
    target.mEtFgApplyReturnThdh = null;
    target.mTvFgApplyReturnDate = null;
    target.mIvFgApplyReturnDate = null;
    target.mEtFgApplyReturnFrieght = null;
    target.mEtFgApplyReturnThk = null;
    target.mEtFgApplyReturnReason = null;
    target.mIvApplyPrizeIocn1 = null;
    target.mTvApplyPrizeIcon1 = null;
    target.mRlFgApplyReturnIcon1 = null;
    target.mIvApplyPrizeIocn2 = null;
    target.mTvApplyPrizeIcon2 = null;
    target.mRlFgApplyReturnIcon2 = null;
    target.mIvApplyPrizeIocn3 = null;
    target.mTvApplyPrizeIcon3 = null;
    target.mRlFgApplyReturnIcon3 = null;
    target.mStvFgApplyReturnCommit = null;
    target.mEtKd = null;
    target.mRvList = null;

    // Removing each listener breaks the link from the view back to the fragment through the
    // anonymous class. Each saved reference is then nulled, and all eight clickable views are
    // handled the same way.
    mReduceView.setOnClickListener(null);
    mReduceView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mPrizeDetailDateView.setOnClickListener(null);
    mPrizeDetailDateView = null;
    mDateView.setOnClickListener(null);
    mDateView = null;
    mIcon1View.setOnClickListener(null);
    mIcon1View = null;
    mIcon2View.setOnClickListener(null);
    mIcon2View = null;
    mIcon3View.setOnClickListener(null);
    mIcon3View = null;
    mCommitView.setOnClickListener(null);
    mCommitView = null;
  }
}
