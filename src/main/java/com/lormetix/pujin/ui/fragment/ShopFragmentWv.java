/*
 * Shows the mall as a web page inside the tab. Setup styles the status bar with dark text, swaps
 * the cookie store for the one saved cookie, and sizes a spacer view to the status bar. It then
 * configures the WebView, routes the back key into web history and loads the page. mImmersionBar
 * is created in initStatus and reused on show and on destroy.
 */
package com.lormetix.pujin.ui.fragment;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseFragment;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.Utils;
import com.lormetix.pujin.widget.webview.ProgressWebView;

public class ShopFragmentWv extends BaseFragment {

    @BindView(R.id.v_fg_shop_wv)
    View mVWv;
    @BindView(R.id.wv_fg_shop_wv)
    ProgressWebView mWv;
    private ImmersionBar mImmersionBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_shop;
    }

    @Override
    protected void setUpView() {
        initStatus();
        // The sync manager is created first so CookieManager can be used. Clearing all cookies
        // before setCookie leaves only the stored "cookie" value. It is set on the same URL that
        // loadUrl opens below, before loading, so the first request carries it.
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        String cookie = SPKUtils.getS("cookie");
        cookieManager.setCookie("https://mall.example/app/dist/index.html#/MallApp", cookie);
        // The spacer takes the status bar height so the page content starts below the bar.
        int statusHeight = Utils.getStatusHeight(getContext());
        ViewGroup.LayoutParams layoutParams = mVWv.getLayoutParams();
        layoutParams.height = statusHeight;
        mVWv.setLayoutParams(layoutParams);
        WebSettings webSettings = mWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);//显示网络图像

        if (Build.VERSION.SDK_INT >= 21) {
            // Only API 21 and above has this setting; there, HTTP content inside the HTTPS page is
            // blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        //点击后退返回上一页面
        mWv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes both the down and up events while the page has history but steps back
                // only on down, so one press goes back one page. With no history it returns false
                // and the back press goes to the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && mWv.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        mWv.goBack();
                    }
                    return true;
                }
                return false;
            }
        });
        mWv.loadUrl("https://mall.example/app/dist/index.html#/MallApp");
    }

    /**
     * Dark status bar text. The ImmersionBar is kept so onHiddenChanged can reapply it and
     * onDestroy can release it.
     */
    private void initStatus() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(true, 0.0f)
                .init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mImmersionBar != null)
            mImmersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();

    }
}
