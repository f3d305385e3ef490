/*
 * Response model whose data holds news entries, exposed through getters only.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 栏目资讯列表(queryColumncontentList)
 */
public class ConsultListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * HotNewsAdapter shows title, releaseTime and titleImg, and hands id, staticPageUrl and title
     * to its click listener; it does not read content.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String titleImg;
        private String content;
        private String staticPageUrl;
        private String releaseTime;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getContent() {
            return content;
        }

        public String getStaticPageUrl() {
            return staticPageUrl;
        }

        public String getReleaseTime() {
            return releaseTime;
        }
    }
}
