/*
 * WebView that adds a 3 dp horizontal ProgressBar as a child at its top and drives it from its own
 * WebChromeClient. Below 100 the bar shows the progress; at 100 it is hidden. Every
 * single-argument loadUrl first passes the URL through Api.local.
 */
package com.lormetix.pujin.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.lormetix.pujin.api.Api;

/**
 * 顶部带加载进度条的 WebView; 加载完成后进度条隐藏。
 * 进度来自自带的 WebChromeClient, 调用方另设 WebChromeClient 后进度条不再更新。
 * 设了系统属性 pujin.host 时 (同 Api), 网页从那台服务器加载, 不去地址里写的主机。
 */
public class ProgressWebView extends WebView {
    private final ProgressBar mProgressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        // WebView's LayoutParams take width, height, x and y, and x and y of 0 put the bar at the
        // top-left.
        mProgressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(mProgressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        // Only the single-argument loadUrl is overridden here.
        super.loadUrl(Api.local(url));
    }
}
