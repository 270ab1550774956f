/*
 * Binds GoodsFg's views from a root view supplied by the caller. It fills five fields, casting
 * each to its declared type, and gives the three image buttons a debouncing click listener that
 * forwards to GoodsFg.onClick. The three button views are also kept in private fields so unbind
 * can remove their listeners. unbind nulls the fragment's fields and listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package com.lormetix.pujin.ui_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.NoScrollViewPager;

public class GoodsFg_ViewBinding implements Unbinder {
  private GoodsFg target;

  private View view2131296672;

  private View view2131296671;

  private View view2131296670;

  /**
   * Only this two-argument constructor exists, so the caller must pass the inflated root that
   * contains every id. A missing id or a wrong view type throws, with the field named in the
   * message.
   */
  @UiThread
  public GoodsFg_ViewBinding(final GoodsFg target, View source) {
    this.target = target;

    View view;
    target.mVFgGoodsNewStatus = Utils.findRequiredView(source, R.id.v_fg_goods_new_status, "field 'mVFgGoodsNewStatus'");
    view = Utils.findRequiredView(source, R.id.iv_fg_goods_zhibo, "field 'mIvFgGoodsZhibo' and method 'onClick'");
    target.mIvFgGoodsZhibo = Utils.castView(view, R.id.iv_fg_goods_zhibo, "field 'mIvFgGoodsZhibo'", ImageView.class);
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fg_goods_yugao, "field 'mIvFgGoodsYugao' and method 'onClick'");
    target.mIvFgGoodsYugao = Utils.castView(view, R.id.iv_fg_goods_yugao, "field 'mIvFgGoodsYugao'", ImageView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpFgGoodsVp = Utils.findRequiredViewAsType(source, R.id.vp_fg_goods_vp, "field 'mVpFgGoodsVp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_fg_goods_baopin, "field 'mIvBaoPin' and method 'onClick'");
    target.mIvBaoPin = Utils.castView(view, R.id.iv_fg_goods_baopin, "field 'mIvBaoPin'", ImageView.class);
    view2131296670 = view;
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
    GoodsFg target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVFgGoodsNewStatus = null;
    target.mIvFgGoodsZhibo = null;
    target.mIvFgGoodsYugao = null;
    target.mVpFgGoodsVp = null;
    target.mIvBaoPin = null;

    // Removing each listener drops the view's reference to the fragment before the view reference
    // itself is discarded.
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
