// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push.noonesdk), a plain stand-in: there
// is no push service here, so no message ever arrives. The service gives a device id that stays
// the same for this process, and bindAccount reports success.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService() {
        private final String deviceId = UUID.randomUUID().toString().replace("-", "");

        @Override
        public String getDeviceId() {
            return deviceId;
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            if (callback != null) {
                callback.onSuccess(account);
            }
        }
    };

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
