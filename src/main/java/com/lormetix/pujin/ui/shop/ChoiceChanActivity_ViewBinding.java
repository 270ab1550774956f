/*
 * Binds ChoiceChanActivity's header and order views from a root view into the activity's fields.
 * Clicks on the back icon go through a debouncing listener to the activity's no-argument
 * onClick(), since that is the only clickable view here. unbind() clears those fields and the back
 * view's listener exactly once; a second call throws IllegalStateException.
 */
package com.lormetix.pujin.ui.shop;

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

public class ChoiceChanActivity_ViewBinding implements Unbinder {
  private ChoiceChanActivity target;

  private View view2131296775;

  @UiThread
  public ChoiceChanActivity_ViewBinding(ChoiceChanActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceChanActivity_ViewBinding(final ChoiceChanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails construction with an error naming the field, so the layout must contain
    // all five views.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
    target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
    view2131296775 = view;
    // Debouncing drops a repeat tap that arrives before the main thread's next message, so a
    // double tap goes back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
    target.mTvChoiceChanOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_choice_chan_orderNum, "field 'mTvChoiceChanOrderNum'", TextView.class);
    target.mTvChoiceChanOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_choice_chan_orderAmount, "field 'mTvChoiceChanOrderAmount'", TextView.class);
    target.mRvChoiceChanList = Utils.findRequiredViewAsType(source, R.id.rv_choice_chan_list, "field 'mRvChoiceChanList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceChanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIncludeTopTitle2Back = null;
    target.mTvIncludeTopTitle2Title = null;
    target.mTvChoiceChanOrderNum = null;
    target.mTvChoiceChanOrderAmount = null;
    target.mRvChoiceChanList = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
