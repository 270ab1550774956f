/*
 * Binds InsuranceHandlerActivity's four annotated fields to views in a source view, which is the
 * window's decor view when only the activity is given. Clicks on the back and service views go to
 * target.onClick through debouncing listeners. unbind nulls the fields, detaches both listeners
 * and may run only once; a second call throws IllegalStateException.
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

public class InsuranceHandlerActivity_ViewBinding implements Unbinder {
	private InsuranceHandlerActivity target;

	/**
	 * References to the two clickable views, kept only so that unbind can detach their listeners.
	 */
	private View view7f090209;
	private View view7f0906ae;

	@UiThread
	public InsuranceHandlerActivity_ViewBinding(InsuranceHandlerActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public InsuranceHandlerActivity_ViewBinding(final InsuranceHandlerActivity target, View source) {
		this.target = target;

		View view;
		// One required lookup both fills the back field, after a cast to ImageView, and receives
		// the click listener.
		view = Utils.findRequiredView(source, R.id.iv_insurance_handler_back, "field 'mIvInsuranceHandlerBack' and method 'onClick'");
		target.mIvInsuranceHandlerBack = Utils.castView(view, R.id.iv_insurance_handler_back, "field 'mIvInsuranceHandlerBack'", ImageView.class);
		view7f090209 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mTvInsuranceHandlerTitle = Utils.findRequiredViewAsType(source, R.id.tv_insurance_handler_title, "field 'mTvInsuranceHandlerTitle'", TextView.class);
		// Here the service view is also a bound field, so it is cast to TextView and stored as
		// well as given a listener.
		view = Utils.findRequiredView(source, R.id.tv_insurance_handler_service, "field 'mTvInsuranceHandlerService' and method 'onClick'");
		target.mTvInsuranceHandlerService = Utils.castView(view, R.id.tv_insurance_handler_service, "field 'mTvInsuranceHandlerService'", TextView.class);
		view7f0906ae = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views that take no clicks are found and cast by type in a single step.
		target.mRvInsuranceHandlerList = Utils.findRequiredViewAsType(source, R.id.rv_insurance_handler_list, "field 'mRvInsuranceHandlerList'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		InsuranceHandlerActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these fields drops the activity's references to its views once the binding is
		// released.
		target.mIvInsuranceHandlerBack = null;
		target.mTvInsuranceHandlerTitle = null;
		target.mTvInsuranceHandlerService = null;
		target.mRvInsuranceHandlerList = null;

		// Removing the listeners stops further clicks from reaching the target after unbinding.
		view7f090209.setOnClickListener(null);
		view7f090209 = null;
		view7f0906ae.setOnClickListener(null);
		view7f0906ae = null;
	}
}
