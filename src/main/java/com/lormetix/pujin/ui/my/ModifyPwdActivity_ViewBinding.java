/*
 * Binds ModifyPwdActivity's five view fields and routes clicks on the back arrow and the confirm
 * button to its onClick, then reverses both in unbind. Views are found under the given source
 * view. The two clickable views are kept in view2 and view3 so their listeners can be removed when
 * unbinding.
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

public class ModifyPwdActivity_ViewBinding implements Unbinder {

	private ModifyPwdActivity target;

	@UiThread
	public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
		this.target = target;

		View view;
		// The back arrow is both a field and a click source, so it is found once, cast to
		// ImageView, and then given a listener.
		view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
		target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
		view2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
		target.mEtModifyPwdOld = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_old, "field 'mEtModifyPwdOld'", EditText.class);
		target.mEtModifyPwdNew = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_new, "field 'mEtModifyPwdNew'", EditText.class);
		target.mEtModifyPwdSure = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_sure, "field 'mEtModifyPwdSure'", EditText.class);
		// The confirm button has no field; it is looked up only to attach the click listener.
		view = Utils.findRequiredView(source, R.id.btn_modify_pwd_sure, "method 'onClick'");
		view3 = view;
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
		ModifyPwdActivity target = this.target;
		// Calling unbind twice throws here, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvIncludeTopTitle2Back = null;
		target.mTvIncludeTopTitle2Title = null;
		target.mEtModifyPwdOld = null;
		target.mEtModifyPwdNew = null;
		target.mEtModifyPwdSure = null;

		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
	}

	private View view2;

	private View view3;
}
