/*
 * Butter Knife binding that finds the ProgressWebView by id and stores it in the activity's mWv,
 * then clears it again in unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.lormetix.pujin.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormetix.pujin.R;
import com.lormetix.pujin.widget.webview.ProgressWebView;

public class TestWebViewActivity_ViewBinding implements Unbinder {
    private TestWebViewActivity target;

    @UiThread
    public TestWebViewActivity_ViewBinding(TestWebViewActivity target) {
        // The decor view must already hold the content layout; otherwise the required lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestWebViewActivity_ViewBinding(TestWebViewActivity target, View source) {
        this.target = target;

        target.mWv = Utils.findRequiredViewAsType(source, R.id.wv_test_wv_wv, "field 'mWv'", ProgressWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWv = null;
    }
}
