/*
 * Serializable banner entry of public String fields. Only img_path starts with a fixed default
 * image address; every other field starts null.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class HomeBannerItem implements Serializable {
    public String img_path = "https://yanxuan.nosdn.127.net/4f60acfa1d297320f348f3755030eff0.jpg";

    public String channel_id;
    public String channel_name;
    public String ad_img;
    public String content_id;
    public String ad_url;
    public String relation_id;
    public String mUrl;
}
