/*
 * Wires the payment screen's views into PaymentActivity's fields and sends their clicks to its
 * onClick. The constructor finds each required id under the source view, casts it to the declared
 * widget type and stores it on the activity. Four clickable views are also kept here so that
 * unbind can detach their listeners. unbind may run only once: it clears the activity fields and
 * the listeners, and a second call throws. The one-argument constructor searches from the window's
 * decor view, so the activity's content must already be set.
 */
package com.lormetix.pujin.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class PaymentActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private PaymentActivity target;

    /**
     * Holders for clickable views are separate from the activity fields because unbind nulls those
     * fields but still has to reach the views to remove their listeners.
     */
    private View ivIncludeTopTitle2BackView;

    private View ivPaymentDeleteView;

    private View tvPaymentSendView;

    /**
     * The pay button has no activity field, so this holder is the only reference unbind has to it.
     */
    private View btnPaymentPayView;

    @UiThread
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread

    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so a wrong layout fails at bind
        // time instead of later.
        target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
        this.ivIncludeTopTitle2BackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick
        // once. All four clickable views call the same activity onClick, which has to tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
        target.mTvPaymentOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_payment_orderNum, "field 'mTvPaymentOrderNum'", TextView.class);
        target.mTvPaymentOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_orderAmount, "field 'mTvPaymentOrderAmount'", TextView.class);
        target.mEtPaymentSettlementNum = Utils.findRequiredViewAsType(source, R.id.et_payment_settlementNum, "field 'mEtPaymentSettlementNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_payment_delete, "field 'mIvPaymentDelete' and method 'onClick'");
        target.mIvPaymentDelete = Utils.castView(view, R.id.iv_payment_delete, "field 'mIvPaymentDelete'", ImageView.class);
        this.ivPaymentDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtPaymentName = Utils.findRequiredViewAsType(source, R.id.et_payment_name, "field 'mEtPaymentName'", EditText.class);
        target.mEtPaymentIdNum = Utils.findRequiredViewAsType(source, R.id.et_payment_idNum, "field 'mEtPaymentIdNum'", EditText.class);
        target.mEtPaymentTerm = Utils.findRequiredViewAsType(source, R.id.et_payment_term, "field 'mEtPaymentTerm'", EditText.class);
        target.mEtPaymentCvn = Utils.findRequiredViewAsType(source, R.id.et_payment_cvn, "field 'mEtPaymentCvn'", EditText.class);
        target.mEtPaymentPhone = Utils.findRequiredViewAsType(source, R.id.et_payment_phone, "field 'mEtPaymentPhone'", EditText.class);
        target.mEtPaymentCode = Utils.findRequiredViewAsType(source, R.id.et_payment_code, "field 'mEtPaymentCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_payment_send, "field 'mTvPaymentSend' and method 'onClick'");
        target.mTvPaymentSend = Utils.castView(view, R.id.tv_payment_send, "field 'mTvPaymentSend'", TextView.class);
        this.tvPaymentSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlCode = Utils.findRequiredViewAsType(source, R.id.rl_payment_code, "field 'mRlCode'", RelativeLayout.class);
    // Only a listener is bound here; the pay button is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_payment_pay, "method 'onClick'");
        this.btnPaymentPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        }

    @Override
    @CallSuper
    public void unbind() {
    PaymentActivity target = this.target;
        // The null check makes a second unbind fail loudly instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.mIvIncludeTopTitle2Back = null;
        target.mTvIncludeTopTitle2Title = null;
        target.mTvPaymentOrderNum = null;
        target.mTvPaymentOrderAmount = null;
        target.mEtPaymentSettlementNum = null;
        target.mIvPaymentDelete = null;
        target.mEtPaymentName = null;
        target.mEtPaymentIdNum = null;
        target.mEtPaymentTerm = null;
        target.mEtPaymentCvn = null;
        target.mEtPaymentPhone = null;
        target.mEtPaymentCode = null;
        target.mTvPaymentSend = null;
        target.mRlCode = null;

    // Removing the listeners drops the anonymous classes that capture target, so the view tree no
    // longer holds the activity through them.
    ivIncludeTopTitle2BackView.setOnClickListener(null);
        this.ivIncludeTopTitle2BackView = null;

    ivPaymentDeleteView.setOnClickListener(null);
        this.ivPaymentDeleteView = null;

    tvPaymentSendView.setOnClickListener(null);
        this.tvPaymentSendView = null;

    btnPaymentPayView.setOnClickListener(null);
        this.btnPaymentPayView = null;

    }
}
