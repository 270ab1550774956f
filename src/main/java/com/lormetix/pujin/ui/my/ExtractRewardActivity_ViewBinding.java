/*
 * Ties ExtractRewardActivity's back icon, header right text, amount field, fee, balance and card
 * labels to views under the source view. Clicks on the back icon, the right text and the confirm
 * button go to onClick(View), and each of these views is also held in its own field so unbind can
 * detach its listener. The confirm button has no activity field. unbind nulls the six activity
 * fields, detaches the three listeners and throws if the bindings were already cleared.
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

import com.lormetix.pujin.R;

public class ExtractRewardActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; nulled by unbind, which uses that to reject a second call.
   */
  private ExtractRewardActivity target;

  /**
   * This field and the two below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131296648;

  private View view2131298239;

  private View view2131296340;

  @UiThread
  public ExtractRewardActivity_ViewBinding(ExtractRewardActivity target) {
    // Lookups default to the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtractRewardActivity_ViewBinding(final ExtractRewardActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with the field and method description, so a layout
    // without one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_extract_reward_back, "field 'mIvExtractRewardBack' and method 'onClick'");
    target.mIvExtractRewardBack = Utils.castView(view, R.id.iv_extract_reward_back, "field 'mIvExtractRewardBack'", ImageView.class);
    view2131296648 = view;
    // All three clickable views share onClick(View), which switches on the view id. Debouncing
    // lets a quick double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_reward_right, "field 'mTvMyRewardRight' and method 'onClick'");
    target.mTvMyRewardRight = Utils.castView(view, R.id.tv_my_reward_right, "field 'mTvMyRewardRight'", TextView.class);
    view2131298239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtExtractRewardNum = Utils.findRequiredViewAsType(source, R.id.et_extract_reward_num, "field 'mEtExtractRewardNum'", EditText.class);
    target.mTvExtractRewardFee = Utils.findRequiredViewAsType(source, R.id.tv_extract_reward_fee, "field 'mTvExtractRewardFee'", TextView.class);
    target.mTvExtractRewardAmount = Utils.findRequiredViewAsType(source, R.id.tv_extract_reward_amount, "field 'mTvExtractRewardAmount'", TextView.class);
    target.mTvExtractRewardCard = Utils.findRequiredViewAsType(source, R.id.tv_extract_reward_card, "field 'mTvExtractRewardCard'", TextView.class);
    // The confirm button is found for its click handler only, and only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.btn_extract_card_sure, "method 'onClick'");
    view2131296340 = view;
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
    ExtractRewardActivity target = this.target;
    // target is cleared first, so calling unbind again throws instead of working on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvExtractRewardBack = null;
    target.mTvMyRewardRight = null;
    target.mEtExtractRewardNum = null;
    target.mTvExtractRewardFee = null;
    target.mTvExtractRewardAmount = null;
    target.mTvExtractRewardCard = null;

    // Detaching each listener drops the anonymous listener, which captures target, from its view.
    view2131296648.setOnClickListener(null);
    view2131296648 = null;
    view2131298239.setOnClickListener(null);
    view2131298239 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
  }
}
