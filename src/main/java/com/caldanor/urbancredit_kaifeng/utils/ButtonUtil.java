package com.caldanor.urbancredit_kaifeng.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class ButtonUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * A tap within 500 ms after the last accepted one is too fast. Calls at the same instant
     * belong to the same tap (nested handlers), so they are not counted as fast.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long interval = now - lastClickTime;
        if (interval > 0 && interval < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
