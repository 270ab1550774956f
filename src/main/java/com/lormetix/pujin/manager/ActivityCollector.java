/*
 * Holds every open activity in the order added; BaseActivity adds each in onCreate and removes it
 * in onDestroy. The finish methods let code close one class of page or all pages.
 */
package com.lormetix.pujin.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面, 用于关闭某一类页面或全部退出
 */
public class ActivityCollector {
    private static final ActivityCollector INSTANCE = new ActivityCollector();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry; removing an absent activity changes nothing.
        mActivities.remove(activity);
    }

    /**
     * 关闭某一类的全部页面
     */
    public void finishAnyOne(Class<? extends Activity> cls) {
        // Loops over a copy, so changes to the list during the loop don't disturb the iteration.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Matches the exact class only; subclasses of cls are not finished.
            if (activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing at once makes the later removeActivity calls from each onDestroy find nothing,
        // which is harmless.
        mActivities.clear();
    }
}
