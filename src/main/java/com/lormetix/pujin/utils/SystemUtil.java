/*
 * Reports the phone brand and checks for a screen notch through each vendor's own API. Huawei and
 * vivo are checked by reflection on vendor classes; OPPO is checked through a declared system
 * feature.
 */
package com.lormetix.pujin.utils;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 手机品牌与各厂商的刘海屏判断。厂商接口不存在(不是该厂商的系统)时返回 false。
 */
public class SystemUtil {

    /**
     * vivo: FtFeature.isFeatureSupport 的"有凹槽"特性位
     */
    private static final int VIVO_NOTCH = 0x00000020;

    /**
     * 手机品牌, 如 HUAWEI、Xiaomi、OPPO、vivo
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 华为: com.huawei.android.util.HwNotchSizeUtil.hasNotchInScreen()
     */
    public static boolean hasNotchInHuawei(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = util.getMethod("hasNotchInScreen");
            // hasNotchInScreen is invoked as a static method, so the receiver passed to invoke is
            // ignored. Any failure, including a missing class or method on non-Huawei systems,
            // ends in false.
            return (Boolean) method.invoke(util);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * OPPO: 系统特性 com.oppo.feature.screen.heteromorphism
     */
    public static boolean hasNotchInOppo(Context context) {
        // Needs no reflection; on systems that do not declare this feature the call simply returns
        // false.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * vivo: android.util.FtFeature.isFeatureSupport(0x20)
     */
    public static boolean hasNotchInVivo(Context context) {
        try {
            Class<?> feature = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = feature.getMethod("isFeatureSupport", int.class);
            // The int constant is autoboxed for invoke. A missing FtFeature class on other
            // vendors' systems ends in false.
            return (Boolean) method.invoke(feature, VIVO_NOTCH);
        } catch (Exception e) {
            return false;
        }
    }
}
