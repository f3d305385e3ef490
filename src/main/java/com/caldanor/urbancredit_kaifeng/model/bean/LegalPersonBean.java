/*
 * Holds one record of string and Object fields behind plain getters and setters, with no
 * validation, defaults or derived values. Every field starts null, and each getter returns exactly
 * the reference its setter last stored. Five fields are typed Object rather than String, so they
 * accept any value, and callers must check the runtime type before casting; a cast to String
 * throws ClassCastException if another type was stored.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class LegalPersonBean implements Serializable {

    private String xybsm;
    private String qymc;
    private String yyzzzch;
    private String dqm;
    /**
     * Typed Object, so getJgdm returns whatever was set; for example, setJgdm(12) stores an
     * Integer, and casting the result to String would throw.
     */
    private Object jgdm;
    private Object nsrsbh;
    private Object nsrsbm;
    private String qyzt;
    private Object bmdjzh;
    private String tyshxydm;
    /**
     * Kept separate from tyshxydm; setting one never changes the other.
     */
    private Object tyshxydmFlag;
    private String qylb;
    /**
     * insertTime is stored as a plain String, so no date parsing or format check happens here.
     */
    private String insertTime;
    /**
     * qylb, qylb1 and qylb2 are three independent fields with no link between them in this class.
     */
    private String qylb1;
    private String qylb2;
    private String fr;

    public String getXybsm() {
        return xybsm;
    }

    public void setXybsm(String xybsm) {
        this.xybsm = xybsm;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public String getYyzzzch() {
        return yyzzzch;
    }

    public void setYyzzzch(String yyzzzch) {
        this.yyzzzch = yyzzzch;
    }

    public String getDqm() {
        return dqm;
    }

    public void setDqm(String dqm) {
        this.dqm = dqm;
    }

    public Object getJgdm() {
        return jgdm;
    }

    public void setJgdm(Object jgdm) {
        this.jgdm = jgdm;
    }

    public Object getNsrsbh() {
        return nsrsbh;
    }

    public void setNsrsbh(Object nsrsbh) {
        this.nsrsbh = nsrsbh;
    }

    public Object getNsrsbm() {
        return nsrsbm;
    }

    public void setNsrsbm(Object nsrsbm) {
        this.nsrsbm = nsrsbm;
    }

    public String getQyzt() {
        return qyzt;
    }

    public void setQyzt(String qyzt) {
        this.qyzt = qyzt;
    }

    public Object getBmdjzh() {
        return bmdjzh;
    }

    public void setBmdjzh(Object bmdjzh) {
        this.bmdjzh = bmdjzh;
    }

    public String getTyshxydm() {
        return tyshxydm;
    }

    public void setTyshxydm(String tyshxydm) {
        this.tyshxydm = tyshxydm;
    }

    public Object getTyshxydmFlag() {
        return tyshxydmFlag;
    }

    public void setTyshxydmFlag(Object tyshxydmFlag) {
        this.tyshxydmFlag = tyshxydmFlag;
    }

    public String getQylb() {
        return qylb;
    }

    public void setQylb(String qylb) {
        this.qylb = qylb;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getQylb1() {
        return qylb1;
    }

    public void setQylb1(String qylb1) {
        this.qylb1 = qylb1;
    }

    public String getQylb2() {
        return qylb2;
    }

    public void setQylb2(String qylb2) {
        this.qylb2 = qylb2;
    }

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }
}
