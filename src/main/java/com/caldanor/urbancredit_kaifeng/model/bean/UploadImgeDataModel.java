/*
 * Single string field; split it on commas to get each uploaded image.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 图片上传返回的地址，多张时以逗号分隔
 */
public class UploadImgeDataModel {
    public String url;
}
