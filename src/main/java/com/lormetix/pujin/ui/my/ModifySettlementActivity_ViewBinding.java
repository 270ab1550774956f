/*
 * Connects ModifySettlementActivity's annotated fields and click handler to its views. The
 * constructor looks up each view under source (the window's decor view when only the activity is
 * given) and assigns it to the matching field. For six clickable views it keeps the view in a
 * field and installs a DebouncingOnClickListener that forwards to target.onClick. unbind reverses
 * this: it nulls every field, detaches each listener and drops the view references, with target
 * serving as the bound flag.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ModifySettlementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws IllegalStateException.
   */
  private ModifySettlementActivity target;

  /**
   * Kept only so unbind can clear the bank row's listener; the other view fields below play the
   * same role for their own views.
   */
  private View view2131297278;

  private View view2131297277;

  private View view2131297280;

  private View view2131296347;

  private View view2131298217;

  private View view2131296775;

  @UiThread
  public ModifySettlementActivity_ViewBinding(ModifySettlementActivity target) {
    // Binds against the whole window, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySettlementActivity_ViewBinding(final ModifySettlementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is absent or the view has another type.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_modify_settlement_name, "field 'mEtName'", EditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_modify_settlement_idNumber, "field 'mEtIdNumber'", EditText.class);
    target.mTvModifySettlementBankName = Utils.findRequiredViewAsType(source, R.id.tv_modify_settlement_bankName, "field 'mTvModifySettlementBankName'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_modify_settlement_bank, "field 'mRlModifySettlementBank' and method 'onClick'");
    target.mRlModifySettlementBank = Utils.castView(view, R.id.rl_modify_settlement_bank, "field 'mRlModifySettlementBank'", RelativeLayout.class);
    view2131297278 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvModifySettlementAddress = Utils.findRequiredViewAsType(source, R.id.tv_modify_settlement_address, "field 'mTvModifySettlementAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_settlement_address, "field 'mRlModifySettlementAddress' and method 'onClick'");
    target.mRlModifySettlementAddress = Utils.castView(view, R.id.rl_modify_settlement_address, "field 'mRlModifySettlementAddress'", RelativeLayout.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvModifySettlementNet = Utils.findRequiredViewAsType(source, R.id.tv_modify_settlement_net, "field 'mTvModifySettlementNet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_settlement_net, "field 'mRlModifySettlementNet' and method 'onClick'");
    target.mRlModifySettlementNet = Utils.castView(view, R.id.rl_modify_settlement_net, "field 'mRlModifySettlementNet'", RelativeLayout.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtBankNum = Utils.findRequiredViewAsType(source, R.id.et_modify_settlement_bankNum, "field 'mEtBankNum'", EditText.class);
    target.mRlModifySettlementBankNum = Utils.findRequiredViewAsType(source, R.id.rl_modify_settlement_bankNum, "field 'mRlModifySettlementBankNum'", RelativeLayout.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_modify_settlement_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_modify_settlement_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_modify_settlement_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_settlement_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_modify_settlement_send, "field 'mTvSend'", TextView.class);
    view2131298217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_settlement_modify, "field 'mBtnModify' and method 'onClick'");
    target.mBtnModify = Utils.castView(view, R.id.btn_modify_settlement_modify, "field 'mBtnModify'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field, only a listener, so findRequiredView alone is enough.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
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
    ModifySettlementActivity target = this.target;
    // Guard against a double unbind: target is nulled just after this check, so any repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity release its views; any use of them after this point
    // sees null.
    target.mTvIncludeTopTitle2Title = null;
    target.mEtName = null;
    target.mEtIdNumber = null;
    target.mTvModifySettlementBankName = null;
    target.mRlModifySettlementBank = null;
    target.mTvModifySettlementAddress = null;
    target.mRlModifySettlementAddress = null;
    target.mTvModifySettlementNet = null;
    target.mRlModifySettlementNet = null;
    target.mEtBankNum = null;
    target.mRlModifySettlementBankNum = null;
    target.mLlPhone = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvSend = null;
    target.mBtnModify = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks that capture the activity.
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131298217.setOnClickListener(null);
    view2131298217 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
