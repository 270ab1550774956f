/*
 * Connects ObtainReturnActivity's @BindView fields and its onClick method to the views of its
 * layout, and undoes that in unbind. The two-argument constructor finds every required id and
 * casts it to the field's type. The back icon, card text and settle button are also kept in fields
 * and get a click listener that forwards to onClick, while the title, icon and remaining texts are
 * only bound. The one-argument constructor uses the activity's decor view as the root for the
 * lookup. unbind clears all nine fields and removes the three listeners.
 */
package com.lormetix.pujin.ui.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ObtainReturnActivity_ViewBinding implements Unbinder {
  private ObtainReturnActivity target;

  /**
   * Back icon view, kept so unbind can remove its listener.
   */
  private View view2131296775;

  /**
   * Card text view, kept for the same reason.
   */
  private View view2131298248;

  /**
   * Settle button view, kept for the same reason.
   */
  private View view2131296348;

  @UiThread
  public ObtainReturnActivity_ViewBinding(ObtainReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObtainReturnActivity_ViewBinding(final ObtainReturnActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing from the layout, findRequiredView throws an exception naming the field
    // and method given here, so a mismatch shows up when binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // Debouncing drops taps that arrive in quick succession, so one double tap does not run
    // onClick, and the settle request it can start, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mIvObtainReturnIcon = Utils.findRequiredViewAsType(source, R.id.iv_obtain_return_icon, "field 'mIvObtainReturnIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_obtain_return_card, "field 'mTvObtainReturnCard' and method 'onClick'");
    target.mTvObtainReturnCard = Utils.castView(view, R.id.tv_obtain_return_card, "field 'mTvObtainReturnCard'", TextView.class);
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvObtainReturnLast = Utils.findRequiredViewAsType(source, R.id.tv_obtain_return_last, "field 'mTvObtainReturnLast'", TextView.class);
    target.mTvObtainReturnCycle = Utils.findRequiredViewAsType(source, R.id.tv_obtain_return_cycle, "field 'mTvObtainReturnCycle'", TextView.class);
    target.mTvObtainReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_obtain_return_amount, "field 'mTvObtainReturnAmount'", TextView.class);
    target.mTvObtainReturnReturn = Utils.findRequiredViewAsType(source, R.id.tv_obtain_return_return, "field 'mTvObtainReturnReturn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_obtain_return_settle, "field 'mBtnObtainReturnSettle' and method 'onClick'");
    target.mBtnObtainReturnSettle = Utils.castView(view, R.id.btn_obtain_return_settle, "field 'mBtnObtainReturnSettle'", Button.class);
    view2131296348 = view;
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
    ObtainReturnActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mIvObtainReturnIcon = null;
    target.mTvObtainReturnCard = null;
    target.mTvObtainReturnLast = null;
    target.mTvObtainReturnCycle = null;
    target.mTvObtainReturnAmount = null;
    target.mTvObtainReturnReturn = null;
    target.mBtnObtainReturnSettle = null;

    // Removing the listeners drops the last references from these views back to the activity.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
  }
}
