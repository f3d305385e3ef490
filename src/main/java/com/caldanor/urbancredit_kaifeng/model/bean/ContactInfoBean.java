/*
 * Serializable contact record with phone, email and address as public strings.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * 联系信息
 */
public class ContactInfoBean implements Serializable {
    public String phone;
    public String email;
    public String address;
}
