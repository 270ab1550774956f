/*
 * Looks up the description TextView and the photo container of ShopDetailIconFragment by id and
 * assigns them to its fields; unbind nulls both and may run only once.
 */
package com.lormetix.pujin.ui.fragment.shop_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ShopDetailIconFragment_ViewBinding implements Unbinder {
  private ShopDetailIconFragment target;

  @UiThread
  public ShopDetailIconFragment_ViewBinding(ShopDetailIconFragment target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_fg_shop_detail_icon_text, "field 'mTv'", TextView.class);
    target.mLlIcon = Utils.findRequiredViewAsType(source, R.id.ll_fg_shop_detail_icon_icon, "field 'mLlIcon'", LinearLayout.class);
  }

  /**
   * Nulls target before the fields, so a second call throws instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopDetailIconFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mLlIcon = null;
  }
}
