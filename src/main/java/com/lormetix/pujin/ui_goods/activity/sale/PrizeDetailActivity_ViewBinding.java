/*
 * Connects PrizeDetailActivity's view fields to views in a layout and routes taps on the back icon
 * to the activity's no-argument onClick. The constructor looks up each view by id, casts it,
 * stores it on the activity and keeps the clickable view. unbind then detaches that view's
 * listener and nulls every field the constructor set.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class PrizeDetailActivity_ViewBinding implements Unbinder {
  private PrizeDetailActivity target;

  /**
   * Holds the back icon only so that unbind can remove the listener the constructor attached to
   * it.
   */
  private View view7f09026b;

  @UiThread
  public PrizeDetailActivity_ViewBinding(PrizeDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already contain
    // these ids when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeDetailActivity_ViewBinding(final PrizeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source, so a layout missing any of these views fails here rather than leaving a null field.
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    view7f09026b = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one's reset
    // has run, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    target.mRvPrizeDetailList = Utils.findRequiredViewAsType(source, R.id.rv_prize_detail_list, "field 'mRvPrizeDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeDetailActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mRvPrizeDetailList = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
  }
}
