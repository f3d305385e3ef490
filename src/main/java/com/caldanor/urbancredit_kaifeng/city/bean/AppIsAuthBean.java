/*
 * Response holder with public fields: success, a numeric code, a message, and the boolean result
 * in data.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

/**
 * 应用是否已授权 / 应用授权的返回
 */
public class AppIsAuthBean {
    public boolean success;
    public int code;
    public String msg;
    /**
     * 是否已授权
     */
    public boolean data;
}
