/*
 * Hosts an AgentWebX5 page whose URL is chosen by the launching intent's "from" extra, after
 * copying the stored cookie for that URL into the web view. The "posbuy" case builds a
 * payment-page URL from a serialized PosMallBuy, while "tx", "other" and "other2" read the "url"
 * extra and differ in whether the back image is shown. Pages reach the activity through the object
 * registered as "android". Its methods can close the screen, fetch a credit-line URL and open it
 * in a new instance of this activity, report a credit return, or start a UnionPay payment. Key,
 * pause, resume and destroy handling all go through mAgentWebX5, which setUpView creates.
 */
package com.lormetix.pujin.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.AgentWebX5Config;
import com.just.agentwebX5.DefaultWebClient;
import com.lormetix.pujin.R;
import com.lormetix.pujin.api.Api;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.manager.ActivityCollector;
import com.lormetix.pujin.model.MessageEvent;
import com.lormetix.pujin.model.finance.PosMallBuy;
import com.lormetix.pujin.ui.my.QuickCardActivity;
import com.lormetix.pujin.ui.shop.ChoiceChanActivity;
import com.lormetix.pujin.utils.SPKUtils;
import com.lormetix.pujin.utils.http.RxSubUtils;
import com.lormetix.pujin.utils.http.RxUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.limuyang2.unionpaylibrary.FastUnionPay;
import top.limuyang2.unionpaylibrary.JavaUnionPayObserver;
import top.limuyang2.unionpaylibrary.UnionPayType;

public class X5WebViewActivity extends BaseActivity {

