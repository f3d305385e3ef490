package com.caldanor.urbancredit_kaifeng.city.bean;

/**
 * 热门新闻(getHotNewsList)：没有调用方读取它的字段
 */
public class HotNewsListBean {
}
