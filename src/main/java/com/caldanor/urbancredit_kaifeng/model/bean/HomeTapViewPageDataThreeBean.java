/*
 * Holds one page of results. records and page are ints that default to 0, and rows carries the
 * RowsBean entries and stays null until set. RowsBean is a static nested holder of private fields
 * with getters, setters and no logic. Twenty of its thirty-seven fields are typed Object and the
 * rest String. Several values come in pairs, a base field beside a ...Text field (xkXdrLb with
 * xkXdrLbText, xkXdrZjlx with xkXdrZjlxText). The setters write each field alone, so this class
 * never keeps a base value and its Text partner in step.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

public class HomeTapViewPageDataThreeBean {

    /**
     * Primitive count that reads 0 when not set. It is stored as given and not computed from
     * rows.size().
     */
    private int records;
    /**
     * Page number stored as given. The class doesn't check it against records or rows, and 0 is
     * both the default and a value that can be stored.
     */
    private int page;
    /**
     * Null until setRows is called. getRows hands back this same list reference, so edits made
     * through it change this bean's rows.
     */
    private List<RowsBean> rows;

    public int getRecords() {
        return records;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so rows can be created without an enclosing page object.
     */
    public static class RowsBean {

        private String xkWsh;
        /**
         * Typed Object, so any runtime type may be stored here. Readers must check with instanceof
         * before casting, and the value is null until set.
         */
        private Object xkZt;
        private Object bz;
        private String xkYxqzText;
        /**
         * Separate from xkYxqzText above despite the one-letter difference in name. Each field has
         * its own getter and setter.
         */
        private String xkYxqziText;
        private String xkXklbText;
        /**
         * Object-typed companion of the String xkXklb below. The two are set independently.
         */
        private Object xkXklb2;
        private Object xkXkjgdm;
        private String createTimeText;
        private String updateTimeText;
        private String id;
        private String xkztText;
        private Object xkFrSfzh;
        /**
         * Object-typed base for xkFrZjlxText two fields down. Setting either leaves the other
         * unchanged, so a caller that needs them to agree must update both.
         */
        private Object xkFrZjlx;
        private Object xkFrZjhm;
        private String xkFrZjlxText;
        private Object xkFrdb;
        private String xkJdrqText;
        private String xkLydw;
        private String xkLydwdm;
        /**
         * Typed String, unlike most fields here, with xkXklbText holding separate text. No
         * conversion between the two happens in this class.
         */
        private String xkXklb;
        private String xkXkws;
        private Object xkXkzs;
        private Object xkXdrGszc;
        private Object xkXdrShzz;
        /**
         * Object base paired with the String xkXdrLbText. Code that shows the text should not
         * assume the two were filled together.
         */
        private Object xkXdrLb;
        private String xkXdrLbText;
        private Object xkXdrZzjg;
        private Object xkXdrSydw;
        /**
         * One of the String fields, so it can be read as text directly, unlike the Object-typed
         * fields around it.
         */
        private String xkXdrMc;
        private Object xkXdrZjlx;
        private String xkXdrZjlxText;
        private Object xkXdrZjhm;
        private Object xkNr;
        private Object xkXkjg;
        private Object xkXdrSwdj;
        /**
         * Last of the Object-typed fields. Like the rest, its getter returns exactly what the
         * setter stored, with no copying or conversion.
         */
        private Object xkXkbh;

        public String getXkWsh() {
            return xkWsh;
        }

        public void setXkWsh(String xkWsh) {
            this.xkWsh = xkWsh;
        }

        public Object getXkZt() {
            return xkZt;
        }

        public void setXkZt(Object xkZt) {
            this.xkZt = xkZt;
        }

        public Object getBz() {
            return bz;
        }

        public void setBz(Object bz) {
            this.bz = bz;
        }

        public String getXkYxqzText() {
            return xkYxqzText;
        }

        public void setXkYxqzText(String xkYxqzText) {
            this.xkYxqzText = xkYxqzText;
        }

        public String getXkYxqziText() {
            return xkYxqziText;
        }

        public void setXkYxqziText(String xkYxqziText) {
            this.xkYxqziText = xkYxqziText;
        }

        public String getXkXklbText() {
            return xkXklbText;
        }

        public void setXkXklbText(String xkXklbText) {
            this.xkXklbText = xkXklbText;
        }

        public Object getXkXklb2() {
            return xkXklb2;
        }

        public void setXkXklb2(Object xkXklb2) {
            this.xkXklb2 = xkXklb2;
        }

        public Object getXkXkjgdm() {
            return xkXkjgdm;
        }

        public void setXkXkjgdm(Object xkXkjgdm) {
            this.xkXkjgdm = xkXkjgdm;
        }

        public String getCreateTimeText() {
            return createTimeText;
        }

        public void setCreateTimeText(String createTimeText) {
            this.createTimeText = createTimeText;
        }

        public String getUpdateTimeText() {
            return updateTimeText;
        }

        public void setUpdateTimeText(String updateTimeText) {
            this.updateTimeText = updateTimeText;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getXkztText() {
            return xkztText;
        }

        public void setXkztText(String xkztText) {
            this.xkztText = xkztText;
        }

        public Object getXkFrSfzh() {
            return xkFrSfzh;
        }

        public void setXkFrSfzh(Object xkFrSfzh) {
            this.xkFrSfzh = xkFrSfzh;
        }

        public Object getXkFrZjlx() {
            return xkFrZjlx;
        }

        public void setXkFrZjlx(Object xkFrZjlx) {
            this.xkFrZjlx = xkFrZjlx;
        }

        public Object getXkFrZjhm() {
            return xkFrZjhm;
        }

        public void setXkFrZjhm(Object xkFrZjhm) {
            this.xkFrZjhm = xkFrZjhm;
        }

        public String getXkFrZjlxText() {
            return xkFrZjlxText;
        }

        public void setXkFrZjlxText(String xkFrZjlxText) {
            this.xkFrZjlxText = xkFrZjlxText;
        }

        public Object getXkFrdb() {
            return xkFrdb;
        }

        public void setXkFrdb(Object xkFrdb) {
            this.xkFrdb = xkFrdb;
        }

        public String getXkJdrqText() {
            return xkJdrqText;
        }

        public void setXkJdrqText(String xkJdrqText) {
            this.xkJdrqText = xkJdrqText;
        }

        public String getXkLydw() {
            return xkLydw;
        }

        public void setXkLydw(String xkLydw) {
            this.xkLydw = xkLydw;
        }

        public String getXkLydwdm() {
            return xkLydwdm;
        }

        public void setXkLydwdm(String xkLydwdm) {
            this.xkLydwdm = xkLydwdm;
        }

        public String getXkXklb() {
            return xkXklb;
        }

        public void setXkXklb(String xkXklb) {
            this.xkXklb = xkXklb;
        }

        public String getXkXkws() {
            return xkXkws;
        }

        public void setXkXkws(String xkXkws) {
            this.xkXkws = xkXkws;
        }

        public Object getXkXkzs() {
            return xkXkzs;
        }

        public void setXkXkzs(Object xkXkzs) {
            this.xkXkzs = xkXkzs;
        }

        public Object getXkXdrGszc() {
            return xkXdrGszc;
        }

        public void setXkXdrGszc(Object xkXdrGszc) {
            this.xkXdrGszc = xkXdrGszc;
        }

        public Object getXkXdrShzz() {
            return xkXdrShzz;
        }

        public void setXkXdrShzz(Object xkXdrShzz) {
            this.xkXdrShzz = xkXdrShzz;
        }

        public Object getXkXdrLb() {
            return xkXdrLb;
        }

        public void setXkXdrLb(Object xkXdrLb) {
            this.xkXdrLb = xkXdrLb;
        }

        public String getXkXdrLbText() {
            return xkXdrLbText;
        }

        public void setXkXdrLbText(String xkXdrLbText) {
            this.xkXdrLbText = xkXdrLbText;
        }

        public Object getXkXdrZzjg() {
            return xkXdrZzjg;
        }

        public void setXkXdrZzjg(Object xkXdrZzjg) {
            this.xkXdrZzjg = xkXdrZzjg;
        }

        public Object getXkXdrSydw() {
            return xkXdrSydw;
        }

        public void setXkXdrSydw(Object xkXdrSydw) {
            this.xkXdrSydw = xkXdrSydw;
        }

        public String getXkXdrMc() {
            return xkXdrMc;
        }

        public void setXkXdrMc(String xkXdrMc) {
            this.xkXdrMc = xkXdrMc;
        }

        public Object getXkXdrZjlx() {
            return xkXdrZjlx;
        }

        public void setXkXdrZjlx(Object xkXdrZjlx) {
            this.xkXdrZjlx = xkXdrZjlx;
        }

        public String getXkXdrZjlxText() {
            return xkXdrZjlxText;
        }

        public void setXkXdrZjlxText(String xkXdrZjlxText) {
            this.xkXdrZjlxText = xkXdrZjlxText;
        }

        public Object getXkXdrZjhm() {
            return xkXdrZjhm;
        }

        public void setXkXdrZjhm(Object xkXdrZjhm) {
            this.xkXdrZjhm = xkXdrZjhm;
        }

        public Object getXkNr() {
            return xkNr;
        }

        public void setXkNr(Object xkNr) {
            this.xkNr = xkNr;
        }

        public Object getXkXkjg() {
            return xkXkjg;
        }

        public void setXkXkjg(Object xkXkjg) {
            this.xkXkjg = xkXkjg;
        }

        public Object getXkXdrSwdj() {
            return xkXdrSwdj;
        }

        public void setXkXdrSwdj(Object xkXdrSwdj) {
            this.xkXdrSwdj = xkXdrSwdj;
        }

        public Object getXkXkbh() {
            return xkXkbh;
        }

        public void setXkXkbh(Object xkXkbh) {
            this.xkXkbh = xkXkbh;
        }
    }
}
