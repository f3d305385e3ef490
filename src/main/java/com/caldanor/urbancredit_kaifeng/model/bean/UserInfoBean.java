/*
 * Read-only pair of name and ID number read through getters; no other account fields are mapped.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * queryAccountInfo里信用分查询和信息补录要用的姓名、身份证号
 */
public class UserInfoBean {
    private String name;
    private String identityCard;

    public String getName() {
        return name;
    }

    public String getIdentityCard() {
        return identityCard;
    }
}
