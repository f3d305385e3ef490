/*
 * Holds registration and account data as public String fields, all null until set; isCertification
 * and isCertificationText are stored separately.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class RegisterDataBean implements Serializable {

    public String smsContent;

    public String loginName;
    public String passWord;
    public String userName;
    public String sex;
    public String identityCode;
    public String birthday;
    public String mobile;
    public String telephone;
    public String address;
    public String mail;
    public String isCertification;

    public String id;
    /**
     * isDelete and isAdmin are Strings, not booleans, so callers compare them as text.
     */
    public String isDelete;
    public String createDate;
    public String orderNum;
    public String isCertificationText;
    public String isAdmin;


}
