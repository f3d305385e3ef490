/*
 * Fields sit flat at the top level rather than under a data object, and each has only a getter, so
 * values come from deserialization alone.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

/**
 * 图片上传(url、path)和修改头像(headPortraitUrl)的返回
 */
public class ImageUploadBean {
    private boolean success;
    private String msg;
    private String url;
    private String path;
    private String headPortraitUrl;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }
}
