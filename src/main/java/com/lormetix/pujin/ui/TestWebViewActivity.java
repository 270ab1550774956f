/*
 * Loads a mall page into a ProgressWebView, choosing the URL from the launching intent: either a
 * pay-way page built from a PosMallBuy order or a URL passed in. setUpView attaches the stored
 * cookie, turns on JavaScript, installs a client that hands navigations to an external viewer,
 * registers a JavaScript bridge named "android", adds back-key handling and then loads the URL.
 * Back presses reach the WebView's key listener first. When that listener does not consume them,
 * they go to onKeyDown and doWebBack, which either close the activity or step back through
 * history.
 */
package com.lormetix.pujin.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.finance.PosMallBuy;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.widget.webview.ProgressWebView;

public class TestWebViewActivity extends BaseActivity {
    String path = "https://test.mall-host.example/vm.open/dist/index.html#/MallApp";
    String H5_HOME = "https://test.mall-host.example/vm.open/statics/index.html";
    /**
     * This is the URL that gets loaded when the "from" extra matches neither case in setUpView.
     */
    private String mUrl = path;

    @BindView(R.id.wv_test_wv_wv)
    ProgressWebView mWv;

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void setUpView() {
        Intent intent = getIntent();
        // The "from" extra must be present, because a switch on a null String throws
        // NullPointerException.
        mFrom = intent.getStringExtra("from");
        switch (mFrom) {
            case "posbuy":
                // For "posbuy" the "data" extra must be a PosMallBuy. Its order id, trade number
                // and amount go into the query string; for example, an amount of 12.5 appends
                // "&amount=12.5", using Java's default formatting of a double.
                PosMallBuy posMallBuy = (PosMallBuy) intent.getSerializableExtra("data");
                double amount = posMallBuy.getAmount();
                mUrl = "https://mall-host.example/vm.open/dist/index.html#/PayWayChoose?orderid=" + posMallBuy.getOrderId() + "&orderNo=" + posMallBuy.getTradeNo() + "&amount=" + amount + "&tradeType=false";
                break;
            case "other":
                // For "other" the URL comes from the "url" extra; any other value of "from" leaves
                // mUrl at the default path.
                mUrl = intent.getStringExtra("url");
                break;
        }


        // The sync manager is created before cookies are touched. The cookie string stored in
        // preferences is then attached to mUrl so the page request carries it.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        String cookie = SPKUtils.getS("cookie");
        cookieManager.setCookie(mUrl, cookie);

        WebSettings settings = mWv.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        // 允许加载网络图片
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks plain-http resources inside an https page; the setting only exists from
            // Lollipop on, which is why the version check is needed.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        mWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e(url);
                // Every navigation the page starts is sent out as an ACTION_VIEW intent for
                // another app to handle, and the activity then finishes. As a result, the WebView
                // itself only shows the first page.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
                finish();
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on any certificate error stops the load instead of proceeding with
                // it.
                handler.cancel();
            }
        });
        //js交互
        mWv.addJavascriptInterface(new AndroidToJs(), "android");
        /**
         * 返回监听事件
         */
        mWv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the Back key-down while the WebView has history. Otherwise it
                // returns false, and the event continues on to the activity's onKeyDown.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && mWv.canGoBack()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("run" + mWv.getUrl() + "||" + mWv.getOriginalUrl());
                            String url = mWv.getUrl();

                            LogUtils.e(url + "----" + mUrl);
                            if (TextUtils.equals(url, "https")) {
                                onBackPressed();
                            }else {
                                mWv.goBack();
                            }
                            LogUtils.e("run" + mWv.getUrl() + "||" + mWv.getOriginalUrl());
                        }
                    });
                    return true;
                }
                return false;
            }
        });


        LogUtils.e(mUrl);
        mWv.loadUrl(mUrl);
    }

    private void stupData() {
        String cookie = SPKUtils.getS("cookie");
        LogUtils.e(mUrl);
        mWv.addJavascriptInterface(new AndroidToJs(), "android");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(mUrl, cookie);
        mWv.loadUrl(mUrl);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSetting() {
        WebSettings settings = mWv.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        // 是否开启本地DOM存储
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //是否支持文件
        settings.setAllowFileAccess(true);
        //是否开启缓存
        settings.setAppCacheEnabled(true);
        // 是否开启数据库存储
        settings.setDatabaseEnabled(true);
    }

    protected void initWebView() {
        setWebChromeClient(new MyWebChromeClient());
        setWebViewClient(new MyWebViewClient());
    }

    protected void setWebChromeClient(WebChromeClient webChromeClient) {
        mWv.setWebChromeClient(webChromeClient);
    }

    protected void setWebViewClient(WebViewClient webViewClient) {
        mWv.setWebViewClient(webViewClient);
    }

    String mCurrentUrl; // 当前view的url
    String mLoginUrl = "https://merchant-host.example/qrpay.open/statics/mch/login.html";

    /**
     * Finishes when there is no history, or when the last URL recorded by MyWebViewClient is the
     * merchant login page; otherwise it goes back one page. mCurrentUrl is written only in
     * MyWebViewClient.shouldOverrideUrlLoading.
     */
    protected void doWebBack() {
        if (mWv.canGoBack()) {
            if (TextUtils.equals(mLoginUrl, mCurrentUrl)) {
                finish();
            } else {
                mWv.goBack();
            }
        } else {
            finish();
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("MMM", "shouldOverrideUrlLoading: " + url);
            mCurrentUrl = url;
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels the load on any certificate error.
            handler.cancel();
        }
    }

    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first Back event and ignores auto-repeats while the key is held; that
        // first event is always consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            doWebBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_wv;
    }

    public class AndroidToJs {
        @JavascriptInterface
        public void callAndroid() {
            LogUtils.e("callAndroid");
            finish();
        }
    }

    private String mFrom;

}
