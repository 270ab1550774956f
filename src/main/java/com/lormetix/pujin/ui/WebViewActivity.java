/*
 * Hosts a web page in an AgentWebX5 view inside mLlWebviewOuter, taking the URL from the launching
 * intent as either a PosMallBuy pay page or a passed-in URL. Page scripts reach the activity
 * through an "android" object, which can close it or start a UnionPay payment from a payment info
 * string and report the outcome with toasts. onDestroy forwards to AgentWebX5's lifecycle before
 * the activity is torn down.
 */
package com.lormetix.pujin.ui;

import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentwebX5.AgentWebX5;
import com.lormetix.pujin.R;
import com.lormetix.pujin.base.BaseActivity;
import com.lormetix.pujin.model.finance.PosMallBuy;

import top.limuyang2.unionpaylibrary.FastUnionPay;
import top.limuyang2.unionpaylibrary.JavaUnionPayObserver;
import top.limuyang2.unionpaylibrary.UnionPayType;

public class WebViewActivity extends BaseActivity {
    private String mCurrentUrl;
    private String mFrom;
    private String mUrl;
    private AgentWebX5 mAgentWebX5;
    String mIcon=  "https://test.mall-host.example/vm.open/dist/index.html#/MallApp";
    String H5_HOME = "https://test.mall-host.example/vm.open/statics/index.html";



    @Override
    protected void setUpView() {

        Intent intent = getIntent();
        mFrom = intent.getStringExtra("from");
        // Needs a non-null "from" extra. For any value other than the two cases, mUrl stays null
        // when it is passed to go.
        switch (mFrom) {
            case "posbuy":
                PosMallBuy posMallBuy = (PosMallBuy) intent.getSerializableExtra("data");
                double amount = posMallBuy.getAmount();
                mUrl = "https://mall-host.example/vm.open/dist/index.html#/PayWayChoose?orderid=" + posMallBuy.getOrderId() + "&orderNo=" + posMallBuy.getTradeNo() + "&amount=" + amount + "&tradeType=false";
                break;
            case "other":
                mUrl = intent.getStringExtra("url");
                break;
        }

        // The -1, -1 values are MATCH_PARENT for width and height, so the web view fills its
        // container.
        mAgentWebX5 = AgentWebX5.with(this).setAgentWebParent(mLlWebviewOuter, new LinearLayout.LayoutParams(-1, -1))
                .createAgentWeb().ready().go(mUrl);
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
    }

    @Override
    protected void onDestroy() {
        // Lets AgentWebX5 release its WebView before the activity itself finishes being destroyed.
        mAgentWebX5.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    public class AndroidInterface {
        @JavascriptInterface
        public void callAndroid() {
            LogUtils.e("finish");
            finish();
        }

        @JavascriptInterface
        public void yinlianPay(String payInfo) {
            LogUtils.e(payInfo);
            FastUnionPay fastUnionPay = new FastUnionPay(WebViewActivity.this);

            // Runs the payment in UnionPay's release environment. Cancel and success each show a
            // toast, and onComplete leaves the screen through onBackPressed.
            fastUnionPay.pay(UnionPayType.RELEASE, payInfo, new JavaUnionPayObserver() {
                @Override
                public void onCancel() {
                    WebViewActivity.this.toast("取消支付");
                }

                @Override
                public void onSuccess() {
                    WebViewActivity.this.toast("支付成功");
                }

                @Override
                public void onComplete() {
                    onBackPressed();
                }
            });
        }
    }
    @BindView(R.id.ll_webview_outer)
    LinearLayout mLlWebviewOuter;
}
