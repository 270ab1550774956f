/*
 * Connects ModifyAddressActivity's annotated fields and its onClick handler to views in its
 * layout. The constructor finds each id under the source view, stores the cast view in the
 * target's field and, for four clickable ids, installs a DebouncingOnClickListener that forwards
 * to target.onClick. The area row and the save button get only a listener, with no field. unbind
 * clears the fields and listeners and throws if called twice.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ModifyAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind and serves as the marker that bindings
   * are cleared.
   */
  private ModifyAddressActivity target;

  /**
   * Each view that received a click listener is kept so unbind can detach that listener later.
   */
  private View view2131296775;

  private View view2131296613;

  private View view2131297276;

  private View view2131296344;

  @UiThread
  public ModifyAddressActivity_ViewBinding(ModifyAddressActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAddressActivity_ViewBinding(final ModifyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description naming the field and the
    // method appears in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mEtModifyAddressName = Utils.findRequiredViewAsType(source, R.id.et_modify_address_name, "field 'mEtModifyAddressName'", EditText.class);
    // The delete icon is both stored in a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_add_address_delete, "field 'mIvAddAddressDelete' and method 'onClick'");
    target.mIvAddAddressDelete = Utils.castView(view, R.id.iv_add_address_delete, "field 'mIvAddAddressDelete'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtModifyAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_modify_address_phone, "field 'mEtModifyAddressPhone'", EditText.class);
    target.mTvModifyAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_modify_address_area, "field 'mTvModifyAddressArea'", TextView.class);
    target.mEtModifyAddressAddress = Utils.findRequiredViewAsType(source, R.id.et_modify_address_address, "field 'mEtModifyAddressAddress'", EditText.class);
    target.mSwModifyAddressDefault = Utils.findRequiredViewAsType(source, R.id.sw_modify_address_default, "field 'mSwModifyAddressDefault'", Switch.class);
    // The area row and the save button are looked up only to attach listeners; the activity holds
    // no field for them.
    view = Utils.findRequiredView(source, R.id.rl_modify_address_area, "method 'onClick'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_address_save, "method 'onClick'");
    view2131296344 = view;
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
    ModifyAddressActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity's views are unreachable through it afterwards.
    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mEtModifyAddressName = null;
    target.mIvAddAddressDelete = null;
    target.mEtModifyAddressPhone = null;
    target.mTvModifyAddressArea = null;
    target.mEtModifyAddressAddress = null;
    target.mSwModifyAddressDefault = null;

    // Removes each listener so the kept views no longer reference the activity, then drops the
    // views themselves.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
