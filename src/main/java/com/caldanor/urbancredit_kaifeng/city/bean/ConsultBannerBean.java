/*
 * Response whose data lists banners, each with an id, image URL and link URL, plus success, code
 * and message.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 资讯页banner
 */
public class ConsultBannerBean {
    public boolean success;
    public int code;
    public String msg;
    public List<BannerBean> data;

    public static class BannerBean {
        public String id;
        public String imageUrl;
        public String linkUrl;
    }
}
