/*
 * Gives the rest of the app a static application Context, a hook to start the push SDK, and typed
 * getters and setters over two SharedPreferences files through SPUtil. Logged-in user details go
 * to the user file: token, ids, phone, name, head icon, certification state and credit score. The
 * first-launch flag and the credit-score display switch go to the app file. A setter and its
 * getter must use the same key and file, or reads come back with SPUtil's default.
 */
package com.caldanor.urbancredit_kaifeng;

import android.app.Application;
import android.content.Context;

import com.caldanor.urbancredit_kaifeng.utils.SPUtil;

import cn.jpush.android.api.JPushInterface;

/**
 * Application：全局Context、首次启动标记、推送初始化，以及登录用户的缓存信息（SharedPreferences）
 */
public class KernelApplication extends Application {
    /**
     * Preference file for per-login values; app-wide flags use SP_APP, so they are stored apart
     * from user data.
     */
    private static final String SP_USER = "sp_user";
    private static final String SP_APP = "sp_app";
    /**
     * Filled in onCreate; getAppContext returns null if called before the Application has been
     * created.
     */
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Storing the application Context, not an Activity, lets this static field be held for the
        // life of the process without keeping any screen alive.
        sContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return sContext;
    }

    /**
     * Calls the push SDK's init with the given Context; onCreate does not call it, so callers
     * decide when push starts.
     */
    public static void reInitPush(Context context) {
        JPushInterface.init(context);
    }

    public static boolean getIsFirst() {
        return SPUtil.getBoolean("isFirst", SP_APP);
    }

    public static void setIsFirst(boolean isFirst) {
        SPUtil.putBoolean("isFirst", isFirst, SP_APP);
    }

    public static String getUserToken() {
        return SPUtil.getString("token", SP_USER);
    }

    public static void setUserToken(String token) {
        SPUtil.putString("token", token, SP_USER);
    }

    public static String getLoginUserId() {
        return SPUtil.getString("userId", SP_USER);
    }

    public static void setLoginUserId(String userId) {
        SPUtil.putString("userId", userId, SP_USER);
    }

    public static String getAcId() {
        return SPUtil.getString("acId", SP_USER);
    }

    public static void setAcId(String acId) {
        SPUtil.putString("acId", acId, SP_USER);
    }

    public static String getUserPhone() {
        return SPUtil.getString("phone", SP_USER);
    }

    public static void setUserPhone(String phone) {
        SPUtil.putString("phone", phone, SP_USER);
    }

    public static String getUserName() {
        return SPUtil.getString("userName", SP_USER);
    }

    public static void setUserName(String userName) {
        SPUtil.putString("userName", userName, SP_USER);
    }

    public static String getNoRealName() {
        return SPUtil.getString("noRealName", SP_USER);
    }

    public static void setNoRealName(String noRealName) {
        SPUtil.putString("noRealName", noRealName, SP_USER);
    }

    public static String getUserHeadIcon() {
        return SPUtil.getString("headIcon", SP_USER);
    }

    public static void setUserHeadIcon(String headIcon) {
        SPUtil.putString("headIcon", headIcon, SP_USER);
    }

    /**
     * 1 已认证，0 未认证，-1 未登录
     */
    public static int getIsCertification() {
        // Falls back to -1 when the key was never written, so a fresh install reads as the
        // not-logged-in state.
        return SPUtil.getInt("isCertification", -1, SP_USER);
    }

    public static void setIsCertification(int isCertification) {
        SPUtil.putInt("isCertification", isCertification, SP_USER);
    }

    public static String getCreditScore() {
        return SPUtil.getString("creditScore", SP_USER);
    }

    public static void setCreditScore(String creditScore) {
        SPUtil.putString("creditScore", creditScore, SP_USER);
    }

    public static String getCreditScoreName() {
        return SPUtil.getString("creditScoreName", SP_USER);
    }

    public static void setCreditScoreName(String creditScoreName) {
        SPUtil.putString("creditScoreName", creditScoreName, SP_USER);
    }

    public static void setCreditLevelName(String creditLevelName) {
        SPUtil.putString("creditLevelName", creditLevelName, SP_USER);
    }

    public static int getIsShowCreditScore() {
        // Defaults to 1 when unset and lives in the app file, so the setting is not tied to the
        // user who is logged in.
        return SPUtil.getInt("isShowCreditScore", 1, SP_APP);
    }

    public static void setIsShowCreditScore(int isShowCreditScore) {
        SPUtil.putInt("isShowCreditScore", isShowCreditScore, SP_APP);
    }
}
