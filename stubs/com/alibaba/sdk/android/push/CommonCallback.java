// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), a plain stand-in: there is no
// push service here. The result of a push-service call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
