/*
 * Connects QuaryAccountActivity's annotated view fields and onClick handler to the views in a
 * layout. The two-argument constructor looks up each required id under source, casts the view to
 * the field's declared type, and gives six clickable views a debouncing listener that forwards to
 * target.onClick. Those six views are kept in fields so that unbind can remove their listeners
 * after clearing the target's view fields.
 */
package com.lormetix.pujin.ui.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class QuaryAccountActivity_ViewBinding implements Unbinder {
  private QuaryAccountActivity target;

  /**
   * Each of these fields holds one view that received a click listener; they exist only so unbind
   * can detach those listeners.
   */
  private View view2131296353;

  private View view2131296775;

  private View view2131297546;

  private View view2131297547;

  private View view2131297548;

  private View view2131298341;

  @UiThread
  public QuaryAccountActivity_ViewBinding(QuaryAccountActivity target) {
    // For an activity the root to search is the window's decor view, which contains the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuaryAccountActivity_ViewBinding(final QuaryAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the id is absent under
    // source; the same view serves as both field and click target.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished dispatching, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quary_account_card, "field 'mTvQuaryAccountCard' and method 'onClick'");
    target.mTvQuaryAccountCard = Utils.castView(view, R.id.tv_quary_account_card, "field 'mTvQuaryAccountCard'", TextView.class);
    view2131298341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtQuaryAccountCard = Utils.findRequiredViewAsType(source, R.id.et_quary_account_card, "field 'mEtQuaryAccountCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_quary_account_add, "field 'mStvQuaryAccountAdd' and method 'onClick'");
    target.mStvQuaryAccountAdd = Utils.castView(view, R.id.stv_quary_account_add, "field 'mStvQuaryAccountAdd'", SuperTextView.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtQuaryAccountPwd = Utils.findRequiredViewAsType(source, R.id.et_quary_account_pwd, "field 'mEtQuaryAccountPwd'", EditText.class);
    target.mEtQuaryAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_quary_account_phone, "field 'mEtQuaryAccountPhone'", EditText.class);
    target.mEtQuaryAccountCode = Utils.findRequiredViewAsType(source, R.id.et_quary_account_code, "field 'mEtQuaryAccountCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_quary_account_send, "field 'mStvQuaryAccountSend' and method 'onClick'");
    target.mStvQuaryAccountSend = Utils.castView(view, R.id.stv_quary_account_send, "field 'mStvQuaryAccountSend'", SuperTextView.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quary_account_get, "field 'mBtnQuaryAccountGet' and method 'onClick'");
    target.mBtnQuaryAccountGet = Utils.castView(view, R.id.btn_quary_account_get, "field 'mBtnQuaryAccountGet'", Button.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_quary_account_code, "field 'mLlCode'", LinearLayout.class);
    target.mLlIcon = Utils.findRequiredViewAsType(source, R.id.ll_quary_account_iocn, "field 'mLlIcon'", LinearLayout.class);
    target.mEtIconCode = Utils.findRequiredViewAsType(source, R.id.et_quary_account_iconCode, "field 'mEtIconCode'", EditText.class);
    target.mIvIconCode = Utils.findRequiredViewAsType(source, R.id.iv_quary_account_iconCode, "field 'mIvIconCode'", ImageView.class);
    // This view gets only a listener, with no field on the target, so it is looked up but not
    // assigned.
    view = Utils.findRequiredView(source, R.id.stv_quary_account_Iconsend, "method 'onClick'");
    view2131297546 = view;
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
    QuaryAccountActivity target = this.target;
    // unbind may run only once per binding; a second call throws here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvQuaryAccountCard = null;
    target.mEtQuaryAccountCard = null;
    target.mStvQuaryAccountAdd = null;
    target.mEtQuaryAccountPwd = null;
    target.mEtQuaryAccountPhone = null;
    target.mEtQuaryAccountCode = null;
    target.mStvQuaryAccountSend = null;
    target.mBtnQuaryAccountGet = null;
    target.mLlCode = null;
    target.mLlIcon = null;
    target.mEtIconCode = null;
    target.mIvIconCode = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that refer to the activity.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131298341.setOnClickListener(null);
    view2131298341 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
  }
}
