/*
 * Attaches FinanceFragment's annotated fields to views inside a given source view and routes
 * fifteen click targets to its onClick. The constructor binds twenty-nine display fields first,
 * each found by id and cast to its declared type. It then finds the clickable ids, attaches a
 * listener to each that forwards to target.onClick, and keeps each such view in its own field.
 * unbind reverses both steps: it nulls the target's fields, then removes every listener and drops
 * the kept views.
 */
package com.lormetix.pujin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.youth.banner.Banner;

/**
 * Only a constructor taking an explicit source view is present, so the caller must pass the root
 * of the fragment's inflated layout.
 */
public class FinanceFragment_ViewBinding implements Unbinder {
  private FinanceFragment target;

  /**
   * Each private View field holds one click target for the life of the binding; unbind needs it
   * because most of these views are stored nowhere else.
   */
  private View view7f0905dc;

  private View view7f0903ad;

  private View view7f0903a8;

  private View view7f0902b7;

  private View view7f0902b4;

  private View view7f0902b5;

  private View view7f0902b6;

  private View view7f0905dd;

  private View view7f0903a9;

  private View view7f0903af;

  private View view7f0903ae;

  private View view7f0903aa;

  private View view7f0903ab;

  private View view7f0903ac;

  private View view7f090192;

  @UiThread
  public FinanceFragment_ViewBinding(final FinanceFragment target, View source) {
    // target is stored before any lookup; a missing id throws partway through, leaving the
    // fragment only partly bound and unbind never reachable.
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the cast, throwing with the field name in the
    // message if the id is absent or has the wrong view type.
    target.mBannerFgFinanceBanner = Utils.findRequiredViewAsType(source, R.id.banner_fg_finance_banner, "field 'mBannerFgFinanceBanner'", Banner.class);
    target.mEtFgFinanceSearch = Utils.findRequiredViewAsType(source, R.id.et_fg_finance_search, "field 'mEtFgFinanceSearch'", EditText.class);
    target.mRvFgFinanceList = Utils.findRequiredViewAsType(source, R.id.rv_fg_finance_list, "field 'mRvFgFinanceList'", RecyclerView.class);
    target.mTvFgFinanceQuota = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_quota, "field 'mTvFgFinanceQuota'", TextView.class);
    target.mTvFgFinanceQuota2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_quota2, "field 'mTvFgFinanceQuota2'", TextView.class);
    target.mIvFgFinanceQuota = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_quota, "field 'mIvFgFinanceQuota'", ImageView.class);
    target.mTvFgFinanceActivity = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_activity, "field 'mTvFgFinanceActivity'", TextView.class);
    target.mTvFgFinanceActivity2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_activity2, "field 'mTvFgFinanceActivity2'", TextView.class);
    target.mIvFgFinanceActivity = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_activity, "field 'mIvFgFinanceActivity'", ImageView.class);
    target.mTvFgFinanceWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_withdraw, "field 'mTvFgFinanceWithdraw'", TextView.class);
    target.mIvFgFinanceWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_withdraw, "field 'mIvFgFinanceWithdraw'", ImageView.class);
    target.mTvFgFinanceCart = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_cart, "field 'mTvFgFinanceCart'", TextView.class);
    target.mIvFgFinanceCart = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_cart, "field 'mIvFgFinanceCart'", ImageView.class);
    target.mTvFgFinanceNet = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_net, "field 'mTvFgFinanceNet'", TextView.class);
    target.mIvFgFinanceNet = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_net, "field 'mIvFgFinanceNet'", ImageView.class);
    target.mTvFgFinanceSupermarket = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_supermarket, "field 'mTvFgFinanceSupermarket'", TextView.class);
    target.mIvFgFinanceSupermarket = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_supermarket, "field 'mIvFgFinanceSupermarket'", ImageView.class);
    // For the borrow, yinrendai, wallet and dd groups the image field is bound before the text
    // fields, unlike the text-then-image order above; the order has no effect beyond the sequence
    // of lookups.
    target.mIvFgFinanceBorrow = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_borrow, "field 'mIvFgFinanceBorrow'", ImageView.class);
    target.mTvFgFinanceBorrow = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_borrow, "field 'mTvFgFinanceBorrow'", TextView.class);
    target.mTvFgFinanceBorrow2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_borrow2, "field 'mTvFgFinanceBorrow2'", TextView.class);
    target.mIvFgFinanceYinrendai = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_yinrendai, "field 'mIvFgFinanceYinrendai'", ImageView.class);
    target.mTvFgFinanceYinrendai = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_yinrendai, "field 'mTvFgFinanceYinrendai'", TextView.class);
    target.mTvFgFinanceYinrendai2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_yinrendai2, "field 'mTvFgFinanceYinrendai2'", TextView.class);
    target.mIvFgFinanceWallet = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_wallet, "field 'mIvFgFinanceWallet'", ImageView.class);
    target.mTvFgFinanceWallet = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_wallet, "field 'mTvFgFinanceWallet'", TextView.class);
    target.mTvFgFinanceWallet2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_wallet2, "field 'mTvFgFinanceWallet2'", TextView.class);
    target.mIvFgFinanceDd = Utils.findRequiredViewAsType(source, R.id.iv_fg_finance_dd, "field 'mIvFgFinanceDd'", ImageView.class);
    target.mTvFgFinanceDd = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_dd, "field 'mTvFgFinanceDd'", TextView.class);
    target.mTvFgFinanceDd2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_finance_dd2, "field 'mTvFgFinanceDd2'", TextView.class);
    // Click-only ids from here on: the view is found with a description naming just the method,
    // never cast, and never written to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_fg_finance_checkAll, "method 'onClick'");
    view7f0905dc = view;
    // Every listener here forwards to the same target.onClick, so that method must tell all
    // fifteen sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Clicks on the quota row go to onClick, while the quota text and image fields bound above get
    // no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_quota, "method 'onClick'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_activity, "method 'onClick'");
    view7f0903a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_finance_withdraw, "method 'onClick'");
    view7f0902b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The withdraw, cart, net and supermarket rows each use the ll_ prefix, and their text and
    // image fields were bound earlier without listeners.
    view = Utils.findRequiredView(source, R.id.ll_fg_finance_cart, "method 'onClick'");
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_finance_net, "method 'onClick'");
    view7f0902b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fg_finance_supermarket, "method 'onClick'");
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // A second check-all id, separate from the first, handled by the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_fg_finance_checkAll2, "method 'onClick'");
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The borrow, yinrendai, wallet and dd rows follow the same pattern as the quota row: a
    // clickable container whose display fields are bound without listeners.
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_borrow, "method 'onClick'");
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_yinrendai, "method 'onClick'");
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_wallet, "method 'onClick'");
    view7f0903ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_dd, "method 'onClick'");
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The help and query rows have no display fields bound in this class; they exist here only as
    // click targets.
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_help, "method 'onClick'");
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fg_finance_query, "method 'onClick'");
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The apply-quota image is click-only and is a different id from iv_fg_finance_quota, which is
    // bound as a field without a listener.
    view = Utils.findRequiredView(source, R.id.iv_fg_finance_applyQuota, "method 'onClick'");
    view7f090192 = view;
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
    FinanceFragment target = this.target;
    // Setting target to null first makes any second call fail here, before fields or listeners are
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-nine fields the constructor assigned, so the fragment no longer refers to
    // views from the released layout.
    target.mBannerFgFinanceBanner = null;
    target.mEtFgFinanceSearch = null;
    target.mRvFgFinanceList = null;
    target.mTvFgFinanceQuota = null;
    target.mTvFgFinanceQuota2 = null;
    target.mIvFgFinanceQuota = null;
    target.mTvFgFinanceActivity = null;
    target.mTvFgFinanceActivity2 = null;
    target.mIvFgFinanceActivity = null;
    target.mTvFgFinanceWithdraw = null;
    target.mIvFgFinanceWithdraw = null;
    target.mTvFgFinanceCart = null;
    target.mIvFgFinanceCart = null;
    target.mTvFgFinanceNet = null;
    target.mIvFgFinanceNet = null;
    target.mTvFgFinanceSupermarket = null;
    target.mIvFgFinanceSupermarket = null;
    target.mIvFgFinanceBorrow = null;
    target.mTvFgFinanceBorrow = null;
    target.mTvFgFinanceBorrow2 = null;
    target.mIvFgFinanceYinrendai = null;
    target.mTvFgFinanceYinrendai = null;
    target.mTvFgFinanceYinrendai2 = null;
    target.mIvFgFinanceWallet = null;
    target.mTvFgFinanceWallet = null;
    target.mTvFgFinanceWallet2 = null;
    target.mIvFgFinanceDd = null;
    target.mTvFgFinanceDd = null;
    target.mTvFgFinanceDd2 = null;

    // Every kept view is non-null here, because the constructor throws before finishing if any
    // lookup fails and unbind then has nothing to clear.
    view7f0905dc.setOnClickListener(null);
    view7f0905dc = null;
    // Detaching each listener stops the views from keeping the fragment reachable through the
    // anonymous classes, which capture target.
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f0903a8.setOnClickListener(null);
    view7f0903a8 = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
    view7f0903ae.setOnClickListener(null);
    view7f0903ae = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    // The last pair matches the last listener attached in the constructor; a click target added
    // there needs a matching pair here.
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
  }
}
