/*
 * Response model whose data list feeds ShopDataAdapter, which shows each entry's shopName, address
 * and picUrl in one row.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 首页推荐商家
 */
public class ShopDataBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One merchant entry with getters only.
     */
    public static class DataBean {
        private String shopName;
        private String address;
        private String picUrl;

        public String getShopName() {
            return shopName;
        }

        public String getAddress() {
            return address;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
