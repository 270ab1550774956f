/*
 * Binds the views of QucikBuyActivity's window into the activity's fields and routes seven
 * clickable views to the activity's single onClick(View) method. The constructor looks up every
 * view by id, casts it where a typed field is needed, and attaches a debouncing listener to each
 * clickable one. It keeps the clickable views in its own fields so that unbind() can detach
 * exactly those listeners later. unbind() clears all of this once, and a second call throws
 * because the target reference is gone.
 */
package com.lormetix.pujin.ui_goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;
import com.youth.banner.Banner;

/**
 * Implements butterknife's Unbinder, so whoever creates this binding can release the activity's
 * views through unbind() when the activity is torn down.
 */
public class QucikBuyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); being null is the marker that the bindings are
   * already cleared.
   */
  private QucikBuyActivity target;

  /**
   * These seven fields hold the views that got click listeners, so unbind() can reach them even
   * though some have no matching field on the activity.
   */
  private View view2131296875;
  private View view2131298349;
  private View view2131297549;
  private View view2131297550;
  private View view2131298345;
  private View view2131298348;
  private View view2131298347;

  @UiThread
  public QucikBuyActivity_ViewBinding(QucikBuyActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content is
    // found; the content must already be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QucikBuyActivity_ViewBinding(final QucikBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that error, so a layout missing any of these ids fails here at bind time.
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    // castView checks the found view against ImageView and fails with the same field description
    // if the layout uses a different type.
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    // Kept so unbind() can clear this listener; the anonymous listener captures the final target,
    // so leaving it attached keeps the activity reachable from the view.
    view2131296875 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same onClick, so the activity tells the sources apart
        // by the view passed in.
        target.onClick(p0);
      }
    });
    // This id and the one on the next line differ in spelling and are separate views, each bound
    // to its own field.
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    target.mTvQuickBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_quick_buy_title, "field 'mTvQuickBuyTitle'", TextView.class);
    target.mBannerQuickBuyBanner = Utils.findRequiredViewAsType(source, R.id.banner_quick_buy_banner, "field 'mBannerQuickBuyBanner'", Banner.class);
    target.mStvQuickBuyXsqg = Utils.findRequiredViewAsType(source, R.id.stv_quick_buy_xsqg, "field 'mStvQuickBuyXsqg'", SuperTextView.class);
    target.mCvQuickBuyTime = Utils.findRequiredViewAsType(source, R.id.cv_quick_buy_time, "field 'mCvQuickBuyTime'", CountdownView.class);
    target.mTvQucikBuyStock = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_stock, "field 'mTvQucikBuyStock'", TextView.class);
    target.mTvQuickBuyIntroduct = Utils.findRequiredViewAsType(source, R.id.tv_quick_buy_introduct, "field 'mTvQuickBuyIntroduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quick_buy_expand, "field 'mTvQuickBuyExpand' and method 'onClick'");
    target.mTvQuickBuyExpand = Utils.castView(view, R.id.tv_quick_buy_expand, "field 'mTvQuickBuyExpand'", TextView.class);
    view2131298349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_qucik_buy_forward, "field 'mStvQucikBuyForward' and method 'onClick'");
    target.mStvQucikBuyForward = Utils.castView(view, R.id.stv_qucik_buy_forward, "field 'mStvQucikBuyForward'", SuperTextView.class);
    view2131297549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvQuickBuyList = Utils.findRequiredViewAsType(source, R.id.rv_quick_buy_list, "field 'mRvQuickBuyList'", RecyclerView.class);
    target.mEtQuickBuyInfo = Utils.findRequiredViewAsType(source, R.id.et_quick_buy_info, "field 'mEtQuickBuyInfo'", EditText.class);
    target.mEtQuickBuyAddress = Utils.findRequiredViewAsType(source, R.id.et_quick_buy_address, "field 'mEtQuickBuyAddress'", EditText.class);
    target.mEtQuickBuyName = Utils.findRequiredViewAsType(source, R.id.et_quick_buy_name, "field 'mEtQuickBuyName'", EditText.class);
    target.mEtQuickBuyPhone = Utils.findRequiredViewAsType(source, R.id.et_quick_buy_phone, "field 'mEtQuickBuyPhone'", EditText.class);
    target.mEtQuickBuyMemo = Utils.findRequiredViewAsType(source, R.id.et_quick_buy_memo, "field 'mEtQuickBuyMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_quick_buy_buy, "field 'mStvQuickBuyBuy' and method 'onClick'");
    target.mStvQuickBuyBuy = Utils.castView(view, R.id.stv_quick_buy_buy, "field 'mStvQuickBuyBuy'", SuperTextView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvItemQucikBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_item_qucik_buy_num, "field 'mTvItemQucikBuyNum'", TextView.class);
    target.mTvItemQucikBuyAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_qucik_buy_amount, "field 'mTvItemQucikBuyAmount'", TextView.class);
    target.mTvItemQucikBuyFrieght = Utils.findRequiredViewAsType(source, R.id.tv_item_qucik_buy_frieght, "field 'mTvItemQucikBuyFrieght'", TextView.class);
    target.mTvItemQucikBuyBaoyou = Utils.findRequiredViewAsType(source, R.id.tv_item_qucik_buy_baoyou, "field 'mTvItemQucikBuyBaoyou'", TextView.class);
    target.mTvItemQucikBuyAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_qucik_buy_amountTotal, "field 'mTvItemQucikBuyAmountTotal'", TextView.class);
    target.mLlItemQuickBuyInfo = Utils.findRequiredViewAsType(source, R.id.ll_item_quick_buy_info, "field 'mLlItemQuickBuyInfo'", LinearLayout.class);
    target.mRvYx = Utils.findRequiredViewAsType(source, R.id.rv_quick_buy_yx, "field 'mRvYx'", RecyclerView.class);
    // mTvAddress is bound to the address2 id, not to the address id that only gets a click
    // listener below.
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_quick_buy_address2, "field 'mTvAddress'", TextView.class);
    // Bound only for its click; the activity has no field for this view, so it is reached only
    // through this binding's own field.
    view = Utils.findRequiredView(source, R.id.tv_quick_buy_address, "method 'onClick'");
    view2131298345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_buy_addressList, "method 'onClick'");
    view2131298348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quick_buy_addressDefault, "method 'onClick'");
    view2131298347 = view;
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
    // Copied to a local before the field is nulled, so the rest of the method still reaches the
    // activity while any later unbind() call sees null.
    QucikBuyActivity target = this.target;
    // Guards against unbinding twice; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means code running after unbind finds null instead of views
    // from a torn-down window.
    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mTvQuickBuyTitle = null;
    target.mBannerQuickBuyBanner = null;
    target.mStvQuickBuyXsqg = null;
    target.mCvQuickBuyTime = null;
    target.mTvQucikBuyStock = null;
    target.mTvQuickBuyIntroduct = null;
    target.mTvQuickBuyExpand = null;
    target.mStvQucikBuyForward = null;
    target.mRvQuickBuyList = null;
    target.mEtQuickBuyInfo = null;
    target.mEtQuickBuyAddress = null;
    target.mEtQuickBuyName = null;
    target.mEtQuickBuyPhone = null;
    target.mEtQuickBuyMemo = null;
    target.mStvQuickBuyBuy = null;
    target.mTvItemQucikBuyNum = null;
    target.mTvItemQucikBuyAmount = null;
    target.mTvItemQucikBuyFrieght = null;
    target.mTvItemQucikBuyBaoyou = null;
    target.mTvItemQucikBuyAmountTotal = null;
    target.mLlItemQuickBuyInfo = null;
    target.mRvYx = null;
    target.mTvAddress = null;

    // Each listener is removed before its field is dropped, breaking the view-to-activity
    // reference held by the anonymous listener.
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131298349.setOnClickListener(null);
    view2131298349 = null;
    view2131297549.setOnClickListener(null);
    view2131297549 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131298345.setOnClickListener(null);
    view2131298345 = null;
    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
  }
}
