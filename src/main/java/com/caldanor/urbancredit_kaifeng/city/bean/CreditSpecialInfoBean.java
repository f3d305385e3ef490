/*
 * Response model whose specialInfoList feeds HomeAddServiceAdapter, which shows each entry's name,
 * describe text and picUrl image in one row.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 首页信易服务(热点推荐)
 */
public class CreditSpecialInfoBean {

    private List<SpecialInfoListBean> specialInfoList;

    public List<SpecialInfoListBean> getSpecialInfoList() {
        return specialInfoList;
    }

    public static class SpecialInfoListBean {
        private String name;
        private String describe;
        private String picUrl;

        public String getName() {
            return name;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
