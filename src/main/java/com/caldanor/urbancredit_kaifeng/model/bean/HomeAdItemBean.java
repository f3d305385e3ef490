/*
 * Serializable holder of public fields for one ad entry, with no logic beyond its text form.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class HomeAdItemBean implements Serializable {

    public String ico;
    public String url;
    public String code;
    public String name;
    public String img_url;
    public int is_login;

    /**
     * Prints only ico, url and code. name, img_url and is_login are left out of the text.
     */
    @Override
    public String toString() {
        return "HomeAdItemBean{" +
                "ico='" + ico + '\'' +
                ", url='" + url + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
