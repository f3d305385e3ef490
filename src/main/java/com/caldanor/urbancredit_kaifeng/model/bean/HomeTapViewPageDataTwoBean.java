/*
 * Holds one entry of String fields plus a nested TimeBean that wraps a single long value. It has
 * plain getters and setters, no logic, and sjc stays null until set.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

public class HomeTapViewPageDataTwoBean {

    private String id;
    private String cfCfmc;
    private TimeBean sjc;
    private String xkWsmc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCfCfmc() {
        return cfCfmc;
    }

    public void setCfCfmc(String cfCfmc) {
        this.cfCfmc = cfCfmc;
    }

    public TimeBean getSjc() {
        return sjc;
    }

    public void setSjc(TimeBean sjc) {
        this.sjc = sjc;
    }

    public String getXkWsmc() {
        return xkWsmc;
    }

    public void setXkWsmc(String xkWsmc) {
        this.xkWsmc = xkWsmc;
    }

/**
 * Declared without static, so every TimeBean belongs to an enclosing HomeTapViewPageDataTwoBean
 * and must be created as outer.new TimeBean().
 */
public class TimeBean {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

}
