/*
 * Wires AddAddressActivity to its layout: the constructor finds each required view under the root,
 * fills the activity's view fields, and attaches debouncing click listeners to the delete icon,
 * back icon, area row and save button, each forwarding to AddAddressActivity.onClick. The delete
 * icon is both a field and a click target. The back icon, area row and save button are looked up
 * only for their listeners and are held in private fields. unbind detaches those four listeners,
 * nulls the activity's fields and works only once.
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

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View view2131296613;

  private View view2131296775;

  private View view2131297157;

  private View view2131296329;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches from the window's decor view, so every id has to be present in the activity's
    // content hierarchy when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // The AsType lookups find and cast in one step; a missing id or a view of the wrong class
    // throws, naming the field in the message.
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mEtAddAddressName = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'mEtAddAddressName'", EditText.class);
    // The delete icon needs both a field and a listener, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_address_delete, "field 'mIvAddAddressDelete' and method 'onClick'");
    target.mIvAddAddressDelete = Utils.castView(view, R.id.iv_add_address_delete, "field 'mIvAddAddressDelete'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAddAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone, "field 'mEtAddAddressPhone'", EditText.class);
    target.mTvAddAddressArea = Utils.findRequiredViewAsType(source, R.id.tv_add_address_area, "field 'mTvAddAddressArea'", TextView.class);
    target.mEtAddAddressAddress = Utils.findRequiredViewAsType(source, R.id.et_add_address_address, "field 'mEtAddAddressAddress'", EditText.class);
    target.mSwAddAddressDefault = Utils.findRequiredViewAsType(source, R.id.sw_add_address_default, "field 'mSwAddAddressDefault'", Switch.class);
    // The activity has no field for the back icon, so only the listener is attached, and the view
    // is kept here just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_address_area, "method 'onClick'");
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address_save, "method 'onClick'");
    view2131296329 = view;
    // A debounced save tap keeps a quick double tap from sending the same address twice.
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
    AddAddressActivity target = this.target;
    // target is cleared first, so a second unbind fails at the null check instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIncludeTopTitle2Title = null;
    target.mEtAddAddressName = null;
    target.mIvAddAddressDelete = null;
    target.mEtAddAddressPhone = null;
    target.mTvAddAddressArea = null;
    target.mEtAddAddressAddress = null;
    target.mSwAddAddressDefault = null;

    // Removing the listeners drops their reference to the activity, so the views stop keeping it
    // reachable.
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
  }
}
