// Stand-in for FastPay's Alipay library (top.limuyang2.alipaylibrary), a PLAIN stand-in: there is
// no payment service here, so a payment is never made: pay() answers onFailed with a message
// saying so, then onComplete.
package top.limuyang2.alipaylibrary;

import android.app.Activity;

public class FastAliPay {

    public FastAliPay(Activity activity) {
    }

    public void pay(String orderInfo, JavaAliPayObserver observer) {
        observer.onFailed("支付宝支付不可用: 没有支付服务");
        observer.onComplete();
    }
}
