// Stand-in for FastPay's UnionPay library (top.limuyang2.unionpaylibrary), a PLAIN stand-in: there is no
// payment service here. The outcome callbacks of a payment; each does nothing unless overridden.
package top.limuyang2.unionpaylibrary;

import org.jetbrains.annotations.NotNull;

public abstract class JavaUnionPayObserver {

    public void onSuccess() {
    }

    public void onCancel() {
    }

    public void onFailed(@NotNull String message) {
    }

    public void onComplete() {
    }
}
