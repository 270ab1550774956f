/*
 * Connects CompenateFg to its inflated layout. The constructor looks up each view by id, casts it
 * and stores it in the fragment's fields. For the three picture slots and the commit button it
 * also attaches a click listener that forwards to the fragment's onClick. The clickable views are
 * also kept in fields of their own so that unbind can detach their listeners; unbind clears every
 * field and listener it set, after which the binding cannot be used again.
 */
package com.lormetix.pujin.ui_goods.fg.apply_sale;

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

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class CompenateFg_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where null marks the binding as already released.
   */
  private CompenateFg target;

  /**
   * The four view fields hold the clickable views (slots 1, 2 and 3, then commit) only so that
   * unbind can remove their listeners.
   */
  private View view2131297183;

  private View view2131297184;

  private View view2131297185;

  private View view2131297503;

  /**
   * Must run on the UI thread, with source being the fragment's root view; if a required id is
   * missing from the layout or the view has another type, ButterKnife throws with the field named
   * in the message.
   */
  @UiThread
  public CompenateFg_ViewBinding(final CompenateFg target, View source) {
    this.target = target;

    View view;
    target.mTvFgCompensateTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_compensate_title, "field 'mTvFgCompensateTitle'", TextView.class);
    target.mEtFgCompensateMoney = Utils.findRequiredViewAsType(source, R.id.et_fg_compensate_money, "field 'mEtFgCompensateMoney'", EditText.class);
    target.mEtFgCompensateReason = Utils.findRequiredViewAsType(source, R.id.et_fg_compensate_reason, "field 'mEtFgCompensateReason'", EditText.class);
    target.mIvFgCompensateIocn1 = Utils.findRequiredViewAsType(source, R.id.iv_fg_compensate_iocn1, "field 'mIvFgCompensateIocn1'", ImageView.class);
    target.mTvFgCompensateIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_fg_compensate_icon1, "field 'mTvFgCompensateIcon1'", TextView.class);
    // Clickable views are first found without a type, so the same reference serves both the cast
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_fg_compensate_icon1, "field 'mRlFgCompensateIcon1' and method 'onClick'");
    target.mRlFgCompensateIcon1 = Utils.castView(view, R.id.rl_fg_compensate_icon1, "field 'mRlFgCompensateIcon1'", RelativeLayout.class);
    view2131297183 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been
    // handled, so a quick double tap usually calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    target.mIvFgCompensateIocn2 = Utils.findRequiredViewAsType(source, R.id.iv_fg_compensate_iocn2, "field 'mIvFgCompensateIocn2'", ImageView.class);
    target.mTvFgCompensateIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_compensate_icon2, "field 'mTvFgCompensateIcon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_compensate_icon2, "field 'mRlFgCompensateIcon2' and method 'onClick'");
    target.mRlFgCompensateIcon2 = Utils.castView(view, R.id.rl_fg_compensate_icon2, "field 'mRlFgCompensateIcon2'", RelativeLayout.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvFgCompensateIocn3 = Utils.findRequiredViewAsType(source, R.id.iv_fg_compensate_iocn3, "field 'mIvFgCompensateIocn3'", ImageView.class);
    target.mTvFgCompensateIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_fg_compensate_icon3, "field 'mTvFgCompensateIcon3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_compensate_icon3, "field 'mRlFgCompensateIcon3' and method 'onClick'");
    target.mRlFgCompensateIcon3 = Utils.castView(view, R.id.rl_fg_compensate_icon3, "field 'mRlFgCompensateIcon3'", RelativeLayout.class);
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fg_compensate_commit, "field 'mStvFgCompensateCommit' and method 'onClick'");
    target.mStvFgCompensateCommit = Utils.castView(view, R.id.stv_fg_compensate_commit, "field 'mStvFgCompensateCommit'", SuperTextView.class);
    view2131297503 = view;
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
    CompenateFg target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to its old views.
    target.mTvFgCompensateTitle = null;
    target.mEtFgCompensateMoney = null;
    target.mEtFgCompensateReason = null;
    target.mIvFgCompensateIocn1 = null;
    target.mTvFgCompensateIcon1 = null;
    target.mRlFgCompensateIcon1 = null;
    target.mIvFgCompensateIocn2 = null;
    target.mTvFgCompensateIcon2 = null;
    target.mRlFgCompensateIcon2 = null;
    target.mIvFgCompensateIocn3 = null;
    target.mTvFgCompensateIcon3 = null;
    target.mRlFgCompensateIcon3 = null;
    target.mStvFgCompensateCommit = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
  }
}
