/*
 * Connects a DeliverAgainFg to its inflated layout. The constructor looks up twenty views in
 * source by resource id and stores them in the fragment's fields. It gives seven of those views
 * debounced click listeners, and each listener forwards to the fragment's single onClick(View).
 * unbind() first nulls the fragment's fields and then detaches the seven listeners, so this object
 * keeps its own references to those views. Build the binding on the UI thread and call unbind()
 * once when the view is torn down, because a second call throws.
 */
package com.lormetix.pujin.ui_goods.fg.apply_sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class DeliverAgainFg_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind() clears it, and unbind() checks
   * it for null to detect a repeated call.
   */
  private DeliverAgainFg target;

  /**
   * The clickable views are held here rather than read back from the fragment because unbind() has
   * already nulled the fragment's fields when it removes the listeners.
   */
  private View mReduceView;

  private View mAddView;

  private View mOldAddressView;

  private View mIcon1View;

  private View mIcon2View;

  private View mIcon3View;

  private View mCommitView;

  /**
   * This must run on the main thread. Each required lookup throws IllegalStateException if the id
   * is missing from source or the view has another type, and the quoted text names the field.
   * Fields assigned before that failure stay set.
   */
  @UiThread
  public DeliverAgainFg_ViewBinding(final DeliverAgainFg target, View source) {
    this.target = target;

    // A reusable holder for each clickable view. Each view is found once as a plain View, cast for
    // the fragment field, saved for unbind(), and then given its listener.
    View view;
    target.mTvFgDeliverAgainTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_deliver_again_title, "field 'mTvFgDeliverAgainTitle'", TextView.class);
    target.mTvFgDeliverAgainAttr = Utils.findRequiredViewAsType(source, R.id.tv_fg_deliver_again_attr, "field 'mTvFgDeliverAgainAttr'", TextView.class);
    target.mTvFgDeliverAgainPrice = Utils.findRequiredViewAsType(source, R.id.tv_fg_deliver_again_price, "field 'mTvFgDeliverAgainPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_deliver_again_reduce, "field 'mTvFgDeliverAgainReduce' and method 'onClick'");
    target.mTvFgDeliverAgainReduce = Utils.castView(view, R.id.tv_fg_deliver_again_reduce, "field 'mTvFgDeliverAgainReduce'", TextView.class);
    mReduceView = view;
    // The debouncing listener ignores any other debounced click, on this view or another, until
    // the main thread handles its next message, so a quick double tap calls onClick only once. The
    // clicked view is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvFgDeliverAgainNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_deliver_again_num, "field 'mTvFgDeliverAgainNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_deliver_again_add, "field 'mTvFgDeliverAgainAdd' and method 'onClick'");
    target.mTvFgDeliverAgainAdd = Utils.castView(view, R.id.tv_fg_deliver_again_add, "field 'mTvFgDeliverAgainAdd'", TextView.class);
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtFgDeliverAgainAddress = Utils.findRequiredViewAsType(source, R.id.et_fg_deliver_again_address, "field 'mEtFgDeliverAgainAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_deliver_again_oldAddress, "field 'mTvFgDeliverAgainOldAddress' and method 'onClick'");
    target.mTvFgDeliverAgainOldAddress = Utils.castView(view, R.id.tv_fg_deliver_again_oldAddress, "field 'mTvFgDeliverAgainOldAddress'", TextView.class);
    mOldAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtFgDeliverAgainCause = Utils.findRequiredViewAsType(source, R.id.et_fg_deliver_again_cause, "field 'mEtFgDeliverAgainCause'", EditText.class);
    // In each icon slot the ImageView and TextView are bound as plain fields. Only the enclosing
    // RelativeLayout gets a click listener.
    target.mIvDeliverAgainIocn1 = Utils.findRequiredViewAsType(source, R.id.iv_deliver_again_iocn1, "field 'mIvDeliverAgainIocn1'", ImageView.class);
    target.mTvFgDeliverAgainIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_fg_deliver_again_icon1, "field 'mTvFgDeliverAgainIcon1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_deliver_again_icon1, "field 'mRlFgDeliverAgainIcon1' and method 'onClick'");
    target.mRlFgDeliverAgainIcon1 = Utils.castView(view, R.id.rl_fg_deliver_again_icon1, "field 'mRlFgDeliverAgainIcon1'", RelativeLayout.class);
    mIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvFgDeliverAgainIocn2 = Utils.findRequiredViewAsType(source, R.id.iv_fg_deliver_again_iocn2, "field 'mIvFgDeliverAgainIocn2'", ImageView.class);
    target.mTvFgDeliverAgainIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_fg_deliver_again_icon2, "field 'mTvFgDeliverAgainIcon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_deliver_again_icon2, "field 'mRlFgDeliverAgainIcon2' and method 'onClick'");
    target.mRlFgDeliverAgainIcon2 = Utils.castView(view, R.id.rl_fg_deliver_again_icon2, "field 'mRlFgDeliverAgainIcon2'", RelativeLayout.class);
    mIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvFgDeliverAgainIocn3 = Utils.findRequiredViewAsType(source, R.id.iv_fg_deliver_again_iocn3, "field 'mIvFgDeliverAgainIocn3'", ImageView.class);
    target.mTvFgDeliverAgainIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_fg_deliver_again_icon3, "field 'mTvFgDeliverAgainIcon3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_deliver_again_icon3, "field 'mRlFgDeliverAgainIcon3' and method 'onClick'");
    target.mRlFgDeliverAgainIcon3 = Utils.castView(view, R.id.rl_fg_deliver_again_icon3, "field 'mRlFgDeliverAgainIcon3'", RelativeLayout.class);
    mIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fg_deliver_again_commit, "field 'mStvFgDeliverAgainCommit' and method 'onClick'");
    target.mStvFgDeliverAgainCommit = Utils.castView(view, R.id.stv_fg_deliver_again_commit, "field 'mStvFgDeliverAgainCommit'", SuperTextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list is bound under rv_fg_apply_deliver_spec, which is the same id that
    // ExchangeGoodsFg_ViewBinding uses for its mRvList.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_fg_apply_deliver_spec, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverAgainFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the fragment's references to the old view hierarchy. Until a new binding is
    // constructed, each of these fields reads as null.
    target.mTvFgDeliverAgainTitle = null;
    target.mTvFgDeliverAgainAttr = null;
    target.mTvFgDeliverAgainPrice = null;
    target.mTvFgDeliverAgainReduce = null;
    target.mTvFgDeliverAgainNum = null;
    target.mTvFgDeliverAgainAdd = null;
    target.mEtFgDeliverAgainAddress = null;
    target.mTvFgDeliverAgainOldAddress = null;
    target.mEtFgDeliverAgainCause = null;
    target.mIvDeliverAgainIocn1 = null;
    target.mTvFgDeliverAgainIcon1 = null;
    target.mRlFgDeliverAgainIcon1 = null;
    target.mIvFgDeliverAgainIocn2 = null;
    target.mTvFgDeliverAgainIcon2 = null;
    target.mRlFgDeliverAgainIcon2 = null;
    target.mIvFgDeliverAgainIocn3 = null;
    target.mTvFgDeliverAgainIcon3 = null;
    target.mRlFgDeliverAgainIcon3 = null;
    target.mStvFgDeliverAgainCommit = null;
    target.mRvList = null;

    // Removing each listener cuts the link from the view to the anonymous listener that holds the
    // fragment. A view that outlives this binding then no longer sends clicks to the fragment.
    mReduceView.setOnClickListener(null);
    mReduceView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mOldAddressView.setOnClickListener(null);
    mOldAddressView = null;
    mIcon1View.setOnClickListener(null);
    mIcon1View = null;
    mIcon2View.setOnClickListener(null);
    mIcon2View = null;
    mIcon3View.setOnClickListener(null);
    mIcon3View = null;
    mCommitView.setOnClickListener(null);
    mCommitView = null;
  }
}