    /**
     * Container the AgentWebX5 view is attached to, with match-parent width and height (-1, -1).
     */
    @BindView(R.id.ll_x5_outer)
    LinearLayout mLlX5Outer;
    /**
     * Created in setUpView. onKeyDown and the three lifecycle overrides dereference it.
     */
    private AgentWebX5 mAgentWebX5;
    /**
     * URL of the page most recently started, as recorded by mWebViewClient.onPageStarted.
     */
    private String mCurrentUrl;
    private String mUrl;
    String H5_HOME = "https://h5.example/vm.open/statics/index.html";
    private String mFrom;
    /**
     * Set only for a "loan" time extra, from SystemClock.currentThreadTimeMillis, which counts the
     * running time of the calling thread rather than wall-clock time.
     */
    private long mCurrentTime;
    /**
     * Holds -99 when the intent carries no "siteChnlId" extra.
     */
    private int mSiteChnlId;
    private String mTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_web;
    }

    @BindView(R.id.iv_x5_back)
    ImageView mIvBack;

    @Override
    protected void setUpView() {
        Intent intent = getIntent();
        mFrom = intent.getStringExtra("from");
        mTime = intent.getStringExtra("time");
        // Only when the "time" extra equals "loan" is a MessageEvent keyed "siteChnlId" posted on
        // the default EventBus.
        if (TextUtils.equals("loan", mTime)) {
            mCurrentTime = SystemClock.currentThreadTimeMillis();
            mSiteChnlId = intent.getIntExtra("siteChnlId", -99);
            MessageEvent messageEvent = new MessageEvent("siteChnlId", mSiteChnlId);
            EventBus.getDefault().post(messageEvent);
        }
        // Each recognised "from" value sets mUrl and the back image's visibility, and only
        // "other2" makes it visible.
        switch (mFrom) {
            case "posbuy":
                PosMallBuy posBuy = (PosMallBuy) intent.getSerializableExtra("data");
                double amount = posBuy.getAmount();
                int orderId = posBuy.getOrderId();
                String orderNo = posBuy.getTradeNo();
                mIvBack.setVisibility(View.GONE);
                // The amount is a double, so orderId 12, trade number T1 and amount 10 give
                // "...PayWayChoose?orderid=12&orderNo=T1&amount=10.0&tradeType=false".
                mUrl = "https://h5.example/vm.open/dist/index.html#/PayWayChoose?orderid=" + orderId + "&orderNo=" + orderNo + "&amount=" + amount + "&tradeType=false";
                break;
            case "tx":
                mUrl = intent.getStringExtra("url");
                mIvBack.setVisibility(View.GONE);
                break;
            case "other":
                mUrl = intent.getStringExtra("url");
                mIvBack.setVisibility(View.GONE);
                break;
            case "other2":
                mUrl = intent.getStringExtra("url");
                mIvBack.setVisibility(View.VISIBLE);
                break;
        }
        //同步cookie
        String cookie = SPKUtils.getS("cookie");
        // The cookie is synced for mUrl before go(mUrl) so that the first request for the page can
        // carry it.
        AgentWebX5Config.syncCookie(mUrl, cookie);
        LogUtils.e(mUrl);
        // The builder attaches the view to mLlX5Outer, sets mWebViewClient, asks before opening
        // other pages' apps, intercepts unknown schemes and uses the strict security type. The
        // final go starts loading mUrl.
        mAgentWebX5 = AgentWebX5.with(this)
                .setAgentWebParent(mLlX5Outer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownScheme()
                .setSecutityType(AgentWebX5.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(mUrl);
        // Scripts in the page call the methods of AndroidInterface that carry @JavascriptInterface
        // through the name "android", for example android.callAndroid().
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWebX5, this));
        // The back image closes the activity directly, because onBackPressed finishes without
        // going back in web history.
        mIvBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Starts the fixed detail activity of PACKAGE_NAME_TB with url as its data, but only when
     * checkPackage reports that package installed. Otherwise checkPackage has already opened the
     * market page, and this method does nothing more.
     */
    public void openTaobao(String url) {
        if (checkPackage(PACKAGE_NAME_TB)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            intent.setClassName(PACKAGE_NAME_TB, "com.taobao.tao.detail.activity.DetailActivity");
            startActivity(intent);
        }
    }

    /**
     * Logs every URL and then keeps the default loading decision. onPageStarted only records
     * mCurrentUrl and does not call super.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            LogUtils.e("--------------" + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("MMM", "onPageStarted: " + url);
            mCurrentUrl = url;
        }
    };
    public static final String PACKAGE_NAME_TB = "com.taobao.taobao";

    /**
     * Returns whether the package is installed; if not, opens its market page.
     */
    public boolean checkPackage(String packageName) {
        // A null or empty name returns false without opening the market.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // and that exception selects the market branch.
            getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return false;
        }
    }

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
        }
    };

    /**
     * Whatever triggers it, whether the back image, the JS bridge or default key handling, the
     * screen closes without stepping back through web history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For "tx", opening screens QuickCardActivity and ChoiceChanActivity are closed through
        // ActivityCollector. The web view's key handling is then skipped for every key, so Back
        // falls to default handling and finishes.
        if (TextUtils.equals("tx", mFrom)) {
            ActivityCollector.getInstance().finishAnyOne(QuickCardActivity.class);
            ActivityCollector.getInstance().finishAnyOne(ChoiceChanActivity.class);
            return super.onKeyDown(keyCode, event);
        }
        // When the web view consumes the key, the activity does no further handling.
        if (mAgentWebX5.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        mAgentWebX5.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own onResume runs.
        mAgentWebX5.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own onDestroy runs.
        mAgentWebX5.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * As an inner class, it calls the enclosing activity's onBackPressed, toast and
     * bindToLifecycle directly.
     */
    public class AndroidInterface {

        /**
         * Neither argument is stored, because the enclosing instance is reached through the
         * inner-class reference.
         */
        public AndroidInterface(AgentWebX5 agentWebX5, X5WebViewActivity x5WebViewActivity) {

        }

        @JavascriptInterface
        public void callAndroid() {
            LogUtils.e("finish");
            onBackPressed();
        }

        @JavascriptInterface
        public void getLineOfCredit() {
            // Both values come from SPKUtils under the keys "blackbox" and "creditPhone". The
            // request is bound to the activity's lifecycle, and RxUtils.handleResult unwraps the
            // response before _onNext.
            String blackBox = SPKUtils.getS("blackbox");
            String tel = SPKUtils.getS("creditPhone");
            LogUtils.e(blackBox + "---" + tel);
            Api.getApiService().getLineOfCredit(blackBox, tel)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Map<String, String>>(X5WebViewActivity.this, "拼命加载中...") {
                        @Override
                        protected void _onNext(Map<String, String> mapObj) {
                            String operatorUrl = mapObj.get("operatorUrl");
                            // A missing or empty "operatorUrl" only shows a toast. Otherwise a new
                            // instance of this activity opens the URL with from "other", which
                            // hides its back image.
                            if (TextUtils.isEmpty(operatorUrl)) {
                                X5WebViewActivity.this.toast("出现未知错误,请重试");
                            } else {
                                Intent intent = new Intent(X5WebViewActivity.this, X5WebViewActivity.class);
                                intent.putExtra("url", operatorUrl);
                                intent.putExtra("from", "other");
                                X5WebViewActivity.this.startActivity(intent);
                            }
                        }
                    });
        }

        @JavascriptInterface
        public void creditReturn() {
            String tel = SPKUtils.getS("creditPhone");
            // The stored "creditPhone" is sent. Both success and error close the screen, and the
            // error first goes through RxSubUtils' default _onError.
            Api.getApiService().creditReturn(tel)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.handleResult())
                    .subscribe(new RxSubUtils<Object>(X5WebViewActivity.this, "拼命加载中...") {
                        @Override
                        protected void _onNext(Object o) {

                            X5WebViewActivity.this.onBackPressed();
                        }


                        @Override
                        protected void _onError(String msg, int errorCode) {
                            super._onError(msg, errorCode);
                            X5WebViewActivity.this.onBackPressed();
                        }
                    });
        }


        @JavascriptInterface
        public void yinlianPay(String tn) {
            // tn is handed to FastUnionPay in RELEASE mode. Success only shows a toast, completion
            // closes the screen, and cancel shows a toast and then closes it.
            LogUtils.e(tn);
            new FastUnionPay(X5WebViewActivity.this)
                    .pay(UnionPayType.RELEASE, tn, new JavaUnionPayObserver() {

                        @Override
                        public void onSuccess() {
                            X5WebViewActivity.this.toast("支付成功");
                        }

                        @Override
                        public void onComplete() {
                            X5WebViewActivity.this.onBackPressed();
                        }

                        @Override
                        public void onCancel() {
                            X5WebViewActivity.this.toast("取消支付");
                            X5WebViewActivity.this.onBackPressed();
                        }
                    });

        }

    }
}
