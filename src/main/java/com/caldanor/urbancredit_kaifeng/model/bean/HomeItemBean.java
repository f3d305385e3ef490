/*
 * Flat holder of public String fields for one home entry. Counts and times are kept as text
 * (viewCount, releaseTime), so callers must parse them before any numeric use.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 首页
 */
public class HomeItemBean {

    public String id;
    public String title;
    public String titleImg;
    public String outLine;
    public String content;
    public String extUrl;
    public String staticPageUrl;
    public String viceTitle;
    public String columnMenuId;
    public String userId;
    public String state;
    public String releaseTime;
    public String creationDate;
    public String releaseTimeText;
    public String stateText;
    public String homeTitle;
    public String hotNews;
    public String source;
    public String viewCount;
}
