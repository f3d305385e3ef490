/*
 * Flat profile model with getters only. id, isAttestation and creditScore are ints and read 0 when
 * never set; the other fields are strings and stay null.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

/**
 * 当前登录用户的资料(queryAccountInfo)，登录和实名认证后缓存到KernelApplication
 */
public class UserDataBean {
    private int id;
    private String userName;
    private String name;
    private String identityCard;
    private String telephone;
    private String headPortraitUrl;
    private int isAttestation;
    /**
     * A numeric score, while scoreName and creditLevelName below carry text labels.
     */
    private int creditScore;
    private String scoreName;
    private String creditLevelName;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getName() {
        return name;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getHeadPortraitUrl() {
        return headPortraitUrl;
    }

    public int getIsAttestation() {
        return isAttestation;
    }

    public int getCreditScore() {
        return creditScore;
    }

    public String getScoreName() {
        return scoreName;
    }

    public String getCreditLevelName() {
        return creditLevelName;
    }
}
