/*
 * Response holder carrying only a success flag and a message.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

/**
 * 同意授权列表
 */
public class AuthorizationListBean {
    public boolean success;
    public String msg;
}
