/*
 * Connects the views of the real-name authentication layout to fields of a
 * RealNameAuthenticationActivity and routes clicks on seven views to the activity's single onClick
 * method. The constructor looks up each view by id in the source view, stores it on the target and
 * keeps the clickable ones in its own fields. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops repeated clicks that arrive in quick succession. unbind
 * undoes all of this: it clears the target's view fields and detaches every listener, and it may
 * be called only once.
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

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
    /**
     * Reference to the bound activity; unbind sets it to null, which marks the binding as cleared
     * and makes any later unbind call throw.
     */
    private RealNameAuthenticationActivity target;

    /**
     * Each of these seven fields keeps one clickable view so that unbind can detach its listener,
     * including the four views that have no matching field on the target.
     */
    private View view2131296775;
    private View view2131296879;
    private View view2131298355;
    private View view2131297309;
    private View view2131297308;
    private View view2131296354;
    private View view2131297307;

    @UiThread
    public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be
        // set, or every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string only appears in
        // that error message.
        view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
        target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
        view2131296775 = view;
        // Every listener below forwards to the same target.onClick, so that method must tell the
        // views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step; a view of the wrong type
        // causes an exception rather than a null field.
        target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
        target.mTvIncludeTopTitle2Right = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_right, "field 'mTvIncludeTopTitle2Right'", TextView.class);
        target.mEtRealnameAuthenticationName = Utils.findRequiredViewAsType(source, R.id.et_realname_authentication_name, "field 'mEtRealnameAuthenticationName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_realname_authentication_delete, "field 'mIvRealnameAuthenticationDelete' and method 'onClick'");
        target.mIvRealnameAuthenticationDelete = Utils.castView(view, R.id.iv_realname_authentication_delete, "field 'mIvRealnameAuthenticationDelete'", ImageView.class);
        view2131296879 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtRealnameAuthenticationIdNum = Utils.findRequiredViewAsType(source, R.id.et_realname_authentication_idNum, "field 'mEtRealnameAuthenticationIdNum'", EditText.class);
        target.mEtAddSettlementSettlementNum = Utils.findRequiredViewAsType(source, R.id.et_add_settlement_settlementNum, "field 'mEtAddSettlementSettlementNum'", EditText.class);
        target.mTvRealnameAuthenticationSettlementBank = Utils.findRequiredViewAsType(source, R.id.tv_realname_authentication_settlementBank, "field 'mTvRealnameAuthenticationSettlementBank'", TextView.class);
        target.mTvRealnameAuthenticationOpenBank = Utils.findRequiredViewAsType(source, R.id.tv_realname_authentication_openBank, "field 'mTvRealnameAuthenticationOpenBank'", TextView.class);
        target.mEtRealnameAuthenticationPhone = Utils.findRequiredViewAsType(source, R.id.et_realname_authentication_phone, "field 'mEtRealnameAuthenticationPhone'", EditText.class);
        target.mEtRealnameAuthenticationCode = Utils.findRequiredViewAsType(source, R.id.et_realname_authentication_code, "field 'mEtRealnameAuthenticationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_realname_authentication_send, "field 'mTvRealnameAuthenticationSend' and method 'onClick'");
        target.mTvRealnameAuthenticationSend = Utils.castView(view, R.id.tv_realname_authentication_send, "field 'mTvRealnameAuthenticationSend'", TextView.class);
        view2131298355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_realname_authentication_city, "field 'mTvCity'", TextView.class);
        // This view is bound only for its click, so the binding's own field is the only reference
        // that unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.rl_realname_authentication_settlementBank, "method 'onClick'");
        view2131297309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_realname_authentication_openBank, "method 'onClick'");
        view2131297308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_realname_authentication_next, "method 'onClick'");
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_realname_authentication_city, "method 'onClick'");
        view2131297307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Subclasses overriding unbind must call this implementation so the fields and listeners are
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        RealNameAuthenticationActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the activity from holding views of a torn-down layout; target
        // code that reads them after unbind sees null.
        target.mIvIncludeTopTitle2Back = null;
        target.mTvIncludeTopTitle2Title = null;
        target.mTvIncludeTopTitle2Right = null;
        target.mEtRealnameAuthenticationName = null;
        target.mIvRealnameAuthenticationDelete = null;
        target.mEtRealnameAuthenticationIdNum = null;
        target.mEtAddSettlementSettlementNum = null;
        target.mTvRealnameAuthenticationSettlementBank = null;
        target.mTvRealnameAuthenticationOpenBank = null;
        target.mEtRealnameAuthenticationPhone = null;
        target.mEtRealnameAuthenticationCode = null;
        target.mTvRealnameAuthenticationSend = null;
        target.mTvCity = null;

        // Each listener is an anonymous class that holds the target, so it is detached before the
        // view reference is dropped.
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131296879.setOnClickListener(null);
        view2131296879 = null;
        view2131298355.setOnClickListener(null);
        view2131298355 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131297308.setOnClickListener(null);
        view2131297308 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
    }
}
