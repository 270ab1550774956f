/*
 * Connects an AccountingDetailActivity to its views: the constructor looks up the status view,
 * back image, title and list by resource id and assigns them to the activity's fields. It also
 * gives the back image a debounced click listener that calls onClick. unbind nulls the four fields
 * and removes that listener, and it can run once per binding.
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

public class AccountingDetailActivity_ViewBinding implements Unbinder {
  private AccountingDetailActivity target;

  private View backClickView;

  @UiThread
  public AccountingDetailActivity_ViewBinding(AccountingDetailActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountingDetailActivity_ViewBinding(final AccountingDetailActivity target, View source) {
    this.target = target;

    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    View view;
    // The back image is looked up once, then both cast into its field and kept for the listener,
    // so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    target.mRvAccountdingDetailList = Utils.findRequiredViewAsType(source, R.id.rv_accountding_detail_list, "field 'mRvAccountdingDetailList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountingDetailActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mRvAccountdingDetailList = null;

    // Removing the listener also drops its captured reference to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
