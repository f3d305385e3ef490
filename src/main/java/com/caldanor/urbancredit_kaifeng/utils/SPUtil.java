/*
 * Static SharedPreferences helpers that open the named private file through the application
 * context on every call. Writes use apply(), so they return at once and are persisted in the
 * background. Missing keys read as an empty string, false, or the given int default. Objects are
 * stored as Gson JSON strings, sharing the same key space as plain strings in that file.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.google.gson.Gson;

/**
 * SharedPreferences读写；不给文件名时用默认文件
 */
public class SPUtil {
    private static final String DEFAULT_SP = "sp_default";

    private static SharedPreferences sp(String spName) {
        return KernelApplication.getAppContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value, String spName) {
        sp(spName).edit().putString(key, value).apply();
    }

    public static String getString(String key, String spName) {
        return sp(spName).getString(key, "");
    }

    public static void putInt(String key, int value, String spName) {
        sp(spName).edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue, String spName) {
        return sp(spName).getInt(key, defValue);
    }

    public static void putIntForDefault(String key, int value) {
        putInt(key, value, DEFAULT_SP);
    }

    public static void putBoolean(String key, boolean value, String spName) {
        sp(spName).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, String spName) {
        return sp(spName).getBoolean(key, false);
    }

    public static void putObject(String key, Object value, String spName) {
        // A null object is stored as an empty string, which getObject reads back as null, just
        // like a key that was never written.
        putString(key, value == null ? "" : new Gson().toJson(value), spName);
    }

    public static <T> T getObject(String key, String spName, Class<T> clazz) {
        String json = getString(key, spName);
        // Parses into clazz only when something non-empty is stored, so an absent key and a stored
        // null both return null.
        return StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, clazz);
    }
}
