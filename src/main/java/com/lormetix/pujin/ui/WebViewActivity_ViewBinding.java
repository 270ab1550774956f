/*
 * Butter Knife binding that finds the outer LinearLayout by id and stores it in mLlWebviewOuter,
 * which is where AgentWebX5 places its web view. unbind clears the field and throws
 * IllegalStateException on a second call.
 */
package com.lormetix.pujin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id, or if that view is not a LinearLayout.
        target.mLlWebviewOuter = Utils.findRequiredViewAsType(source, R.id.ll_webview_outer, "field 'mLlWebviewOuter'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlWebviewOuter = null;
    }
}
