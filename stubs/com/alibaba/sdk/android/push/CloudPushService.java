// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push), a plain stand-in: there is no
// push service here. The device id and the account binding of this device.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();

    void bindAccount(String account, CommonCallback callback);
}
