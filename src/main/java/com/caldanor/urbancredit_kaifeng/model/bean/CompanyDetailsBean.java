/*
 * Read-only tab entry with no setters or constructor, so its values come only from the parsed
 * response.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 企业详情的一个类型（页签）：typeFlag 与详情行的 type 对应，typeText 为页签文字
 */
public class CompanyDetailsBean {
    private String typeFlag;
    private String typeText;

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getTypeText() {
        return typeText;
    }
}
