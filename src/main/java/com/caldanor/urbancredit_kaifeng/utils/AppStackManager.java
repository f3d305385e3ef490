/*
 * Process-wide singleton list of activities that callers register and unregister. AppExit finishes
 * every recorded activity and then empties the list.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的Activity，退出时全部关闭
 */
public class AppStackManager {

    private static final AppStackManager instance = new AppStackManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppStackManager getAppStackManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 退出应用：关闭所有记录的Activity
     */
    public void AppExit() {
        // Iterates over a copy so that any removeActivity call made while activities finish cannot
        // disturb this loop; activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
