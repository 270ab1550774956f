// Stand-in for AgentWebX5 2.x (com.just.agentwebX5): adds Java objects to a page's JavaScript.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class JsInterfaceHolder {

    private final WebView mWebView;

    JsInterfaceHolder(WebView webView) {
        mWebView = webView;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        mWebView.addJavascriptInterface(object, name);
        return this;
    }
}
