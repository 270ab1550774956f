/*
 * Binds HandlerCardActivity's three annotated fields to views in a source view and sends clicks on
 * the back and service views to target.onClick through debouncing listeners. The one-argument
 * constructor uses the activity window's decor view as the source. unbind may run only once: it
 * nulls the fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.lormetix.pujin.ui.finance;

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

public class HandlerCardActivity_ViewBinding implements Unbinder {
	private HandlerCardActivity target;

	/**
	 * The back view and the service view are kept only so that unbind can remove the listeners set
	 * on them.
	 */
	private View view7f0901e1;
	private View view7f090651;

	@UiThread
	public HandlerCardActivity_ViewBinding(HandlerCardActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public HandlerCardActivity_ViewBinding(final HandlerCardActivity target, View source) {
		this.target = target;

		View view;
		// The back view is both a bound field and a click source, so a single required lookup
		// fills the field and receives the listener.
		view = Utils.findRequiredView(source, R.id.iv_handler_card_back, "field 'mIvHandlerCardBack' and method 'onClick'");
		target.mIvHandlerCardBack = Utils.castView(view, R.id.iv_handler_card_back, "field 'mIvHandlerCardBack'", ImageView.class);
		view7f0901e1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mTvHandlerCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_handler_card_title, "field 'mTvHandlerCardTitle'", TextView.class);
		target.mRvHandlerCardList = Utils.findRequiredViewAsType(source, R.id.rv_handler_card_list, "field 'mRvHandlerCardList'", RecyclerView.class);
		// The service view has no field on the activity, so only its listener and reference are
		// kept.
		view = Utils.findRequiredView(source, R.id.tv_handler_card_service, "method 'onClick'");
		view7f090651 = view;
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
		HandlerCardActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any later unbind call fail fast at the check above.
		this.target = null;

		target.mIvHandlerCardBack = null;
		target.mTvHandlerCardTitle = null;
		target.mRvHandlerCardList = null;

		view7f0901e1.setOnClickListener(null);
		view7f0901e1 = null;
		view7f090651.setOnClickListener(null);
		view7f090651 = null;
	}
}
