/*
 * Read-only penalty record filled from the response. Most fields are strings; two are typed
 * Object.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 行政处罚详情
 */
public class HomeXzcfBean {

    private String cfXdrMc;
    private String cfXdrShxym;
    private String cfFrdb;
    /**
     * Typed Object, so its runtime type depends on the parser and it may be null; check it before
     * using it as text.
     */
    private Object cfFrSfzh;
    private String cfWsh;
    private String cfCflbText;
    private String cfSy;
    private String cfYj;
    private String cfNr;
    /**
     * Also typed Object; convert with String.valueOf or a type check instead of casting to String.
     */
    private Object cfJdrqText;

    public String getCfXdrMc() {
        return cfXdrMc;
    }

    public String getCfXdrShxym() {
        return cfXdrShxym;
    }

    public String getCfFrdb() {
        return cfFrdb;
    }

    public Object getCfFrSfzh() {
        return cfFrSfzh;
    }

    public String getCfWsh() {
        return cfWsh;
    }

    public String getCfCflbText() {
        return cfCflbText;
    }

    public String getCfSy() {
        return cfSy;
    }

    public String getCfYj() {
        return cfYj;
    }

    public String getCfNr() {
        return cfNr;
    }

    public Object getCfJdrqText() {
        return cfJdrqText;
    }
}
