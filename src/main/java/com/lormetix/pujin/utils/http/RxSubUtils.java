/*
 * Base subscriber for request Flowables. The constructor can show a progress dialog that outside
 * touches do not close, and every callback dismisses it. Results go to _onNext. Errors go to
 * _onError: server errors keep their ApiException message and code, and any other throwable
 * becomes a generic network message with code -1.
 */
package com.lormetix.pujin.utils.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 请求的订阅者: 请求期间显示加载框, 成功回调 _onNext, 失败回调 _onError(信息, 错误码)
 */
public abstract class RxSubUtils<T> extends DisposableSubscriber<T> {
    private final Context mContext;
    private ProgressDialog mDialog;

    public RxSubUtils(Context context) {
        this(context, true);
    }

    public RxSubUtils(Context context, boolean isShow) {
        // A null message means no dialog is shown.
        this(context, isShow ? "拼命加载中..." : null);
    }

    public RxSubUtils(Context context, String msg) {
        mContext = context;
        // The dialog is shown only for an Activity that is not finishing, because a dialog needs
        // an Activity window to attach to.
        if (msg != null && context instanceof Activity && !((Activity) context).isFinishing()) {
            mDialog = new ProgressDialog(context);
            mDialog.setMessage(msg);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // The dialog is dismissed before delivery, so a handler that opens its own dialog is not
        // covered by the loading one.
        dismiss();
        _onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        dismiss();
        LogUtils.e(t);
        // An ApiException comes from RxUtils.handleResult and carries the server's code.
        if (t instanceof RxUtils.ApiException) {
            _onError(t.getMessage(), ((RxUtils.ApiException) t).getCode());
        } else {
            _onError("网络错误,请稍后再试", -1);
        }
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected abstract void _onNext(T t);

    /**
     * By default the message is shown as a short toast; subclasses can override this to handle
     * specific codes.
     */
    protected void _onError(String message, int code) {
        if (mContext != null) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }
}
