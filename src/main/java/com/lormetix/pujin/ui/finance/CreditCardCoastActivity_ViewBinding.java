/*
 * Binds CreditCardCoastActivity's five @BindView fields from a root view, and wires the back image
 * and card text view to its onClick through debounced listeners. The two View fields keep those
 * clickable views so that unbind can remove their listeners after nulling the activity's fields.
 * Binding must happen before the activity reads the fields, and unbind may run once.
 */
package com.lormetix.pujin.ui.finance;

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

public class CreditCardCoastActivity_ViewBinding implements Unbinder {
  private CreditCardCoastActivity target;

  /**
   * Kept so unbind can detach the click listener of the back image.
   */
  private View view2131296775;

  /**
   * Kept so unbind can detach the click listener of the card text view.
   */
  private View view2131297691;

  @UiThread
  public CreditCardCoastActivity_ViewBinding(CreditCardCoastActivity target) {
    // Searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardCoastActivity_ViewBinding(final CreditCardCoastActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because the same instance is both assigned to the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // DebouncingOnClickListener forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mIvCreditCardCoastIcon = Utils.findRequiredViewAsType(source, R.id.iv_credit_card_coast_icon, "field 'mIvCreditCardCoastIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_credit_card_coast_card, "field 'mTvCreditCardCoastCard' and method 'onClick'");
    target.mTvCreditCardCoastCard = Utils.castView(view, R.id.tv_credit_card_coast_card, "field 'mTvCreditCardCoastCard'", TextView.class);
    view2131297691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRvCreditCardCoastList = Utils.findRequiredViewAsType(source, R.id.rv_credit_card_coast_list, "field 'mRvCreditCardCoastList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardCoastActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mIvCreditCardCoastIcon = null;
    target.mTvCreditCardCoastCard = null;
    target.mRvCreditCardCoastList = null;

    // Removing the listeners drops their reference to the activity through the final target
    // captured by the anonymous listeners.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297691.setOnClickListener(null);
    view2131297691 = null;
  }
}
