/*
 * Immutable label and value row built through the constructor; both strings are stored unchanged,
 * null included.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 企业详情的一行：指标名称与取值
 */
public class DataQueryControllerItemBean {
    private String indexItemCnName;
    private String indexItemValue;

    public DataQueryControllerItemBean(String indexItemCnName, String indexItemValue) {
        this.indexItemCnName = indexItemCnName;
        this.indexItemValue = indexItemValue;
    }

    public String getIndexItemCnName() {
        return indexItemCnName;
    }

    public String getIndexItemValue() {
        return indexItemValue;
    }
}
