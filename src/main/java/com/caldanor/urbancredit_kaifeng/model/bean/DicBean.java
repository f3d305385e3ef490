/*
 * Option list of code/name pairs read only through getters; CensusRegisterBean extends it for the
 * district list.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

/**
 * 信息补录字典（政治面貌、学历、社保、公积金）
 */
public class DicBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
