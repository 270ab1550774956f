// Stand-in for FastPay's WeChat Pay library (top.limuyang2.wechatpaylibrary), a PLAIN stand-in: there is no
// payment service here. The outcome callbacks of a payment; each does nothing unless overridden.
package top.limuyang2.wechatpaylibrary;

import org.jetbrains.annotations.NotNull;

public abstract class JavaWxPayObserver {

    public void onSuccess() {
    }

    public void onCancel() {
    }

    public void onFailed(@NotNull String message) {
    }

    public void onComplete() {
    }
}
