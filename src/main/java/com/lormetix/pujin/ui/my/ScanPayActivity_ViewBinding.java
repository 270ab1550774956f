/*
 * Binds ScanPayActivity's seven view fields under a source root and routes clicks from the save
 * layout and the back icon to target.onClick through debouncing listeners. Those two views are
 * kept in fields so unbind() can detach their listeners. unbind() works once: it nulls the
 * activity's fields and drops the listeners, and a second call throws IllegalStateException.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ScanPayActivity_ViewBinding implements Unbinder {
  private ScanPayActivity target;

  private View view2131296775;

  private View view2131297062;

  @UiThread
  public ScanPayActivity_ViewBinding(ScanPayActivity target) {
    // The decor view is the search root, so the layout must be set before this runs or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanPayActivity_ViewBinding(final ScanPayActivity target, View source) {
    this.target = target;

    View view;
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvScanPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_title, "field 'mTvScanPayTitle'", TextView.class);
    target.mTvScanPayHint = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_hint, "field 'mTvScanPayHint'", TextView.class);
    target.mTvScanPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_amount, "field 'mTvScanPayAmount'", TextView.class);
    target.mIvScanPayCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_pay_code, "field 'mIvScanPayCode'", ImageView.class);
    target.mTvScanPayName = Utils.findRequiredViewAsType(source, R.id.tv_scan_pay_name, "field 'mTvScanPayName'", TextView.class);
    // The save layout is both a field and a click source. The activity disables and re-enables it
    // through that field.
    view = Utils.findRequiredView(source, R.id.ll_scan_pay_save, "field 'mLlScanPaySave' and method 'onClick'");
    target.mLlScanPaySave = Utils.castView(view, R.id.ll_scan_pay_save, "field 'mLlScanPaySave'", LinearLayout.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field on this activity, so only its click is bound and the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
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
    ScanPayActivity target = this.target;
    // A second call finds target null and throws rather than touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncludeTopTitle2Title = null;
    target.mTvScanPayTitle = null;
    target.mTvScanPayHint = null;
    target.mTvScanPayAmount = null;
    target.mIvScanPayCode = null;
    target.mTvScanPayName = null;
    target.mLlScanPaySave = null;

    // Removing the listeners breaks the link from these views to the captured activity before the
    // references are dropped.
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
