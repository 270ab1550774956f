/*
 * Identifies the handset maker from Build.MANUFACTURER and opens that maker's auto-start
 * management screen through an explicit component. If the maker is not recognised, it opens this
 * app's system details page instead. All the is* checks share one case-insensitive substring test,
 * and jumpStartInterface tries them in this order: Xiaomi, Huawei/Honor, Oppo, Vivo.
 */
package com.lormetix.pujin.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 按手机厂商打开自启动/通知权限设置页
 */
public class OpenAutoStartUtil {

    public static boolean isXiaoMi() {
        return is("xiaomi");
    }

    public static boolean isHuaWei() {
        // Either substring counts, so a manufacturer string containing honor takes the Huawei
        // branch.
        return is("huawei") || is("honor");
    }

    public static boolean isOppo() {
        return is("oppo");
    }

    public static boolean isVivo() {
        return is("vivo");
    }

    private static boolean is(String maker) {
        // Lowercases before the substring match, so "Xiaomi" and "XIAOMI" both match. A null
        // manufacturer gives false.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(maker);
    }

    /**
     * 打开厂商的自启动管理页, 没有时打开本应用的设置页
     */
    public static void jumpStartInterface(Context context) {
        Intent intent = new Intent();
        // The context may not be an Activity, and starting an activity from a non-Activity context
        // requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isXiaoMi()) {
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        } else if (isHuaWei()) {
            intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        } else if (isOppo()) {
            intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
        } else if (isVivo()) {
            intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // If the component does not exist on this system, startActivity throws
        // ActivityNotFoundException and the app details page is opened instead. Any other
        // exception, and any failure of the fallback itself, propagates to the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
            settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(settings);
        }
    }
}
