/*
 * The score arrives as a string, with a separate name label.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * 信用分
 */
public class CreditScoreBean implements Serializable {
    public String creditScore;
    public String creditScoreName;
}
