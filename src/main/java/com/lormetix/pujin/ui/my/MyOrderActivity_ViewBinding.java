/*
 * Binds the order screen's four views into MyOrderActivity fields and routes back-icon taps to its
 * onClick, then undoes both on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. unbind may run only once.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lormetix.pujin.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  private View view2131296775;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id. The description text names the field and the method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier one is still pending, so
    // a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mStlMyOrderTab = Utils.findRequiredViewAsType(source, R.id.stl_my_order_tab, "field 'mStlMyOrderTab'", SlidingTabLayout.class);
    target.mVpMyOrderVp = Utils.findRequiredViewAsType(source, R.id.vp_my_order_vp, "field 'mVpMyOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields marks the binding as spent, so any later unbind hits the
    // check above.
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mStlMyOrderTab = null;
    target.mVpMyOrderVp = null;

    // Removes the listener, whose anonymous class holds the activity, before dropping the view
    // reference.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
