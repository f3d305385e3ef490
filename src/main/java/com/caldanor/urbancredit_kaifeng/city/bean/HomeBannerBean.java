/*
 * Response model whose bannerList gives a title and picture URL for each carousel image.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBannerBean {

    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {
        private String title;
        private String picUrl;

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
