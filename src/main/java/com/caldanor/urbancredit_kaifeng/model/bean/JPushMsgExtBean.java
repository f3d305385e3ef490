/*
 * Carries url, title and code strings for a push payload; toString prints only url, e.g.
 * url='null' when unset.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class JPushMsgExtBean implements Serializable {
    public String url;
    public String title;
    public String code;
    @Override
    public String toString() {
        return "JPushMsgExtBean{" +
                "url='" + url + '\'' +
                '}';
    }
}
