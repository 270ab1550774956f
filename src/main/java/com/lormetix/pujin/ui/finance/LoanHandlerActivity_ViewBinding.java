/*
 * Connects LoanHandlerActivity's @BindView fields and its onClick method to the views of its
 * layout, and undoes that in unbind. The one-argument constructor searches the activity's decor
 * view. The two-argument one finds each required id, casts it to the field's type and, for the
 * back icon and the service text, keeps the view and attaches a click listener that forwards to
 * onClick. unbind can run only once: it clears the fields and listeners so the views stop
 * referring to the activity.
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

public class LoanHandlerActivity_ViewBinding implements Unbinder {
  private LoanHandlerActivity target;

  /**
   * Back icon view, kept so unbind can remove its listener.
   */
  private View view2131296834;

  /**
   * Service text view, kept for the same reason.
   */
  private View view2131298197;

  @UiThread
  public LoanHandlerActivity_ViewBinding(LoanHandlerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanHandlerActivity_ViewBinding(final LoanHandlerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_loan_handler_back, "field 'mIvLoanHandlerBack' and method 'onClick'");
    target.mIvLoanHandlerBack = Utils.castView(view, R.id.iv_loan_handler_back, "field 'mIvLoanHandlerBack'", ImageView.class);
    view2131296834 = view;
    // DebouncingOnClickListener drops taps that follow each other too quickly, so one double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvLoanHandlerTitle = Utils.findRequiredViewAsType(source, R.id.tv_loan_handler_title, "field 'mTvLoanHandlerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loan_handler_service, "field 'mTvLoanHandlerService' and method 'onClick'");
    target.mTvLoanHandlerService = Utils.castView(view, R.id.tv_loan_handler_service, "field 'mTvLoanHandlerService'", TextView.class);
    view2131298197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvLoanHandlerList = Utils.findRequiredViewAsType(source, R.id.rv_loan_handler_list, "field 'mRvLoanHandlerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanHandlerActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLoanHandlerBack = null;
    target.mTvLoanHandlerTitle = null;
    target.mTvLoanHandlerService = null;
    target.mRvLoanHandlerList = null;

    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
  }
}
