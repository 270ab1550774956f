/*
 * Keeps the running Application in a static field and initialises the utility library when the
 * process starts, so getInstance returns null before onCreate has run.
 */
package com.lormetix.pujin;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * 应用入口: 保存全局 Context, 初始化工具库
 */
public class App extends Application {
    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Utils.init(this);
    }

    public static App getInstance() {
        return sInstance;
    }
}
