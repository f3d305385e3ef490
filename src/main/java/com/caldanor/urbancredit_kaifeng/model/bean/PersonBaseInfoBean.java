/*
 * Holds name, sex, age and address as strings; age is text, not a number.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class PersonBaseInfoBean implements Serializable {
    public String name;
    public String sex;
    public String age;
    public String address;
}
