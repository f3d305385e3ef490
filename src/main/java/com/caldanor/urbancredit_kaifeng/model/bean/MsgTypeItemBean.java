/*
 * Describes one message type with icon, name, code and title strings and an int count that
 * defaults to 0.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class MsgTypeItemBean implements Serializable {
    public String ico;
    public String name;
    public String code;
    public int count;
    public String title;
    @Override
    public String toString() {
        // The name field is printed under the label ordername, e.g. ordername='news'.
        return "MsgTypeItemBean{" +
                "code='" + code + '\'' +
                ", ico='" + ico + '\'' +
                ", ordername='" + name + '\'' +
                ", count='" + count + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
