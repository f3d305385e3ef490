/*
 * Holds a response with a success flag, code, message and a list of static pages, each a title and
 * its address.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 静态页面列表
 */
public class WebHtmlBean {
    public boolean success;
    public int code;
    public String msg;
    public List<HtmlBean> data;

    public static class HtmlBean {
        public String title;
        public String url;
    }
}
