// Stand-in for FastPay's UnionPay library (top.limuyang2.unionpaylibrary), a PLAIN stand-in: there
// is no payment service here, so a payment is never made: pay() answers onFailed with a message
// saying so, then onComplete.
package top.limuyang2.unionpaylibrary;

import android.app.Activity;

public class FastUnionPay {

    public FastUnionPay(Activity activity) {
    }

    public void pay(UnionPayType mode, String tn, JavaUnionPayObserver observer) {
        observer.onFailed("银联支付不可用: 没有支付服务");
        observer.onComplete();
    }
}
