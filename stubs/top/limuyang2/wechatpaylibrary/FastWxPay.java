// Stand-in for FastPay's WeChat Pay library (top.limuyang2.wechatpaylibrary), a PLAIN stand-in:
// there is no payment service here, so a payment is never made: pay() answers onFailed with a
// message saying so, then onComplete.
package top.limuyang2.wechatpaylibrary;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class FastWxPay {

    public FastWxPay(String appId, Activity activity) {
    }

    public void pay(PayReq req, JavaWxPayObserver observer) {
        observer.onFailed("微信支付不可用: 没有支付服务");
        observer.onComplete();
    }
}
