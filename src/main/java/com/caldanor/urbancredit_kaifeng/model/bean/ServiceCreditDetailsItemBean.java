/*
 * Every field, the date and state text included, is a public string as received.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 一条信用修复/信用异议申请的详情
 */
public class ServiceCreditDetailsItemBean {
    public String id;
    public String title;
    public String applicant;
    public String content;
    public String stateText;
    public String creationDate;
    public String reply;
}
