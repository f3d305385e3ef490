/*
 * Immutable pair of a type and its rows, built through the constructor. The list is stored as
 * given, so later changes to it show through getItemList.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

/**
 * 企业详情中某一类型（type 对应 CompanyDetailsBean.typeFlag）下的一条记录及其各行
 */
public class DataQueryControllerBean {
    private String type;
    private List<DataQueryControllerItemBean> itemList;

    public DataQueryControllerBean(String type, List<DataQueryControllerItemBean> itemList) {
        this.type = type;
        this.itemList = itemList;
    }

    public String getType() {
        return type;
    }

    public List<DataQueryControllerItemBean> getItemList() {
        return itemList;
    }
}
