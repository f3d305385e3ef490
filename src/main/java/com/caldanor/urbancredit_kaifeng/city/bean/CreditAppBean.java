/*
 * Response model with a single list, creditAppsList, whose entries each give only a name and a
 * picture URL.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 首页推荐应用
 */
public class CreditAppBean {

    private List<CreditAppsListBean> creditAppsList;

    public List<CreditAppsListBean> getCreditAppsList() {
        return creditAppsList;
    }

    public static class CreditAppsListBean {
        private String name;
        private String picUrl;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
