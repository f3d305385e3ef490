/*
 * Update check envelope whose data holds the AppVersionInfo result.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 升级平台的版本检测返回
 */
public class VersionBaseModel {
    public int code;
    public String msg;
    public AppVersionInfo data;
}
