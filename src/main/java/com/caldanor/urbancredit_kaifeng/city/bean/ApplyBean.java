/*
 * Response whose data lists sign-up items, each with an id and item name, alongside success, code
 * and message.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 活动报名项
 */
public class ApplyBean {
    public boolean success;
    public int code;
    public String msg;
    public List<ItemBean> data;

    public static class ItemBean {
        public String id;
        public String itemName;
    }
}
