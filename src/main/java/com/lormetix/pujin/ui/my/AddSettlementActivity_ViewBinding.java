/*
 * Connects AddSettlementActivity to its layout. The constructor looks up each @BindView field's
 * view by id and assigns it, and gives the six clickable views a listener that forwards to the
 * activity's onClick. Each of those views is also kept in a field so that unbind can remove its
 * listener later. unbind nulls the activity's view fields and these references, and may be called
 * only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class AddSettlementActivity_ViewBinding implements Unbinder {
  private AddSettlementActivity target;

  private View view2131297652;

  private View view2131296775;

  private View view2131297162;

  private View view2131297161;

  private View view2131297163;

  private View view2131296333;

  @UiThread
  public AddSettlementActivity_ViewBinding(AddSettlementActivity target) {
    // With only an activity given, the window's decor view is searched, so every id must be
    // present in the content view set by then.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSettlementActivity_ViewBinding(final AddSettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type, so a layout change surfaces here and not as a later null.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvAddSettlementName = Utils.findRequiredViewAsType(source, R.id.tv_add_settlement_name, "field 'mTvAddSettlementName'", TextView.class);
    target.mTvAddSettlementIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_settlement_idNumber, "field 'mTvAddSettlementIdNumber'", TextView.class);
    target.mTvAddSettlementBankName = Utils.findRequiredViewAsType(source, R.id.tv_add_settlement_bankName, "field 'mTvAddSettlementBankName'", TextView.class);
    target.mTvAddSettlementAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_settlement_address, "field 'mTvAddSettlementAddress'", TextView.class);
    target.mTvAddSettlementNet = Utils.findRequiredViewAsType(source, R.id.tv_add_settlement_net, "field 'mTvAddSettlementNet'", TextView.class);
    target.mEtAddSettlementBankNum = Utils.findRequiredViewAsType(source, R.id.et_add_settlement_bankNum, "field 'mEtAddSettlementBankNum'", EditText.class);
    target.mEtAddSettlementPhone = Utils.findRequiredViewAsType(source, R.id.et_add_settlement_phone, "field 'mEtAddSettlementPhone'", EditText.class);
    target.mEtAddSettlementCode = Utils.findRequiredViewAsType(source, R.id.et_add_settlement_code, "field 'mEtAddSettlementCode'", EditText.class);
    // The send view is both a field and a click target, so it is fetched once, cast for the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_add_settlement_send, "field 'mTvAddSettlementSend' and method 'onClick'");
    target.mTvAddSettlementSend = Utils.castView(view, R.id.tv_add_settlement_send, "field 'mTvAddSettlementSend'", TextView.class);
    view2131297652 = view;
    // DebouncingOnClickListener drops a click that comes before the previous one's re-enable has
    // run, so a double tap reaches onClick once; onClick tells the six views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound only for clicks, so they are stored just for unbind and never
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_settlement_bank, "method 'onClick'");
    view2131297162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_settlement_address, "method 'onClick'");
    view2131297161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_settlement_net, "method 'onClick'");
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_settlement_add, "method 'onClick'");
    view2131296333 = view;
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
    AddSettlementActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the views.
    target.mTvIncludeTopTitle2Title = null;
    target.mTvAddSettlementName = null;
    target.mTvAddSettlementIdNumber = null;
    target.mTvAddSettlementBankName = null;
    target.mTvAddSettlementAddress = null;
    target.mTvAddSettlementNet = null;
    target.mEtAddSettlementBankNum = null;
    target.mEtAddSettlementPhone = null;
    target.mEtAddSettlementCode = null;
    target.mTvAddSettlementSend = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131297652.setOnClickListener(null);
    view2131297652 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297162.setOnClickListener(null);
    view2131297162 = null;
    view2131297161.setOnClickListener(null);
    view2131297161 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
