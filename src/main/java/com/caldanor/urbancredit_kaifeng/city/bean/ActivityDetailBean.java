/*
 * Response holder with only a success flag and a message as public fields.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

/**
 * 活动详情
 */
public class ActivityDetailBean {
    public boolean success;
    public String msg;
}
