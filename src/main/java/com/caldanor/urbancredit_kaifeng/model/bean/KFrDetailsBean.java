/*
 * Read-only licence record whose fields come straight from the response; most are strings and two
 * are typed Object.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 行政许可详情（法人、自然人）
 */
public class KFrDetailsBean {

    private String xkXdrMc;
    private String xkXdrShxym;
    private String xkXkjgdm;
    private String xkFrdb;
    /**
     * Typed Object, so its runtime type depends on the parser and it may be null; check it before
     * treating it as text.
     */
    private Object xkFrSfzh;
    /**
     * Like xkFrSfzh, this is typed Object and may be null.
     */
    private Object xkXdrZjhm;
    private String xkWsh;
    private String xkXklbText;
    private String xkNr;
    /**
     * This decision date text is a String, unlike the Object-typed cfJdrqText in HomeXzcfBean.
     */
    private String xkJdrqText;
    private String xkXkjg;
    private String xkztText;

    public String getXkXdrMc() {
        return xkXdrMc;
    }

    public String getXkXdrShxym() {
        return xkXdrShxym;
    }

    public String getXkXkjgdm() {
        return xkXkjgdm;
    }

    public String getXkFrdb() {
        return xkFrdb;
    }

    public Object getXkFrSfzh() {
        return xkFrSfzh;
    }

    public Object getXkXdrZjhm() {
        return xkXdrZjhm;
    }

    public String getXkWsh() {
        return xkWsh;
    }

    public String getXkXklbText() {
        return xkXklbText;
    }

    public String getXkNr() {
        return xkNr;
    }

    public String getXkJdrqText() {
        return xkJdrqText;
    }

    public String getXkXkjg() {
        return xkXkjg;
    }

    public String getXkztText() {
        return xkztText;
    }
}
