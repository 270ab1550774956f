/*
 * Fills PosDetailActivity's annotated view fields from its layout and forwards clicks on the back
 * icon and the apply button to the activity's onClick(View); unbind reverses both. The
 * one-argument constructor searches the activity window's decor view. The two-argument one takes
 * any root view, looks up each id, checks the view's type and assigns it to the target. The two
 * clickable views are also stored here so unbind can remove their listeners after nulling the
 * target's fields; a second unbind call throws.
 */
package com.lormetix.pujin.ui.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class PosDetailActivity_ViewBinding implements Unbinder {
  private PosDetailActivity target;

  /**
   * The back icon and apply button, kept here only so unbind can detach their listeners.
   */
  private View view2131296775;

  private View view2131297542;

  @UiThread
  public PosDetailActivity_ViewBinding(PosDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the lookup throw, with the quoted field name
   * in the message, so the layout must contain every id bound here.
   */
  @UiThread
  public PosDetailActivity_ViewBinding(final PosDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // Each debouncing listener forwards the tapped view to target.onClick; it captures target,
    // which is why unbind has to remove the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mIvPosDetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_pos_detail_icon, "field 'mIvPosDetailIcon'", ImageView.class);
    target.mTvPosDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_pos_detail_title, "field 'mTvPosDetailTitle'", TextView.class);
    target.mTvPosDetailRate = Utils.findRequiredViewAsType(source, R.id.tv_pos_detail_rate, "field 'mTvPosDetailRate'", TextView.class);
    target.mTvPosDetailDetail = Utils.findRequiredViewAsType(source, R.id.tv_pos_detail_detail, "field 'mTvPosDetailDetail'", TextView.class);
    target.mTvPosDetailMode = Utils.findRequiredViewAsType(source, R.id.tv_pos_detail_mode, "field 'mTvPosDetailMode'", TextView.class);
    target.mTvPosDetailSvip = Utils.findRequiredViewAsType(source, R.id.tv_pos_detail_svip, "field 'mTvPosDetailSvip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_pos_detail_apply, "field 'mStvPosDetailApply' and method 'onClick'");
    target.mStvPosDetailApply = Utils.castView(view, R.id.stv_pos_detail_apply, "field 'mStvPosDetailApply'", SuperTextView.class);
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlPosDetailBottom = Utils.findRequiredViewAsType(source, R.id.rl_pos_detail_bottom, "field 'mRlPosDetailBottom'", RelativeLayout.class);
  }

  /**
   * target is read and nulled before anything else, so a second call hits the exception instead of
   * running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    PosDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mIvPosDetailIcon = null;
    target.mTvPosDetailTitle = null;
    target.mTvPosDetailRate = null;
    target.mTvPosDetailDetail = null;
    target.mTvPosDetailMode = null;
    target.mTvPosDetailSvip = null;
    target.mStvPosDetailApply = null;
    target.mRlPosDetailBottom = null;

    // Listeners are cleared through the views stored here, not through the activity's fields,
    // because those fields were just set to null.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
  }
}
