/*
 * Null-or-empty check and null-to-empty conversion for strings; a whitespace-only string counts as
 * non-empty.
 */
package com.caldanor.urbancredit_kaifeng.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * null时返回空串
     */
    public static String checkEmpty(String str) {
        return str == null ? "" : str;
    }
}
