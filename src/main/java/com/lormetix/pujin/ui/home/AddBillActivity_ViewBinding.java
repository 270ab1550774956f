/*
 * Connects AddBillActivity's form views to its fields: the card, loan and life sections, bank
 * name, card number, dates, bill style, custom entry and phone. It sends clicks on eleven of these
 * views to a single onClick(View). unbind must run once, after the views are no longer needed. It
 * nulls every field and detaches each listener through the stored view references.
 */
package com.lormetix.pujin.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class AddBillActivity_ViewBinding implements Unbinder {
  private AddBillActivity target;

  /**
   * There is one field per clickable view. unbind uses each one to remove the listener from that
   * exact view.
   */
  private View view2131296935;

  private View view2131296939;

  private View view2131296937;

  private View view2131297630;

  private View view2131297635;

  private View view2131296330;

  private View view2131297634;

  private View view2131297636;

  private View view2131297631;

  private View view2131297643;

  private View view2131296775;

  @UiThread
  public AddBillActivity_ViewBinding(AddBillActivity target) {
    // This binds against the window's decor view, so every lookup searches the whole activity
    // hierarchy. The content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBillActivity_ViewBinding(final AddBillActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the lookup result long enough to cast it, store it
    // and attach a listener.
    View view;
    target.mIvAddBillCard = Utils.findRequiredViewAsType(source, R.id.iv_add_bill_card, "field 'mIvAddBillCard'", ImageView.class);
    target.mTvAddBillCard = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_card, "field 'mTvAddBillCard'", TextView.class);
    // The card, loan and life rows are clickable containers. A tap anywhere in a row reaches
    // onClick with the row itself as v.
    view = Utils.findRequiredView(source, R.id.ll_add_bill_card, "field 'mLlAddBillCard' and method 'onClick'");
    target.mLlAddBillCard = Utils.castView(view, R.id.ll_add_bill_card, "field 'mLlAddBillCard'", LinearLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view through, so onClick receives v from all eleven
        // sources and can branch on its id.
        target.onClick(v);
      }
    });
    // The title TextView is bound without a listener.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvAddBillCard2 = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_card2, "field 'mTvAddBillCard2'", TextView.class);
    target.mIvAddBillLoan = Utils.findRequiredViewAsType(source, R.id.iv_add_bill_loan, "field 'mIvAddBillLoan'", ImageView.class);
    target.mTvAddBillLoan = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_loan, "field 'mTvAddBillLoan'", TextView.class);
    target.mTvAddBillLoan2 = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_loan2, "field 'mTvAddBillLoan2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_bill_loan, "field 'mLlAddBillLoan' and method 'onClick'");
    target.mLlAddBillLoan = Utils.castView(view, R.id.ll_add_bill_loan, "field 'mLlAddBillLoan'", LinearLayout.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvAddBillLife = Utils.findRequiredViewAsType(source, R.id.iv_add_bill_life, "field 'mIvAddBillLife'", ImageView.class);
    target.mTvAddBillLife = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_life, "field 'mTvAddBillLife'", TextView.class);
    target.mTvAddBillLife2 = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_life2, "field 'mTvAddBillLife2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_bill_life, "field 'mLlAddBillLife' and method 'onClick'");
    target.mLlAddBillLife = Utils.castView(view, R.id.ll_add_bill_life, "field 'mLlAddBillLife'", LinearLayout.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvAddBillOne = Utils.findRequiredViewAsType(source, R.id.iv_add_bill_one, "field 'mIvAddBillOne'", ImageView.class);
    target.mIvAddBillTwo = Utils.findRequiredViewAsType(source, R.id.iv_add_bill_two, "field 'mIvAddBillTwo'", ImageView.class);
    target.mIvAddBillThree = Utils.findRequiredViewAsType(source, R.id.iv_add_bill_three, "field 'mIvAddBillThree'", ImageView.class);
    // The bank name, date, bill style, custom loan, loan date and pay date TextViews act as
    // buttons. Each one is both a stored field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_add_bill_bankName, "field 'mTvAddBillBankName' and method 'onClick'");
    target.mTvAddBillBankName = Utils.castView(view, R.id.tv_add_bill_bankName, "field 'mTvAddBillBankName'", TextView.class);
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The card number EditText is bound with no listener. This binding attaches nothing to its
    // text.
    target.mEtAddBillCardNum = Utils.findRequiredViewAsType(source, R.id.et_add_bill_cardNum, "field 'mEtAddBillCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bill_date, "field 'mTvAddBillDate' and method 'onClick'");
    target.mTvAddBillDate = Utils.castView(view, R.id.tv_add_bill_date, "field 'mTvAddBillDate'", TextView.class);
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ButterKnife's debounce flag is shared by all DebouncingOnClickListeners. A tap on the add
    // button in the same frame as a tap on another bound view is dropped.
    view = Utils.findRequiredView(source, R.id.btn_add_bill_add, "field 'mBtnAddBillAdd' and method 'onClick'");
    target.mBtnAddBillAdd = Utils.castView(view, R.id.btn_add_bill_add, "field 'mBtnAddBillAdd'", Button.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second row of each section (card2, loan2, life2) is bound only as a field, with no click
    // handling.
    target.mLlAddBillCard2 = Utils.findRequiredViewAsType(source, R.id.ll_add_bill_card2, "field 'mLlAddBillCard2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bill_customLoan, "field 'mTvAddBillCustomLoan' and method 'onClick'");
    target.mTvAddBillCustomLoan = Utils.castView(view, R.id.tv_add_bill_customLoan, "field 'mTvAddBillCustomLoan'", TextView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtAddBillCustom = Utils.findRequiredViewAsType(source, R.id.et_add_bill_custom, "field 'mEtAddBillCustom'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bill_dateLoan, "field 'mTvAddBillDateLoan' and method 'onClick'");
    target.mTvAddBillDateLoan = Utils.castView(view, R.id.tv_add_bill_dateLoan, "field 'mTvAddBillDateLoan'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlAddBillLoan2 = Utils.findRequiredViewAsType(source, R.id.ll_add_bill_loan2, "field 'mLlAddBillLoan2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_bill_billStyle, "field 'mTvAddBillBillStyle' and method 'onClick'");
    target.mTvAddBillBillStyle = Utils.castView(view, R.id.tv_add_bill_billStyle, "field 'mTvAddBillBillStyle'", TextView.class);
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bill_payDate, "field 'mTvAddBillPayDate' and method 'onClick'");
    target.mTvAddBillPayDate = Utils.castView(view, R.id.tv_add_bill_payDate, "field 'mTvAddBillPayDate'", TextView.class);
    view2131297643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlAddBillLife2 = Utils.findRequiredViewAsType(source, R.id.ll_add_bill_life2, "field 'mLlAddBillLife2'", LinearLayout.class);
    // These five fields take ids whose names differ from the field names. If an id is renamed in
    // the layout, the id must change here, while the field name can stay.
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_line, "field 'mTvLine'", TextView.class);
    target.mTvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_add_bill_line2, "field 'mTvLine2'", TextView.class);
    target.mRlCustom = Utils.findRequiredViewAsType(source, R.id.rl_add_bill_custom, "field 'mRlCustom'", RelativeLayout.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_add_bill_top, "field 'mLlTop'", LinearLayout.class);
    target.mLlTriangle = Utils.findRequiredViewAsType(source, R.id.ll_add_bill_triangle, "field 'mLlTriangle'", LinearLayout.class);
    // Looked up under et_all_bill_phone. The layout must use exactly this id, or binding throws.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_all_bill_phone, "field 'mEtPhone'", EditText.class);
    // The back arrow gets a listener but no field, so the failure message names only the method.
    // It still throws if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBillActivity target = this.target;
    // A repeat call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbind. Any later access to
    // these fields sees null.
    target.mIvAddBillCard = null;
    target.mTvAddBillCard = null;
    target.mLlAddBillCard = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvAddBillCard2 = null;
    target.mIvAddBillLoan = null;
    target.mTvAddBillLoan = null;
    target.mTvAddBillLoan2 = null;
    target.mLlAddBillLoan = null;
    target.mIvAddBillLife = null;
    target.mTvAddBillLife = null;
    target.mTvAddBillLife2 = null;
    target.mLlAddBillLife = null;
    target.mIvAddBillOne = null;
    target.mIvAddBillTwo = null;
    target.mIvAddBillThree = null;
    target.mTvAddBillBankName = null;
    target.mEtAddBillCardNum = null;
    target.mTvAddBillDate = null;
    target.mBtnAddBillAdd = null;
    target.mLlAddBillCard2 = null;
    target.mTvAddBillCustomLoan = null;
    target.mEtAddBillCustom = null;
    target.mTvAddBillDateLoan = null;
    target.mLlAddBillLoan2 = null;
    target.mTvAddBillBillStyle = null;
    target.mTvAddBillPayDate = null;
    target.mLlAddBillLife2 = null;
    target.mTvLine = null;
    target.mTvLine2 = null;
    target.mRlCustom = null;
    target.mLlTop = null;
    target.mLlTriangle = null;
    target.mEtPhone = null;

    // Each anonymous listener captures the activity. Detaching the listener and then nulling the
    // stored view breaks both the view-to-activity and binding-to-view references.
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297643.setOnClickListener(null);
    view2131297643 = null;
    // The back arrow is detached like the others, even though the activity has no field for it.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
