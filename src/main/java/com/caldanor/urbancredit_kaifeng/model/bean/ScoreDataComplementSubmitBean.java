/*
 * Wraps one private String mag behind a getter and setter; it stays null until set.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

public class ScoreDataComplementSubmitBean {

    private String mag;

    public String getMag() {
        return mag;
    }

    public void setMag(String mag) {
        this.mag = mag;
    }
}
