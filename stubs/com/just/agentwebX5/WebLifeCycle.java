// Stand-in for AgentWebX5 2.x (com.just.agentwebX5): passes the activity's pause, resume and
// destroy on to the web view.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class WebLifeCycle {

    private final WebView mWebView;

    WebLifeCycle(WebView webView) {
        mWebView = webView;
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onDestroy() {
        mWebView.destroy();
    }
}
