/*
 * Response whose data lists apps, each with id, name, icon and URL, alongside success, code and
 * message.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 按搜索条件查询的应用
 */
public class SelectAppBean {
    public boolean success;
    public int code;
    public String msg;
    public List<AppBean> data;

    public static class AppBean {
        public String id;
        public String appName;
        public String appIcon;
        public String appUrl;
    }
}
