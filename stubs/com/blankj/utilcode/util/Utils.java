// Stand-in for AndroidUtilCode 1.x (com.blankj.utilcode.util.Utils): keeps the application, set by
// init(Application) (or else the current one, found through android.app.ActivityThread), and the
// activity last resumed, for the other util classes here.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class Utils {

    private static Application sApplication;
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            sTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            sTopActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only one activity is remembered, so destroying it leaves none even while others are
            // alive; the library keeps a list of live activities and falls back to the previous
            // one.
            if (sTopActivity.get() == activity) {
                sTopActivity = new WeakReference<>(null);
            }
        }
    };

    private Utils() {
    }

    public static void init(Application application) {
        if (sApplication == application) {
            return;
        }
        if (sApplication != null) {
            sApplication.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        sApplication = application;
        sApplication.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        if (sApplication != null) {
            return sApplication;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                init((Application) app);
                return sApplication;
            }
        } catch (ReflectiveOperationException e) {
            // no application to be found: fall through
        }
        // The library throws a NullPointerException here, not an IllegalStateException.
        throw new IllegalStateException("Utils.init(Application) has not been called");
    }

    /**
     * The activity last created or resumed and not yet destroyed, or null.
     */
    static Activity getTopActivity() {
        return sTopActivity.get();
    }
}
