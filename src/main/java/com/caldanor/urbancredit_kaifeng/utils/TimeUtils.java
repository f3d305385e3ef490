/*
 * Formats epoch milliseconds as date-time text in the device's default time zone, with Chinese
 * locale rules.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 毫秒时间戳转成 yyyy-MM-dd HH:mm:ss
     */
    public static String millis2String(long millis) {
        // A new SimpleDateFormat is built on each call, since shared instances of that class are
        // not thread-safe.
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 请求参数中的当前时间
     */
    public static String getRequestTime() {
        return millis2String(System.currentTimeMillis());
    }
}
