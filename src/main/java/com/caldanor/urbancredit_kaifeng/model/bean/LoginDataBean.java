/*
 * Holds login result strings; only app_token is private behind an accessor pair, and the rest are
 * public fields.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class LoginDataBean implements Serializable {

    public String app_user_id;
    private String app_token;
    public String city_name;
    public String city_id;
    public String userkey;

    public String getApp_token() {
        return app_token;
    }

    public void setApp_token(String app_token) {
        this.app_token = app_token;
    }
}
