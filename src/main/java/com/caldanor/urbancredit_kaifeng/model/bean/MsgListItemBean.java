/*
 * Holds one message list row's text and icon url; toString prints ico_url first, then text,
 * showing null as 'null'.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class MsgListItemBean implements Serializable {
    public String text;
    public String ico_url;
    @Override
    public String toString() {
        return "MsgListItemBean{" +
                "ico_url='" + ico_url + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
