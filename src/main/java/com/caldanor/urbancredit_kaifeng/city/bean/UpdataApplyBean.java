/*
 * Response whose data is a map from string to string, alongside success, code and message.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.Map;

/**
 * 报名人信息 / 报名记录信息：报名项名称到填写内容
 */
public class UpdataApplyBean {
    public boolean success;
    public int code;
    public String msg;
    public Map<String, String> data;
}
