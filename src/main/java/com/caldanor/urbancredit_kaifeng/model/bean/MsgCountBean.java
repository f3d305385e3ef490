/*
 * Wraps an int count that defaults to 0; toString prints it in quotes, e.g. count='3'.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class MsgCountBean implements Serializable {
    public int count;
    @Override
    public String toString() {
        return "MsgCountBean{" +
                "count='" + count + '\'' +
                '}';
    }
}
