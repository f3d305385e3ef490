/*
 * Holds a push message's actionType string and a nested JPushMsgExtBean, whose own toString is
 * embedded when this one prints.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class JPushMsgBean implements Serializable {
    public String actionType;
    public JPushMsgExtBean intentData;

    @Override
    public String toString() {
        return "JPushMsgBean{" +
                "actionType='" + actionType + '\'' +
                ", intentData=" + intentData +
                '}';
    }
}
