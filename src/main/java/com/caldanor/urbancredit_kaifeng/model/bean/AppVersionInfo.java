/*
 * Version check result read through getters: a code, a description, a download address and an int
 * update level.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 版本检测结果
 */
public class AppVersionInfo {
    private int code;
    private String describe;
    private String url;
    private int updateLevel;

    public int getCode() {
        return code;
    }

    public String getDescribe() {
        return describe;
    }

    public String getUrl() {
        return url;
    }

    public int getUpdateLevel() {
        return updateLevel;
    }
}
