/*
 * Static helpers that keep no state: push account binding, installed-package checks, dialing,
 * clipboard, status-bar height and text colour, window screenshots and bitmap merging, Base64
 * image encoding, file extensions and calendar fields.
 */
package com.lormetix.pujin.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.View;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.lormetix.pujin.App;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/**
 * 常用方法
 */
public class Utils {

    /**
     * 把推送设备绑定到登录的手机号
     */
    public static void pushBind() {
        // Binds using whatever SPKUtils holds under phone. No callback is passed, so the result of
        // the bind is not reported.
        PushServiceFactory.getCloudPushService().bindAccount(SPKUtils.getS("phone"), null);
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstallApk(context, "com.tencent.mm");
    }

    public static boolean isInstallApk(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is taken as the "not installed" answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void call(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; the copied content is the given text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static int getStatusHeight(Context context) {
        // Looks up the framework dimen by name. The identifier is 0 when the resource does not
        // exist, and the height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 状态栏文字深色 (light 为 true) 或浅色
     */
    public static void setLightMode(Activity activity, boolean light) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Reads the current flags and toggles only the light-status-bar bit, so flags set
            // elsewhere are kept.
            int flags = decor.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * 内容延伸到状态栏下的页面: 状态栏文字深色 (light 为 true) 或浅色
     */
    public static void setLightMode2(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        // These layout flags let the content draw under the status bar. They are ORed in and never
        // cleared here; setLightMode then sets the text colour.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setLightMode(activity, light);
    }

    /**
     * 整个窗口 (含状态栏) 的截图
     */
    public static Bitmap snapShotWithStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // A view that has not been laid out yet has width or height 0, and createBitmap throws on
        // 0, hence the one-pixel minimum.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 把 front 画在 background 中间
     */
    public static Bitmap mergeBp(Bitmap background, Bitmap front) {
        Bitmap bitmap = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(background, 0, 0, null);
        // The centring offsets are floats. A front larger than the background gets negative
        // offsets and is clipped on both sides: 200 px wide on a 100 px background starts at -50.
        canvas.drawBitmap(front, (background.getWidth() - front.getWidth()) / 2f, (background.getHeight() - front.getHeight()) / 2f, null);
        return bitmap;
    }

    public static Bitmap getBitmapFromFile(String path) {
        // Decodes at full size and returns null if the file cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 图片转 Base64 (JPEG), 没有图片时为空字符串
     */
    public static String getStringFromBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 80 of 100; any alpha channel is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps the output on one line, with no newlines inserted.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static String getExtensionName(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // Takes the text after the last dot: "a.tar.gz" gives "gz", and no dot or null gives "". A
        // dot in a folder name also counts, so "dir.v1/file" gives "v1/file".
        return dot >= 0 ? path.substring(dot + 1) : "";
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份, 1~12
     */
    public static int getMonth() {
        // Calendar.MONTH is zero-based (January is 0), hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当月天数
     */
    public static int getDays() {
        // getActualMaximum takes this month's real length into account, including leap years: 29
        // in a leap-year February.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.DAY_OF_WEEK 转 周日~周六
     */
    public static String getWeek(int dayOfWeek) {
        String[] weeks = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so 1 maps to index 0. The % 7 keeps
        // inputs up to 13 in range, but an input of 0 or less gives a negative index and throws.
        return weeks[(dayOfWeek - 1) % 7];
    }
}
