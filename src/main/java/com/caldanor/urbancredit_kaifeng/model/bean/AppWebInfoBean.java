/*
 * Serializable title and page address.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * 应用/协议页面信息
 */
public class AppWebInfoBean implements Serializable {
    public String title;
    public String url;
}
