/*
 * Connects a ScanCodePayActivity to the views in its layout. The constructor looks up each
 * required view under a source root and casts it into the matching activity field. For clickable
 * views it installs a debouncing listener that forwards to target.onClick, and keeps the view in a
 * private field. unbind() can run once: it drops the target, nulls every field it had set on the
 * activity, then detaches and forgets each stored view's listener.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

/**
 * Implements Unbinder so the activity can release its view references. Until unbind() is called,
 * this object holds both the activity and every clickable view.
 */
public class ScanCodePayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private ScanCodePayActivity target;

  /**
   * The back icon's view, kept only so unbind() can remove its click listener. Each view field
   * below does the same for one other clickable view, in the order the constructor binds them.
   */
  private View view2131296775;

  private View view2131298374;

  private View view2131298379;

  private View view2131298378;

  /**
   * The delete icon's view. Unlike the digit keys it is an ImageView, but it is stored and unbound
   * the same way.
   */
  private View view2131296887;

  private View view2131298371;

  private View view2131298370;

  private View view2131298377;

  private View view2131298376;

  private View view2131298369;

  private View view2131298372;

  private View view2131298380;

  private View view2131298381;

  private View view2131298375;

  /**
   * The confirm button's view, a SuperTextView rather than a plain TextView.
   */
  private View view2131297569;

  /**
   * The view for tv_scan_code_ac. It is bound for clicks only and has no field on the activity, so
   * this is the one reference to it.
   */
  private View view2131298368;

  @UiThread
  public ScanCodePayActivity_ViewBinding(ScanCodePayActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's content hierarchy. The binding must therefore be created after the layout is set,
    // or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCodePayActivity_ViewBinding(final ScanCodePayActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup, so each view can be cast into its field
    // and also stored for unbind().
    View view;
    // findRequiredView throws if the id is absent under source. The quoted description names the
    // field and method it was needed for, so the error message points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    // castView throws if the found view is not an ImageView. The same instance is then kept in the
    // field below, so unbind() acts on exactly the view that got the listener.
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such listeners
    // and re-enables it on a later main-thread post. A rapid double tap on any bound view, or taps
    // on two of them, therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards the clicked view to the single onClick, which has
        // to tell the keys apart by view id.
        target.onClick(p0);
      }
    });
    // The title and old-value text views get no listener, so they are neither stored nor detached
    // in unbind(), only nulled on the activity.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvScanCodeOld = Utils.findRequiredViewAsType(source, R.id.tv_scan_code_old, "field 'mTvScanCodeOld'", TextView.class);
    // The digit keys are bound one after another in the same way: look up, cast to TextView,
    // store, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_scan_code_one, "field 'mTvScanCodeOne' and method 'onClick'");
    target.mTvScanCodeOne = Utils.castView(view, R.id.tv_scan_code_one, "field 'mTvScanCodeOne'", TextView.class);
    view2131298374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_two, "field 'mTvScanCodeTwo' and method 'onClick'");
    target.mTvScanCodeTwo = Utils.castView(view, R.id.tv_scan_code_two, "field 'mTvScanCodeTwo'", TextView.class);
    view2131298379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_three, "field 'mTvScanCodeThree' and method 'onClick'");
    target.mTvScanCodeThree = Utils.castView(view, R.id.tv_scan_code_three, "field 'mTvScanCodeThree'", TextView.class);
    view2131298378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The delete icon sits between keys three and four in the binding order. Each binding is
    // independent, so the order has no effect on behaviour.
    view = Utils.findRequiredView(source, R.id.iv_scan_code_delete, "field 'mIvScanCodeDelete' and method 'onClick'");
    target.mIvScanCodeDelete = Utils.castView(view, R.id.iv_scan_code_delete, "field 'mIvScanCodeDelete'", ImageView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_four, "field 'mTvScanCodeFour' and method 'onClick'");
    target.mTvScanCodeFour = Utils.castView(view, R.id.tv_scan_code_four, "field 'mTvScanCodeFour'", TextView.class);
    view2131298371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_five, "field 'mTvScanCodeFive' and method 'onClick'");
    target.mTvScanCodeFive = Utils.castView(view, R.id.tv_scan_code_five, "field 'mTvScanCodeFive'", TextView.class);
    view2131298370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_six, "field 'mTvScanCodeSix' and method 'onClick'");
    target.mTvScanCodeSix = Utils.castView(view, R.id.tv_scan_code_six, "field 'mTvScanCodeSix'", TextView.class);
    view2131298377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_seven, "field 'mTvScanCodeSeven' and method 'onClick'");
    target.mTvScanCodeSeven = Utils.castView(view, R.id.tv_scan_code_seven, "field 'mTvScanCodeSeven'", TextView.class);
    view2131298376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_eight, "field 'mTvScanCodeEight' and method 'onClick'");
    target.mTvScanCodeEight = Utils.castView(view, R.id.tv_scan_code_eight, "field 'mTvScanCodeEight'", TextView.class);
    view2131298369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_nine, "field 'mTvScanCodeNine' and method 'onClick'");
    target.mTvScanCodeNine = Utils.castView(view, R.id.tv_scan_code_nine, "field 'mTvScanCodeNine'", TextView.class);
    view2131298372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_zero, "field 'mTvScanCodeZero' and method 'onClick'");
    target.mTvScanCodeZero = Utils.castView(view, R.id.tv_scan_code_zero, "field 'mTvScanCodeZero'", TextView.class);
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_zero2, "field 'mTvScanCodeZero2' and method 'onClick'");
    target.mTvScanCodeZero2 = Utils.castView(view, R.id.tv_scan_code_zero2, "field 'mTvScanCodeZero2'", TextView.class);
    view2131298381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_code_point, "field 'mTvScanCodePoint' and method 'onClick'");
    target.mTvScanCodePoint = Utils.castView(view, R.id.tv_scan_code_point, "field 'mTvScanCodePoint'", TextView.class);
    view2131298375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button must be a SuperTextView; a plain TextView at this id fails the cast.
    view = Utils.findRequiredView(source, R.id.stv_scan_code_sure, "field 'mStvScanCodeSure' and method 'onClick'");
    target.mStvScanCodeSure = Utils.castView(view, R.id.stv_scan_code_sure, "field 'mStvScanCodeSure'", SuperTextView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The detail input is bound as an EditText with no click handling.
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_scan_code_detail, "field 'mEtDetail'", EditText.class);
    // The description mentions only the method because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_scan_code_ac, "method 'onClick'");
    view2131298368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, on the UI thread. Afterwards the activity's bound fields are
   * null, so any code that touches them must not run after this.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScanCodePayActivity target = this.target;
    // A repeated call finds target already null and throws instead of dereferencing the cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding stops holding the activity even though the
    // work below still uses the local copy.
    this.target = null;

    // Dropping these fields releases the activity's hold on its views; any later use of them on
    // the activity throws NullPointerException.
    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvScanCodeOld = null;
    target.mTvScanCodeOne = null;
    target.mTvScanCodeTwo = null;
    target.mTvScanCodeThree = null;
    target.mIvScanCodeDelete = null;
    target.mTvScanCodeFour = null;
    target.mTvScanCodeFive = null;
    target.mTvScanCodeSix = null;
    target.mTvScanCodeSeven = null;
    target.mTvScanCodeEight = null;
    target.mTvScanCodeNine = null;
    target.mTvScanCodeZero = null;
    target.mTvScanCodeZero2 = null;
    target.mTvScanCodePoint = null;
    target.mStvScanCodeSure = null;
    target.mEtDetail = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the activity. The stored reference is then dropped as well.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131298374.setOnClickListener(null);
    view2131298374 = null;
    view2131298379.setOnClickListener(null);
    view2131298379 = null;
    view2131298378.setOnClickListener(null);
    view2131298378 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131298371.setOnClickListener(null);
    view2131298371 = null;
    view2131298370.setOnClickListener(null);
    view2131298370 = null;
    view2131298377.setOnClickListener(null);
    view2131298377 = null;
    view2131298376.setOnClickListener(null);
    view2131298376 = null;
    view2131298369.setOnClickListener(null);
    view2131298369 = null;
    view2131298372.setOnClickListener(null);
    view2131298372 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298381.setOnClickListener(null);
    view2131298381 = null;
    view2131298375.setOnClickListener(null);
    view2131298375 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131298368.setOnClickListener(null);
    view2131298368 = null;
  }
}
