/*
 * Connects DiscountActivity's annotated fields and its onClick handler to the views of its layout,
 * and undoes that in unbind. The constructor finds each view by id, casts it to the field's type
 * and stores it on the target. The back, location and bank views also get a click listener that
 * forwards to target.onClick, and are kept in view2131296639, view2131296644 and view2131297692 so
 * unbind can remove those listeners.
 */
package com.lormetix.pujin.ui.found;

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

public class DiscountActivity_ViewBinding implements Unbinder {
  private DiscountActivity target;

  private View view2131296639;

  private View view2131296644;

  private View view2131297692;

  @UiThread
  public DiscountActivity_ViewBinding(DiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountActivity_ViewBinding(final DiscountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_discount_back, "field 'mIvDiscountBack' and method 'onClick'");
    target.mIvDiscountBack = Utils.castView(view, R.id.iv_discount_back, "field 'mIvDiscountBack'", ImageView.class);
    view2131296639 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'mTvDiscountTitle'", TextView.class);
    target.mRvDiscountList = Utils.findRequiredViewAsType(source, R.id.rv_discount_list, "field 'mRvDiscountList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_discount_location, "field 'mIvDiscountLocation' and method 'onClick'");
    target.mIvDiscountLocation = Utils.castView(view, R.id.iv_discount_location, "field 'mIvDiscountLocation'", ImageView.class);
    view2131296644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount_bank, "field 'mTvDiscountBank' and method 'onClick'");
    target.mTvDiscountBank = Utils.castView(view, R.id.tv_discount_bank, "field 'mTvDiscountBank'", TextView.class);
    view2131297692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRvDiscountTime = Utils.findRequiredViewAsType(source, R.id.rv_discount_time, "field 'mRvDiscountTime'", RecyclerView.class);
    target.mRvDiscountClassify = Utils.findRequiredViewAsType(source, R.id.rv_discount_classify, "field 'mRvDiscountClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the target first, so a second call throws instead of touching the views twice; then
    // it drops the view references and detaches the three listeners.
    DiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDiscountBack = null;
    target.mTvDiscountTitle = null;
    target.mRvDiscountList = null;
    target.mIvDiscountLocation = null;
    target.mTvDiscountBank = null;
    target.mRvDiscountTime = null;
    target.mRvDiscountClassify = null;

    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131297692.setOnClickListener(null);
    view2131297692 = null;
  }
}
