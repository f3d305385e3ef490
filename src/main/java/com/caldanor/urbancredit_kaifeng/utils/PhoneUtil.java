/*
 * Device helpers: an ANDROID_ID string with null mapped to empty, and dp-to-pixel conversion.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.content.Context;
import android.provider.Settings;

public class PhoneUtil {

    /**
     * 设备标识：使用ANDROID_ID，不需要读取手机状态权限
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // is 27.5, which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
