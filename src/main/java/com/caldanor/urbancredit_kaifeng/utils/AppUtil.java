/*
 * Reads install data for the running package from the package manager: its version code, and a
 * channel name taken from manifest meta-data with a fixed fallback.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppUtil {

    private static final String DEFAULT_CHANNEL = "official";

    /**
     * 当前安装的版本号，取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 渠道名：manifest meta-data UMENG_CHANNEL，未配置时为默认渠道
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both the bundle and the key are checked, so a missing meta-data block, a missing key
            // or a failed lookup all end at DEFAULT_CHANNEL; a non-string value such as a number
            // is converted with String.valueOf.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }
}
