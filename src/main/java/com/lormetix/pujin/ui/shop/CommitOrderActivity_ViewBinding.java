/*
 * Binds the views of a CommitOrderActivity to its fields and routes their clicks through
 * ButterKnife helpers. The constructor looks up each required view under a source view, casts it
 * to the field's type and stores it on the target. For six clickable views it also installs a
 * debouncing listener that forwards every click to the target's single onClick method. Those six
 * views are kept in this object's own fields so that unbind can later remove their listeners.
 * Binding happens once in the constructor, and unbind may run only once after it; a second call
 * throws.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

/**
 * Holds the bound activity and the six views whose listeners it installed; target becomes null
 * once unbind has run, and unbind checks this to detect a repeated call.
 */
public class CommitOrderActivity_ViewBinding implements Unbinder {
  private CommitOrderActivity target;

  /**
   * Each of these six fields holds one clickable view and is used only so that unbind can clear
   * the listener set on that view.
   */
  private View view2131297173;

  private View view2131297168;

  private View view2131296775;

  private View view2131296338;

  private View view2131297172;

  private View view2131297170;

  @UiThread
  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout; if the layout has not been set yet, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted string only names the field in that error message.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    // The view is fetched untyped first so that the same view can both fill the field, through
    // castView, and receive the click listener; the description names both uses for the error
    // text.
    view = Utils.findRequiredView(source, R.id.rl_commit_order_no, "field 'mRlCommitOrderNo' and method 'onClick'");
    target.mRlCommitOrderNo = Utils.castView(view, R.id.rl_commit_order_no, "field 'mRlCommitOrderNo'", RelativeLayout.class);
    view2131297173 = view;
    // The debouncing listener ignores a click that arrives right after another handled click, so a
    // quick double tap reaches onClick only once; onClick must tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCommitOrderName = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_name, "field 'mTvCommitOrderName'", TextView.class);
    target.mTvCommitOrderPhone = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_phone, "field 'mTvCommitOrderPhone'", TextView.class);
    target.mTvCommitOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_address, "field 'mTvCommitOrderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commit_order_address, "field 'mRlCommitOrderAddress' and method 'onClick'");
    target.mRlCommitOrderAddress = Utils.castView(view, R.id.rl_commit_order_address, "field 'mRlCommitOrderAddress'", RelativeLayout.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvCommitOrderList = Utils.findRequiredViewAsType(source, R.id.rv_commit_order_list, "field 'mRvCommitOrderList'", RecyclerView.class);
    target.mTvCommitOrderInvoivce = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_invoivce, "field 'mTvCommitOrderInvoivce'", TextView.class);
    target.mTvCommitOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_coupon, "field 'mTvCommitOrderCoupon'", TextView.class);
    target.mTvCommitOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_price, "field 'mTvCommitOrderPrice'", TextView.class);
    target.mTvCommitOrderFreight = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_freight, "field 'mTvCommitOrderFreight'", TextView.class);
    target.mTvCommitOrderCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_couponPrice, "field 'mTvCommitOrderCouponPrice'", TextView.class);
    target.mTvCommitOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_amount, "field 'mTvCommitOrderAmount'", TextView.class);
    target.mLlBg = Utils.findRequiredViewAsType(source, R.id.ll_commit_order_bg, "field 'mLlBg'", LinearLayout.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_integral, "field 'mTvIntegral'", TextView.class);
    target.mRlWfAccount = Utils.findRequiredViewAsType(source, R.id.rl_commit_order_wfAccount, "field 'mRlWfAccount'", RelativeLayout.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_commit_order_account, "field 'mEtAccount'", EditText.class);
    target.mRlTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_commit_order_totalAmount, "field 'mRlTotalAmount'", RelativeLayout.class);
    target.mRlCouponPrice = Utils.findRequiredViewAsType(source, R.id.rl_commit_order_couponPrice, "field 'mRlCouponPrice'", RelativeLayout.class);
    target.mRlOrderAmount = Utils.findRequiredViewAsType(source, R.id.rl_commit_order_orderAmount, "field 'mRlOrderAmount'", RelativeLayout.class);
    target.mTvWf = Utils.findRequiredViewAsType(source, R.id.tv_commit_order_wf, "field 'mTvWf'", TextView.class);
    // This view and the three after it are bound only for clicks and are not stored on the target,
    // so the fields in this object are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_order_commit, "method 'onClick'");
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_commit_order_invoice, "method 'onClick'");
    view2131297172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_commit_order_coupon, "method 'onClick'");
    view2131297170 = view;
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
    CommitOrderActivity target = this.target;
    // Clearing target before touching the fields makes a second unbind throw instead of repeating
    // the work on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code that uses them
    // after unbind will see null.
    target.mTvIncludeTopTitle2Title = null;
    target.mRlCommitOrderNo = null;
    target.mTvCommitOrderName = null;
    target.mTvCommitOrderPhone = null;
    target.mTvCommitOrderAddress = null;
    target.mRlCommitOrderAddress = null;
    target.mRvCommitOrderList = null;
    target.mTvCommitOrderInvoivce = null;
    target.mTvCommitOrderCoupon = null;
    target.mTvCommitOrderPrice = null;
    target.mTvCommitOrderFreight = null;
    target.mTvCommitOrderCouponPrice = null;
    target.mTvCommitOrderAmount = null;
    target.mLlBg = null;
    target.mTvIntegral = null;
    target.mRlWfAccount = null;
    target.mEtAccount = null;
    target.mRlTotalAmount = null;
    target.mRlCouponPrice = null;
    target.mRlOrderAmount = null;
    target.mTvWf = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures the activity, and a view that outlives this binding would otherwise keep the
    // activity reachable.
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131297172.setOnClickListener(null);
    view2131297172 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
  }
}
