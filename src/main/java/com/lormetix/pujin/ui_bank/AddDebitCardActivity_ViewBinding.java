/*
 * Binds the add-debit-card screen's views to AddDebitCardActivity fields and sends clicks from the
 * back icon, the confirm button and the bank label to its onClick method. The constructor finds
 * and casts each view under a root, and wires a debouncing listener on each of the three clickable
 * ones. Those three views are kept so unbind can detach their listeners. unbind also nulls every
 * bound field, and it throws if it is called a second time.
 */
package com.lormetix.pujin.ui_bank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class AddDebitCardActivity_ViewBinding implements Unbinder {
  private AddDebitCardActivity target;

  /**
   * The three clickable views in wiring order (back icon, confirm button, bank label), kept only
   * so unbind can remove their listeners.
   */
  private View view;
  private View view2;
  private View view3;

  @UiThread
  public AddDebitCardActivity_ViewBinding(AddDebitCardActivity target) {
    // Searches the whole window under the decor view; the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDebitCardActivity_ViewBinding(final AddDebitCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this string, if the id is missing;
    // castView throws if the type differs.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    this.view = view;
    // The debouncing listener lets one click through until it has been handled, so a double tap on
    // back or confirm runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
    target.mTbIncludeTopTitle2Outer = Utils.findRequiredViewAsType(source, R.id.tb_include_top_title2_outer, "field 'mTbIncludeTopTitle2Outer'", Toolbar.class);
    // Display and input views are bound without listeners and are not kept in the view fields.
    target.mEtToRepayCardno = Utils.findRequiredViewAsType(source, R.id.et_to_repay_cardno, "field 'mEtToRepayCardno'", EditText.class);
    target.mTvToRepayName = Utils.findRequiredViewAsType(source, R.id.tv_to_repay_name, "field 'mTvToRepayName'", TextView.class);
    target.mTvToRepayId = Utils.findRequiredViewAsType(source, R.id.tv_to_repay_id, "field 'mTvToRepayId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_repay_sure, "field 'mBtnToRepaySure' and method 'onClick'");
    target.mBtnToRepaySure = Utils.castView(view, R.id.btn_to_repay_sure, "field 'mBtnToRepaySure'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_all_debit_card_phone, "field 'mEtPhone'", EditText.class);
    // The bank label is both a bound field and a click source; its click opens the bank picker
    // through the activity's onClick.
    view = Utils.findRequiredView(source, R.id.tv_add_debit_card_bankName, "field 'mTvBankName' and method 'onClick'");
    target.mTvBankName = Utils.castView(view, R.id.tv_add_debit_card_bankName, "field 'mTvBankName'", TextView.class);
    view3 = view;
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
    AddDebitCardActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvIncludeTopTitle2Right = null;
    target.mTbIncludeTopTitle2Outer = null;
    target.mEtToRepayCardno = null;
    target.mTvToRepayName = null;
    target.mTvToRepayId = null;
    target.mBtnToRepaySure = null;
    target.mEtPhone = null;
    target.mTvBankName = null;

    // The listeners capture the activity, so clearing them keeps the views from holding it once
    // bindings are gone.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
