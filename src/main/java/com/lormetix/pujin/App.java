package com.lormetix.pujin;

import android.app.Application;

/**
 * 应用入口: 保存全局 Context, 初始化工具库
 */
public class App extends Application {
    private static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        com.blankj.utilcode.util.Utils.init(this);
    }

    public static App getInstance() {
        return sInstance;
    }
}
