/*
 * Logs msg at error level under one app tag; String.valueOf turns a null message into the text
 * "null" instead of failing.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.util.Log;

public class HLogUtil {

    private static final String TAG = "urbancredit";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
