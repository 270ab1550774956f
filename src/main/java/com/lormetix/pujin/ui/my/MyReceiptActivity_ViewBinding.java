/*
 * Binds six views of the receipt screen into MyReceiptActivity fields and attaches one debounced
 * listener to each of four clickable views. Each listener passes the tapped view to onClick(View),
 * which switches on its id. The two date rows have no field; only the stored view references keep
 * them, so unbind can detach their listeners. unbind clears fields and listeners once, and a
 * second call throws.
 */
package com.lormetix.pujin.ui.my;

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

public class MyReceiptActivity_ViewBinding implements Unbinder {
  private MyReceiptActivity target;

  /**
   * These four references exist so unbind can remove each listener. view2131297045 and
   * view2131297044 hold the start and end date rows, which have no field of their own.
   */
  private View view2131296775;

  private View view2131296843;

  private View view2131297045;

  private View view2131297044;

  @UiThread
  public MyReceiptActivity_ViewBinding(MyReceiptActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReceiptActivity_ViewBinding(final MyReceiptActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    // The date text views are bound only as fields, and no listener is set on them here.
    target.mTvMyReceiptStart = Utils.findRequiredViewAsType(source, R.id.tv_my_receipt_start, "field 'mTvMyReceiptStart'", TextView.class);
    target.mTvMyReceiptEnd = Utils.findRequiredViewAsType(source, R.id.tv_my_receipt_end, "field 'mTvMyReceiptEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_receipt_search, "field 'mIvMyReceiptSearch' and method 'onClick'");
    target.mIvMyReceiptSearch = Utils.castView(view, R.id.iv_my_receipt_search, "field 'mIvMyReceiptSearch'", ImageView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvMyReceiptList = Utils.findRequiredViewAsType(source, R.id.rv_my_receipt_list, "field 'mRvMyReceiptList'", RecyclerView.class);
    // A row with a method but no field gets only the listener, and the stored view lets unbind
    // detach it.
    view = Utils.findRequiredView(source, R.id.ll_my_receipt_start, "method 'onClick'");
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_receipt_end, "method 'onClick'");
    view2131297044 = view;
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
    MyReceiptActivity target = this.target;
    // A second unbind throws, because the first one already nulled target and the stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvMyReceiptStart = null;
    target.mTvMyReceiptEnd = null;
    target.mIvMyReceiptSearch = null;
    target.mRvMyReceiptList = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // hold the activity.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
  }
}
