/*
 * Serializable dictionary entry of public fields. isChecked defaults to false and the rest to
 * null.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class DictionaryBean implements Serializable {
    public String id;
    public String name;
    public String type;
    public boolean isChecked;
}
