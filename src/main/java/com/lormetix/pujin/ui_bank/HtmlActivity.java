/*
 * Shows an HTML string passed in the "html" extra inside a WebView with JavaScript enabled. Both
 * the back key and the title-bar back icon can close the screen, and each sets RESULT_OK before
 * finishing. The back key first walks back through the WebView's history and closes the screen
 * only when there is nothing left to go back to. The back icon closes it at once.
 */
package com.lormetix.pujin.ui_bank;

import android.annotation.SuppressLint;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;

public class HtmlActivity extends BaseActivity {


    @BindView(R.id.iv_include_top_title2_back)
    ImageView mIvIncludeTopTitle2Back;
    @BindView(R.id.tv_include_top_title2_title)
    TextView mTvIncludeTopTitle2Title;
    @BindView(R.id.tv_include_top_title2_right)
    TextView mTvIncludeTopTitle2Right;
    @BindView(R.id.tb_include_top_title2_outer)
    Toolbar mTbIncludeTopTitle2Outer;
    @BindView(R.id.wv_html_wv)
    WebView mWvHtmlWv;

    /**
     * The raw HTML from the launching intent; null if the extra is absent.
     */
    private String mHtml;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    protected void setUpView() {
        // getTitle returns the activity's label, so the header text comes from the activity's
        // declared label rather than from the page.
        mTvIncludeTopTitle2Title.setText(getTitle());

        mHtml = getIntent().getStringExtra("html");
        initWebview();


    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebview() {
        LogUtils.e(mHtml);
        // With a null base URL the string is loaded as inline content, not fetched from a server.
        mWvHtmlWv.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        WebSettings settings = mWvHtmlWv.getSettings();
        settings.setJavaScriptEnabled(true);
        mWvHtmlWv.setWebChromeClient(new WebChromeClient());
        mWvHtmlWv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Delegating to the superclass returns false, so links the page opens load inside
                // this WebView instead of an outside browser.
                return super.shouldOverrideUrlLoading(view, request);
            }

        });

        mWvHtmlWv.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is examined, so one press navigates back one page rather
                // than once for down and once for up.
                if (event.getAction() == KeyEvent.ACTION_DOWN) { // 只处理back键
                    // 点击返回键

                    if (keyCode == KeyEvent.KEYCODE_BACK && mWvHtmlWv.canGoBack()) {
                        mWvHtmlWv.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of zero stops a held back key from popping several pages in a
        // row.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            doWebBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    protected void doWebBack() {
        // Web history is undone first; only on the first page does back close the screen with
        // RESULT_OK.
        if (mWvHtmlWv.canGoBack()) {
            mWvHtmlWv.goBack();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.iv_include_top_title2_back)
    public void onClick() {
        // Closes at once, without walking web history, and still reports RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
