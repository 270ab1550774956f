/*
 * Binds AddCardActivity's view fields to views under a given root and sends clicks on four
 * controls to its onClick. The constructor finds each required view by id and casts it to its
 * field's type. For the back, delete, bank and add controls, it also keeps the view and attaches a
 * debouncing click listener. unbind clears the target's fields and removes the four listeners, and
 * calling it a second time throws.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and so also marks the bindings as cleared.
   */
  private AddCardActivity target;

  /**
   * Kept only so unbind can detach the listener; viewDelete, viewBank and viewAdd are kept for the
   * same reason.
   */
  private View viewBack;

  private View viewDelete;

  private View viewBank;

  private View viewAdd;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with an error that uses this description, which
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks. doClick forwards the clicked view, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvAddCardHint = Utils.findRequiredViewAsType(source, R.id.tv_add_card_hint, "field 'mTvAddCardHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_card_delete, "field 'mIvAddCardDelete' and method 'onClick'");
    target.mIvAddCardDelete = Utils.castView(view, R.id.iv_add_card_delete, "field 'mIvAddCardDelete'", ImageView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlAddCardHint = Utils.findRequiredViewAsType(source, R.id.rl_add_card_hint, "field 'mRlAddCardHint'", RelativeLayout.class);
    target.mEtAddCardName = Utils.findRequiredViewAsType(source, R.id.et_add_card_name, "field 'mEtAddCardName'", EditText.class);
    target.mEtAddCardIdNumber = Utils.findRequiredViewAsType(source, R.id.et_add_card_idNumber, "field 'mEtAddCardIdNumber'", EditText.class);
    target.mTvAddCardBankName = Utils.findRequiredViewAsType(source, R.id.tv_add_card_bankName, "field 'mTvAddCardBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_card_bank, "field 'mRlAddCardBank' and method 'onClick'");
    target.mRlAddCardBank = Utils.castView(view, R.id.rl_add_card_bank, "field 'mRlAddCardBank'", RelativeLayout.class);
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAddCardBankNum = Utils.findRequiredViewAsType(source, R.id.et_add_card_bankNum, "field 'mEtAddCardBankNum'", EditText.class);
    target.mEtAddCardPhone = Utils.findRequiredViewAsType(source, R.id.et_add_card_phone, "field 'mEtAddCardPhone'", EditText.class);
    // The add button has no field, only a click route, so its description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_add_card_add, "method 'onClick'");
    viewAdd = view;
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
    AddCardActivity target = this.target;
    // The first call sets target to null, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvAddCardHint = null;
    target.mIvAddCardDelete = null;
    target.mRlAddCardHint = null;
    target.mEtAddCardName = null;
    target.mEtAddCardIdNumber = null;
    target.mTvAddCardBankName = null;
    target.mRlAddCardBank = null;
    target.mEtAddCardBankNum = null;
    target.mEtAddCardPhone = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
