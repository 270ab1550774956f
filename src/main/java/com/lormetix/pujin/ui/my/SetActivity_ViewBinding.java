/*
 * Binds SetActivity's views to its fields and routes their clicks to its onClick method. The
 * one-argument constructor searches the activity window's decor view. Each view is looked up by
 * id, and the four that fill activity fields are cast to their declared types. Seven clickable
 * views get a DebouncingOnClickListener that forwards to target.onClick. Those seven are also kept
 * here, so unbind can detach them later. unbind may run only once, because it nulls target and a
 * second call throws IllegalStateException.
 */
package com.lormetix.pujin.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lormetix.pujin.R;

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private SetActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the other six view fields follow
     * the same pattern and are written only by the constructor.
     */
    private View view2131296775;
    private View view2131298391;
    private View view2131297319;
    private View view2131297318;
    private View view2131296357;
    private View view2131297316;
    private View view2131297317;

    @UiThread
    public SetActivity_ViewBinding(SetActivity target) {
        // The decor view covers the whole window, so the content view must already be set before
        // this runs, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message raised when this id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back' and method 'onClick'");
        // castView throws if the found view is not an ImageView, so the layout and the field type
        // must agree.
        target.mIvIncludeTopTitle2Back = Utils.castView(view, R.id.iv_include_top_title2_back, "field 'mIvIncludeTopTitle2Back'", ImageView.class);
        view2131296775 = view;
        // The debouncing listener ignores repeat taps that arrive before the first one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound to a field only, with no listener, so unbind just nulls it.
        target.mTvIncludeTopTitle2Title = Utils.findRequiredViewAsType(source, R.id.tv_include_top_title2_title, "field 'mTvIncludeTopTitle2Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_set_bind, "field 'mTvBind' and method 'onClick'");
        target.mTvBind = Utils.castView(view, R.id.tv_set_bind, "field 'mTvBind'", TextView.class);
        view2131298391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mStvNew = Utils.findRequiredViewAsType(source, R.id.stv_set_new, "field 'mStvNew'", SuperTextView.class);
        // This row and the four after it are wired for clicks only; no activity field holds them,
        // so this binding keeps the only references it needs for unbinding.
        view = Utils.findRequiredView(source, R.id.rl_set_modifyPwd, "method 'onClick'");
        view2131297319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set_modifyPhone, "method 'onClick'");
        view2131297318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_exit, "method 'onClick'");
        view2131296357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set_about, "method 'onClick'");
        view2131297316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set_checkVersion, "method 'onClick'");
        view2131297317 = view;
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
        SetActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.mIvIncludeTopTitle2Back = null;
        target.mTvIncludeTopTitle2Title = null;
        target.mTvBind = null;
        target.mStvNew = null;

        // Removing each listener matters because the anonymous listener captures target;
        // afterwards the views no longer point back to the activity.
        view2131296775.setOnClickListener(null);
        view2131296775 = null;
        view2131298391.setOnClickListener(null);
        view2131298391 = null;
        view2131297319.setOnClickListener(null);
        view2131297319 = null;
        view2131297318.setOnClickListener(null);
        view2131297318 = null;
        view2131296357.setOnClickListener(null);
        view2131296357 = null;
        view2131297316.setOnClickListener(null);
        view2131297316 = null;
        view2131297317.setOnClickListener(null);
        view2131297317 = null;
    }
}
