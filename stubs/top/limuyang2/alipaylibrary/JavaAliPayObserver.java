// Stand-in for FastPay's Alipay library (top.limuyang2.alipaylibrary), a PLAIN stand-in: there is no
// payment service here. The outcome callbacks of a payment; each does nothing unless overridden.
package top.limuyang2.alipaylibrary;

import org.jetbrains.annotations.NotNull;

public abstract class JavaAliPayObserver {

    public void onSuccess() {
    }

    public void onCancel() {
    }

    public void onFailed(@NotNull String message) {
    }

    public void onComplete() {
    }
}
