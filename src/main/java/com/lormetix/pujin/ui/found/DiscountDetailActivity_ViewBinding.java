/*
 * Binds the fields of DiscountDetailActivity to views found under a source view. Clicks from three
 * views (the share icon, the location row and the back icon) go to the activity's onClick(View),
 * each through a debouncing listener. Every lookup is required, so a missing id fails during
 * construction. unbind nulls all nineteen bound fields, detaches the three listeners, and throws
 * if called a second time.
 */
package com.lormetix.pujin.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class DiscountDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DiscountDetailActivity target;

  /**
   * These three view fields keep the clickable views so that unbind can remove the listeners set
   * on them.
   */
  private View view2131296643;

  private View view2131297177;

  private View view2131296640;

  @UiThread
  public DiscountDetailActivity_ViewBinding(DiscountDetailActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDetailActivity_ViewBinding(final DiscountDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the three clickable views; each is stored in its own field before the
    // next lookup overwrites it.
    View view;
    target.mIvDiscountDetailBg = Utils.findRequiredViewAsType(source, R.id.iv_discount_detail_bg, "field 'mIvDiscountDetailBg'", ImageView.class);
    target.mTvDiscountDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_title, "field 'mTvDiscountDetailTitle'", TextView.class);
    // The share icon is both a bound field and a click source; castView checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_discount_detail_share, "field 'mIvDiscountDetailShare' and method 'onClick'");
    target.mIvDiscountDetailShare = Utils.castView(view, R.id.iv_discount_detail_share, "field 'mIvDiscountDetailShare'", ImageView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0, so the single onClick(View) receives clicks from all three
        // views and can branch on which one was clicked.
        target.onClick(p0);
      }
    });
    target.mIvDiscountDetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_discount_detail_icon, "field 'mIvDiscountDetailIcon'", ImageView.class);
    target.mTvDiscountDetailTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_title2, "field 'mTvDiscountDetailTitle2'", TextView.class);
    target.mTvDiscountDetailTitleManjian = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_title_manjian, "field 'mTvDiscountDetailTitleManjian'", TextView.class);
    target.mTvDiscountDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_discount, "field 'mTvDiscountDetailDiscount'", TextView.class);
    target.mTvDiscountDetailIntegral = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_integral, "field 'mTvDiscountDetailIntegral'", TextView.class);
    target.mTvDiscountDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_introduce, "field 'mTvDiscountDetailIntroduce'", TextView.class);
    target.mTvDiscountDetailLocation = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_location, "field 'mTvDiscountDetailLocation'", TextView.class);
    target.mTvDiscountDetailDistance = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_distance, "field 'mTvDiscountDetailDistance'", TextView.class);
    // The location row is bound as a RelativeLayout and is the second click source.
    view = Utils.findRequiredView(source, R.id.rl_discount_detail_location, "field 'mRlDiscountDetailLocation' and method 'onClick'");
    target.mRlDiscountDetailLocation = Utils.castView(view, R.id.rl_discount_detail_location, "field 'mRlDiscountDetailLocation'", RelativeLayout.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDiscountDetailBank = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_bank, "field 'mTvDiscountDetailBank'", TextView.class);
    target.mTvDiscountDetailManjian = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_manjian, "field 'mTvDiscountDetailManjian'", TextView.class);
    target.mTvDiscountDetailManjian2 = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_manjian2, "field 'mTvDiscountDetailManjian2'", TextView.class);
    target.mTvDiscountDetailZhekou = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_zhekou, "field 'mTvDiscountDetailZhekou'", TextView.class);
    target.mTvDiscountDetailZhekou2 = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_zhekou2, "field 'mTvDiscountDetailZhekou2'", TextView.class);
    target.mTvDiscountDetailJifen = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_jifen, "field 'mTvDiscountDetailJifen'", TextView.class);
    target.mTvDiscountDetailJifen2 = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_jifen2, "field 'mTvDiscountDetailJifen2'", TextView.class);
    // The back icon is looked up only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_discount_detail_back, "method 'onClick'");
    view2131296640 = view;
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
    DiscountDetailActivity target = this.target;
    // Throws on a second call, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the activity holding no bound view references after unbinding.
    target.mIvDiscountDetailBg = null;
    target.mTvDiscountDetailTitle = null;
    target.mIvDiscountDetailShare = null;
    target.mIvDiscountDetailIcon = null;
    target.mTvDiscountDetailTitle2 = null;
    target.mTvDiscountDetailTitleManjian = null;
    target.mTvDiscountDetailDiscount = null;
    target.mTvDiscountDetailIntegral = null;
    target.mTvDiscountDetailIntroduce = null;
    target.mTvDiscountDetailLocation = null;
    target.mTvDiscountDetailDistance = null;
    target.mRlDiscountDetailLocation = null;
    target.mTvDiscountDetailBank = null;
    target.mTvDiscountDetailManjian = null;
    target.mTvDiscountDetailManjian2 = null;
    target.mTvDiscountDetailZhekou = null;
    target.mTvDiscountDetailZhekou2 = null;
    target.mTvDiscountDetailJifen = null;
    target.mTvDiscountDetailJifen2 = null;

    // Listeners are removed through the stored views, since the activity's fields are already
    // cleared and the back icon never had a field.
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
