/*
 * Wires every @BindView field of SaleCountActivity to its view in a layout and connects the back,
 * zwmx and jpmx icons to the activity's onClick(View). The constructor finds each view by id,
 * checks its type and assigns it to the activity. For each clickable icon it also keeps the view
 * in a field and attaches a debouncing listener. unbind reverses both steps, and it may run only
 * once per instance.
 */
package com.lormetix.pujin.ui_goods.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class SaleCountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. unbind sets it to null, which also marks this
   * binding as spent.
   */
  private SaleCountActivity target;

  /**
   * view7f09026b, view7f090276 and view7f090275 hold the back, zwmx and jpmx icons. They are kept
   * only so unbind can detach their listeners.
   */
  private View view7f09026b;

  private View view7f090276;

  private View view7f090275;

  @UiThread
  public SaleCountActivity_ViewBinding(SaleCountActivity target) {
    // Searches from the decor view, so this form suits an activity whose content view is already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCountActivity_ViewBinding(final SaleCountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing.
    // The typed lookups also throw if the view is not of the requested class, for example if
    // stv_sale_count_todaySale were not a SuperTextView.
    target.mVQuickBuyStatus = Utils.findRequiredView(source, R.id.v_quick_buy_status, "field 'mVQuickBuyStatus'");
    // The same View is cast into the activity field and also kept in view7f09026b. unbind nulls
    // the field, but it still needs this reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack' and method 'onClick'");
    target.mIvQuickBuyBack = Utils.castView(view, R.id.iv_quick_buy_back, "field 'mIvQuickBuyBack'", ImageView.class);
    view7f09026b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so onClick can switch on its id. All three listeners call
        // this same method.
        target.onClick(p0);
      }
    });
    target.mTvQucikBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_qucik_buy_title, "field 'mTvQucikBuyTitle'", TextView.class);
    // The SuperTextView rows are only assigned here, and this binding attaches no listeners to
    // them.
    target.mStvSaleCountTodaySale = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_todaySale, "field 'mStvSaleCountTodaySale'", SuperTextView.class);
    target.mStvSaleCountWeekSale = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_weekSale, "field 'mStvSaleCountWeekSale'", SuperTextView.class);
    target.mStvSaleCountMonthSale = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_monthSale, "field 'mStvSaleCountMonthSale'", SuperTextView.class);
    target.mStvSaleCountAllSale = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_allSale, "field 'mStvSaleCountAllSale'", SuperTextView.class);
    target.mStvSaleCountTodayOrder = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_todayOrder, "field 'mStvSaleCountTodayOrder'", SuperTextView.class);
    target.mStvSaleCountWeekOrder = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_weekOrder, "field 'mStvSaleCountWeekOrder'", SuperTextView.class);
    target.mStvSaleCountMonthOrder = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_monthOrder, "field 'mStvSaleCountMonthOrder'", SuperTextView.class);
    target.mStvSaleCountAllOrder = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_allOrder, "field 'mStvSaleCountAllOrder'", SuperTextView.class);
    target.mStvSaleCountMonthMy = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_monthMy, "field 'mStvSaleCountMonthMy'", SuperTextView.class);
    target.mStvSaleCountMonthTeam = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_monthTeam, "field 'mStvSaleCountMonthTeam'", SuperTextView.class);
    target.mStvSaleCountLsProfit = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_lsProfit, "field 'mStvSaleCountLsProfit'", SuperTextView.class);
    target.mStvSaleCountCommission = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_commission, "field 'mStvSaleCountCommission'", SuperTextView.class);
    target.mStvSaleCountLsReward = Utils.findRequiredViewAsType(source, R.id.stv_sale_count_lsReward, "field 'mStvSaleCountLsReward'", SuperTextView.class);
    // Reuses the local view for the next clickable icon, so each icon is saved into its own field
    // before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.iv_sale_count_zwmx, "field 'mIvSaleCountZwmx' and method 'onClick'");
    target.mIvSaleCountZwmx = Utils.castView(view, R.id.iv_sale_count_zwmx, "field 'mIvSaleCountZwmx'", ImageView.class);
    view7f090276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_count_jpmx, "field 'mIvSaleCountJpmx' and method 'onClick'");
    target.mIvSaleCountJpmx = Utils.castView(view, R.id.iv_sale_count_jpmx, "field 'mIvSaleCountJpmx'", ImageView.class);
    view7f090275 = view;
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
    SaleCountActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail with a NullPointerException on
    // the already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVQuickBuyStatus = null;
    target.mIvQuickBuyBack = null;
    target.mTvQucikBuyTitle = null;
    target.mStvSaleCountTodaySale = null;
    target.mStvSaleCountWeekSale = null;
    target.mStvSaleCountMonthSale = null;
    target.mStvSaleCountAllSale = null;
    target.mStvSaleCountTodayOrder = null;
    target.mStvSaleCountWeekOrder = null;
    target.mStvSaleCountMonthOrder = null;
    target.mStvSaleCountAllOrder = null;
    target.mStvSaleCountMonthMy = null;
    target.mStvSaleCountMonthTeam = null;
    target.mStvSaleCountLsProfit = null;
    target.mStvSaleCountCommission = null;
    target.mStvSaleCountLsReward = null;
    target.mIvSaleCountZwmx = null;
    target.mIvSaleCountJpmx = null;

    // Removing each listener releases the anonymous listener's captured reference to the activity
    // before the stored view is dropped.
    view7f09026b.setOnClickListener(null);
    view7f09026b = null;
    view7f090276.setOnClickListener(null);
    view7f090276 = null;
    view7f090275.setOnClickListener(null);
    view7f090275 = null;
  }
}
