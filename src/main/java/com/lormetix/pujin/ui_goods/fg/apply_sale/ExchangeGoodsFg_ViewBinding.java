/*
 * Connects an ExchangeGoodsFg to its inflated layout. The constructor resolves twenty-six views
 * from source by resource id into the fragment's fields. It gives nine of them debounced click
 * listeners, and each one forwards to the fragment's single onClick(View). Compared with
 * DeliverAgainFg_ViewBinding, the extra clickable views are the ImageViews at
 * iv_fg_exchange_goods_kd and iv_fg_exchange_goods_date, each placed beside an input or text
 * field. The nine clickable views are also held by this object, so unbind() can detach their
 * listeners after it has nulled the fragment's fields. Create the binding on the UI thread and
 * unbind it exactly once.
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

public class ExchangeGoodsFg_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null from construction until unbind(), and
   * unbind() uses a null value to reject a second call.
   */
  private ExchangeGoodsFg target;

  /**
   * The fields from here down to mCommitView keep each clickable view. Listener removal in
   * unbind() relies on them because the fragment's own copies are gone by then.
   */
  private View mReduceView;

  private View mAddView;

  private View mOldAddressView;

  /**
   * mKdView and mDateView are the two clickable ImageViews that DeliverAgainFg_ViewBinding does
   * not have.
   */
  private View mKdView;

  private View mDateView;

  private View mIcon1View;

  private View mIcon2View;

  private View mIcon3View;

  private View mCommitView;

  /**
   * This runs on the main thread. Any required view that is absent from source or of the wrong
   * class throws IllegalStateException that names the field. Lookups that finished before the
   * failure are not undone.
   */
  @UiThread
  public ExchangeGoodsFg_ViewBinding(final ExchangeGoodsFg target, View source) {
    this.target = target;

    // Holds each clickable view while it is cast into the fragment field, stored here for
    // unbind(), and given a listener.
    View view;
    target.mTvFgExchangeGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_fg_exchange_goods_title, "field 'mTvFgExchangeGoodsTitle'", TextView.class);
    target.mTvFgExchangeGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_fg_exchange_goods_attr, "field 'mTvFgExchangeGoodsAttr'", TextView.class);
    target.mTvFgExchangeGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_fg_exchange_goods_price, "field 'mTvFgExchangeGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_exchange_goods_reduce, "field 'mTvFgExchangeGoodsReduce' and method 'onClick'");
    target.mTvFgExchangeGoodsReduce = Utils.castView(view, R.id.tv_fg_exchange_goods_reduce, "field 'mTvFgExchangeGoodsReduce'", TextView.class);
    mReduceView = view;
    // All nine listeners share the library's debounce. After one fires, further debounced clicks
    // are ignored until the main thread runs its next message, so a double tap reaches onClick
    // once with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvFgExchangeGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_fg_exchange_goods_num, "field 'mTvFgExchangeGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_exchange_goods_add, "field 'mTvFgExchangeGoodsAdd' and method 'onClick'");
    target.mTvFgExchangeGoodsAdd = Utils.castView(view, R.id.tv_fg_exchange_goods_add, "field 'mTvFgExchangeGoodsAdd'", TextView.class);
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtFgExchangeGoodsAddress = Utils.findRequiredViewAsType(source, R.id.et_fg_exchange_goods_address, "field 'mEtFgExchangeGoodsAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fg_exchange_goods_oldAddress, "field 'mTvFgExchangeGoodsOldAddress' and method 'onClick'");
    target.mTvFgExchangeGoodsOldAddress = Utils.castView(view, R.id.tv_fg_exchange_goods_oldAddress, "field 'mTvFgExchangeGoodsOldAddress'", TextView.class);
    mOldAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The EditText at et_fg_exchange_goods_kd is bound without a listener. Only the ImageView next
    // to it sends taps to onClick.
    target.mEtFgExchangeGoodsKd = Utils.findRequiredViewAsType(source, R.id.et_fg_exchange_goods_kd, "field 'mEtFgExchangeGoodsKd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_exchange_goods_kd, "field 'mIvFgExchangeGoodsKd' and method 'onClick'");
    target.mIvFgExchangeGoodsKd = Utils.castView(view, R.id.iv_fg_exchange_goods_kd, "field 'mIvFgExchangeGoodsKd'", ImageView.class);
    mKdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtFgExchangeGoodsExchange = Utils.findRequiredViewAsType(source, R.id.et_fg_exchange_goods_exchange, "field 'mEtFgExchangeGoodsExchange'", EditText.class);
    // The date row follows the same pattern: the TextView is a plain field and only the ImageView
    // after it is clickable.
    target.mTvFgExchangeGoodsDate = Utils.findRequiredViewAsType(source, R.id.tv_fg_exchange_goods_date, "field 'mTvFgExchangeGoodsDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_exchange_goods_date, "field 'mIvFgExchangeGoodsDate' and method 'onClick'");
    target.mIvFgExchangeGoodsDate = Utils.castView(view, R.id.iv_fg_exchange_goods_date, "field 'mIvFgExchangeGoodsDate'", ImageView.class);
    mDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two EditTexts are bound for reading only and get no listeners.
    target.mEtFgExchangeGoodsFreight = Utils.findRequiredViewAsType(source, R.id.et_fg_exchange_goods_freight, "field 'mEtFgExchangeGoodsFreight'", EditText.class);
    target.mEtFgExchangeGoodsReason = Utils.findRequiredViewAsType(source, R.id.et_fg_exchange_goods_reason, "field 'mEtFgExchangeGoodsReason'", EditText.class);
    // In each icon slot the ImageView and TextView are plain fields. Only the enclosing
    // RelativeLayout at rl_fg_exchange_goods_icon1, 2 or 3 gets a click listener.
    target.mIvExchangeGoodsIocn1 = Utils.findRequiredViewAsType(source, R.id.iv_exchange_goods_iocn1, "field 'mIvExchangeGoodsIocn1'", ImageView.class);
    target.mTvExchangeGoodsIcon1 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods_icon1, "field 'mTvExchangeGoodsIcon1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_exchange_goods_icon1, "field 'mRlFgExchangeGoodsIcon1' and method 'onClick'");
    target.mRlFgExchangeGoodsIcon1 = Utils.castView(view, R.id.rl_fg_exchange_goods_icon1, "field 'mRlFgExchangeGoodsIcon1'", RelativeLayout.class);
    mIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvExchangeGoodsIocn2 = Utils.findRequiredViewAsType(source, R.id.iv_exchange_goods_iocn2, "field 'mIvExchangeGoodsIocn2'", ImageView.class);
    target.mTvExchangeGoodsIcon2 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods_icon2, "field 'mTvExchangeGoodsIcon2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_exchange_goods_icon2, "field 'mRlFgExchangeGoodsIcon2' and method 'onClick'");
    target.mRlFgExchangeGoodsIcon2 = Utils.castView(view, R.id.rl_fg_exchange_goods_icon2, "field 'mRlFgExchangeGoodsIcon2'", RelativeLayout.class);
    mIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvExchangeGoodsIocn3 = Utils.findRequiredViewAsType(source, R.id.iv_exchange_goods_iocn3, "field 'mIvExchangeGoodsIocn3'", ImageView.class);
    target.mTvExchangeGoodsIcon3 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_goods_icon3, "field 'mTvExchangeGoodsIcon3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_fg_exchange_goods_icon3, "field 'mRlFgExchangeGoodsIcon3' and method 'onClick'");
    target.mRlFgExchangeGoodsIcon3 = Utils.castView(view, R.id.rl_fg_exchange_goods_icon3, "field 'mRlFgExchangeGoodsIcon3'", RelativeLayout.class);
    mIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_fg_exchange_goods_commit, "field 'mStvFgExchangeGoodsCommit' and method 'onClick'");
    target.mStvFgExchangeGoodsCommit = Utils.castView(view, R.id.stv_fg_exchange_goods_commit, "field 'mStvFgExchangeGoodsCommit'", SuperTextView.class);
    mCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list uses rv_fg_apply_deliver_spec, the same id that DeliverAgainFg_ViewBinding uses.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_fg_apply_deliver_spec, "field 'mRvList'", RecyclerView.class);
  }

  /**
   * Any override has to call this method. this.target is cleared first, so a repeated unbind()
   * reaches the null check and throws IllegalStateException instead of running the clearing steps
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExchangeGoodsFg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-six fragment fields set in the constructor is reset to null, so the
    // fragment no longer holds the old view hierarchy.
    target.mTvFgExchangeGoodsTitle = null;
    target.mTvFgExchangeGoodsAttr = null;
    target.mTvFgExchangeGoodsPrice = null;
    target.mTvFgExchangeGoodsReduce = null;
    target.mTvFgExchangeGoodsNum = null;
    target.mTvFgExchangeGoodsAdd = null;
    target.mEtFgExchangeGoodsAddress = null;
    target.mTvFgExchangeGoodsOldAddress = null;
    target.mEtFgExchangeGoodsKd = null;
    target.mIvFgExchangeGoodsKd = null;
    target.mEtFgExchangeGoodsExchange = null;
    target.mTvFgExchangeGoodsDate = null;
    target.mIvFgExchangeGoodsDate = null;
    target.mEtFgExchangeGoodsFreight = null;
    target.mEtFgExchangeGoodsReason = null;
    target.mIvExchangeGoodsIocn1 = null;
    target.mTvExchangeGoodsIcon1 = null;
    target.mRlFgExchangeGoodsIcon1 = null;
    target.mIvExchangeGoodsIocn2 = null;
    target.mTvExchangeGoodsIcon2 = null;
    target.mRlFgExchangeGoodsIcon2 = null;
    target.mIvExchangeGoodsIocn3 = null;
    target.mTvExchangeGoodsIcon3 = null;
    target.mRlFgExchangeGoodsIcon3 = null;
    target.mStvFgExchangeGoodsCommit = null;
    target.mRvList = null;

    // The fragment's fields are null by now, so each listener is removed through this object's
    // saved view. That drops the listener that captured the fragment, and the field is then
    // cleared.
    mReduceView.setOnClickListener(null);
    mReduceView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mOldAddressView.setOnClickListener(null);
    mOldAddressView = null;
    mKdView.setOnClickListener(null);
    mKdView = null;
    mDateView.setOnClickListener(null);
    mDateView = null;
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
