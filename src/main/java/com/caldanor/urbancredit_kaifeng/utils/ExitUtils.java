/*
 * Singleton for press-twice-to-exit handling. It keeps the time of the last unconfirmed press and
 * a weak reference to the activity it came from, so that activity can still be garbage collected.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * 再按一次退出程序
 */
public class ExitUtils {

    private static final long EXIT_INTERVAL = 2000;
    private static final ExitUtils instance = new ExitUtils();
    private long exitTime;
    private WeakReference<Activity> lastActivity = new WeakReference<>(null);

    public static ExitUtils getInstance() {
        return instance;
    }

    /**
     * The first press toasts and returns false; a second press on the same screen within 2000 ms
     * returns true.
     */
    public boolean isExit(Activity activity) {
        long now = SystemClock.elapsedRealtime();
        // For example, presses at 10000 and 11500 ms on the same activity return true; presses at
        // 10000 and 12500 ms, or from another activity, toast again and restart the window.
        if (lastActivity.get() == activity && now - exitTime <= EXIT_INTERVAL) {
            lastActivity = new WeakReference<>(null);
            return true;
        }
        Toast.makeText(activity, "再按一次退出程序", Toast.LENGTH_SHORT).show();
        exitTime = now;
        lastActivity = new WeakReference<>(activity);
        return false;
    }
}
