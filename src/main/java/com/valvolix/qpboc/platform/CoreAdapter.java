package com.valvolix.qpboc.platform;

import android.content.Context;
import android.os.Handler;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 交易核心需要的平台服务: 当前日期时间、随机数, 以及把结果送回 UI 线程
 */
public class CoreAdapter {
    private final Handler mUiHandler;
    private final SecureRandom mRandom = new SecureRandom();

    public CoreAdapter(Context context) {
        mUiHandler = new Handler(context.getMainLooper());
    }

    /**
     * 按 pattern 格式化的当前时间, 如 "yyMMdd" 给出交易日期
     */
    public String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /**
     * 终端不可预知数等用的随机字节
     */
    public byte[] random(int length) {
        byte[] out = new byte[length];
        mRandom.nextBytes(out);
        return out;
    }

    public void runOnUiThread(Runnable r) {
        mUiHandler.post(r);
    }
}
