package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

/**
 * 户籍区县
 */
public class CensusRegisterBean {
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
