/*
 * Serializable hobby entry: a name plus a check flag that defaults to false.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class HobbyBean implements Serializable {
    public String hobbyName;
    public boolean isChecked;
}
