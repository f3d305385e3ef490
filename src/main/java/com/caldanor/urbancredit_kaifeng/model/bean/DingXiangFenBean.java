/*
 * Three public String fields with no logic, each null until set.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

public class DingXiangFenBean {

    public String assessTime;
    public String grade;
    public String creditScore;
}
