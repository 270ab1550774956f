package com.valvolix.qpboc.platform;

import android.util.Log;

/**
 * 读卡模块的日志
 */
public class LogUtil {
    private static final String TAG = "qpboc";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
