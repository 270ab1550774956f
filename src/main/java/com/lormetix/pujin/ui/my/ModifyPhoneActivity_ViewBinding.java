/*
 * Wires ModifyPhoneActivity's annotated fields and click handler to the views of its layout, and
 * undoes that wiring in unbind. The constructor looks up each view by id and assigns the four
 * fields. It routes clicks on the send text, the back arrow and the confirm button to the
 * activity's onClick. The views that carry listeners are kept in view2 to view4 so unbind can
 * detach them.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {

	private ModifyPhoneActivity target;

	@UiThread
	public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
		// Uses the window's decor view as the search root, so every id must exist somewhere in the
		// activity's content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws when the id is absent or the view has another type; the
		// quoted text names the field in that error.
		target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
		target.mEtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhone'", EditText.class);
		target.mEtModifyPhoneVerify = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_verify, "field 'mEtModifyPhoneVerify'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_modify_phone_send, "field 'mTvModifyPhoneSend' and method 'onClick'");
		target.mTvModifyPhoneSend = Utils.castView(view, R.id.tv_modify_phone_send, "field 'mTvModifyPhoneSend'", TextView.class);
		view2 = view;
		// DebouncingOnClickListener drops a click that arrives right after one it has just
		// handled, so a double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "method 'onClick'");
		view3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_modify_phone_sure, "method 'onClick'");
		view4 = view;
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
		ModifyPhoneActivity target = this.target;
		// A second unbind call fails here, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvIncludeTopTitle2Title = null;
		target.mEtRegisterPhone = null;
		target.mEtModifyPhoneVerify = null;
		target.mTvModifyPhoneSend = null;

		// Removing the listeners drops the activity reference that each anonymous listener holds.
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
		view4.setOnClickListener(null);
		view4 = null;
	}

	private View view2;

	private View view3;

	private View view4;
}
