/*
 * Models one page of list results: three int counters (total, records, page) and a list of
 * RowsBean entries, each a flat holder whose fields are all read and written through one getter
 * and one setter apiece. No method computes anything. Counters start at 0, rows and every row
 * field start null, and nothing checks that rows.size() agrees with total or records. Neither the
 * outer class nor RowsBean implements Serializable, so Java serialization of either throws
 * NotSerializableException. Because every row field is optional here, code that reads a row must
 * null-check each value it uses.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

public class RedAndBlackListBean {

    /**
     * total, records and page are independent ints; setting page to 2 does not change total or
     * records, and none of them is derived from rows.
     */
    private int total;
    private int records;
    private int page;
    /**
     * Null until setRows is called, so getRows() on a fresh instance returns null rather than an
     * empty list.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in later getRows()
     * calls.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so a RowsBean can be created without an enclosing instance, e.g. new
     * RedAndBlackListBean.RowsBean().
     */
    public static class RowsBean {

        /**
         * Fields down to hgbm are plain Strings stored as given, with no trimming, parsing or
         * format check.
         */
        private String sxbzxrmc;
        /**
         * objectCodeValue and objectName have the same names as fields in RedAndBlackBean, yet
         * nothing converts between the two classes.
         */
        private String objectCodeValue;
        /**
         * ID and id are two separate fields that differ only by case; setID("7") leaves getId()
         * returning null. Under JavaBeans naming, getID maps to property ID and getId to property
         * id, so name-based mappers treat them as distinct.
         */
        private String ID;
        private String ah;
        private String whfrmc;
        private String rsrmc;
        private String qssz;
        private String zxwah;
        private String tyxydm;
        private String nsrmc;
        private String pjnf;
        private String swgljg;
        /**
         * QYMC and qymc are likewise distinct: a value stored in one is never copied to the other,
         * so a caller that wants either must read both getters.
         */
        private String QYMC;
        private String qymc;
        /**
         * TYSHXYDM, tyshxydm and tyxydm are three unrelated fields; nothing here merges or
         * compares them.
         */
        private String TYSHXYDM;
        private String tyshxydm;
        private String hjmc;
        private String jiajiang;
        private String nsrsbh;
        private String zywfss;
        private String ajxz;
        private String zzjgdm;
        private String frxm;
        private String whzwmc;
        private String qsye;

        private String hgbm;
        private String id;

        private String objectName;
        /**
         * From here most fields are typed Object, unlike the String fields of the same names in
         * RedAndBlackBean, so a getter can return any runtime type; casting getMatterName() to
         * String throws ClassCastException if, say, a Double was stored.
         */
        private Object memorandumName;
        private Object matterName;
        private Object publicityState;
        private Object publicityStartTime;
        private Object publicityEndTime;
        private Object objectState;
        /**
         * validTime and validTimeText stay String, so unlike their neighbours they can be read as
         * text without a cast.
         */
        private String validTime;
        private Object affirmationTime;
        /**
         * The Text fields are stored apart from their raw partners; setPublicityState(1) leaves
         * getPublicityStateText() unchanged.
         */
        private Object publicityStateText;
        private Object publicityStartTimeText;
        private Object publicityEndTimeText;
        private Object objectStateText;
        private String validTimeText;
        private Object legalPersonName;
        private Object affirmationBehavior;
        private Object affirmationDepartmentName;
        private Object affirmationResult;
        private Object affirmationTimeText;

        /**
         * Getters for ID, QYMC and TYSHXYDM come first, ahead of declaration order; method order
         * has no effect on behaviour.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        /**
         * getQYMC and getQymc read different fields, so swapping one for the other silently
         * returns a different and possibly null value.
         */
        public String getQYMC() {
            return QYMC;
        }

        public void setQYMC(String QYMC) {
            this.QYMC = QYMC;
        }

        public String getTYSHXYDM() {
            return TYSHXYDM;
        }

        public void setTYSHXYDM(String TYSHXYDM) {
            this.TYSHXYDM = TYSHXYDM;
        }

        public String getSxbzxrmc() {
            return sxbzxrmc;
        }

        public void setSxbzxrmc(String sxbzxrmc) {
            this.sxbzxrmc = sxbzxrmc;
        }

        public String getAh() {
            return ah;
        }

        public void setAh(String ah) {
            this.ah = ah;
        }

        public String getWhfrmc() {
            return whfrmc;
        }

        public void setWhfrmc(String whfrmc) {
            this.whfrmc = whfrmc;
        }

        public String getRsrmc() {
            return rsrmc;
        }

        public void setRsrmc(String rsrmc) {
            this.rsrmc = rsrmc;
        }

        public String getNsrsbh() {
            return nsrsbh;
        }

        public void setNsrsbh(String nsrsbh) {
            this.nsrsbh = nsrsbh;
        }

        public String getZywfss() {
            return zywfss;
        }

        public void setZywfss(String zywfss) {
            this.zywfss = zywfss;
        }

        public String getAjxz() {
            return ajxz;
        }

        public void setAjxz(String ajxz) {
            this.ajxz = ajxz;
        }

        public String getZzjgdm() {
            return zzjgdm;
        }

        public void setZzjgdm(String zzjgdm) {
            this.zzjgdm = zzjgdm;
        }

        public String getWhzwmc() {
            return whzwmc;
        }

        public void setWhzwmc(String whzwmc) {
            this.whzwmc = whzwmc;
        }

        public String getFrxm() {
            return frxm;
        }

        public void setFrxm(String frxm) {
            this.frxm = frxm;
        }

        public String getQssz() {
            return qssz;
        }

        public void setQssz(String qssz) {
            this.qssz = qssz;
        }

        public String getQsye() {
            return qsye;
        }

        public void setQsye(String qsye) {
            this.qsye = qsye;
        }

        public String getZxwah() {
            return zxwah;
        }

        public void setZxwah(String zxwah) {
            this.zxwah = zxwah;
        }

        public String getTyxydm() {
            return tyxydm;
        }

        public void setTyxydm(String tyxydm) {
            this.tyxydm = tyxydm;
        }

        public String getHgbm() {
            return hgbm;
        }

        public void setHgbm(String hgbm) {
            this.hgbm = hgbm;
        }

        public String getNsrmc() {
            return nsrmc;
        }

        public void setNsrmc(String nsrmc) {
            this.nsrmc = nsrmc;
        }

        public String getPjnf() {
            return pjnf;
        }

        public void setPjnf(String pjnf) {
            this.pjnf = pjnf;
        }

        public String getSwgljg() {
            return swgljg;
        }

        public void setSwgljg(String swgljg) {
            this.swgljg = swgljg;
        }

        public String getQymc() {
            return qymc;
        }

        public void setQymc(String qymc) {
            this.qymc = qymc;
        }

        /**
         * Reads only tyshxydm; for a row whose value arrived as TYSHXYDM, this returns null.
         */
        public String getTyshxydm() {
            return tyshxydm;
        }

        public void setTyshxydm(String tyshxydm) {
            this.tyshxydm = tyshxydm;
        }

        public String getHjmc() {
            return hjmc;
        }

        public void setHjmc(String hjmc) {
            this.hjmc = hjmc;
        }

        public String getJiajiang() {
            return jiajiang;
        }

        public void setJiajiang(String jiajiang) {
            this.jiajiang = jiajiang;
        }

        /**
         * getId reads the lower-case id field, not ID; see the note on the ID field.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getObjectName() {
            return objectName;
        }

        public void setObjectName(String objectName) {
            this.objectName = objectName;
        }

        public String getObjectCodeValue() {
            return objectCodeValue;
        }

        public void setObjectCodeValue(String objectCodeValue) {
            this.objectCodeValue = objectCodeValue;
        }

        /**
         * Returns Object; test with instanceof before casting, since the setter accepts any type,
         * including null.
         */
        public Object getMemorandumName() {
            return memorandumName;
        }

        /**
         * Accepts any Object and overwrites the previous value without checks, so a later read may
         * see a different type than before.
         */
        public void setMemorandumName(Object memorandumName) {
            this.memorandumName = memorandumName;
        }

        public Object getMatterName() {
            return matterName;
        }

        public void setMatterName(Object matterName) {
            this.matterName = matterName;
        }

        public Object getPublicityState() {
            return publicityState;
        }

        public void setPublicityState(Object publicityState) {
            this.publicityState = publicityState;
        }

        public Object getPublicityStartTime() {
            return publicityStartTime;
        }

        public void setPublicityStartTime(Object publicityStartTime) {
            this.publicityStartTime = publicityStartTime;
        }

        public Object getPublicityEndTime() {
            return publicityEndTime;
        }

        public void setPublicityEndTime(Object publicityEndTime) {
            this.publicityEndTime = publicityEndTime;
        }

        public Object getObjectState() {
            return objectState;
        }

        public void setObjectState(Object objectState) {
            this.objectState = objectState;
        }

        /**
         * Returns String directly, unlike most nearby getters, so no cast is needed.
         */
        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public Object getAffirmationTime() {
            return affirmationTime;
        }

        public void setAffirmationTime(Object affirmationTime) {
            this.affirmationTime = affirmationTime;
        }

        public Object getPublicityStateText() {
            return publicityStateText;
        }

        public void setPublicityStateText(Object publicityStateText) {
            this.publicityStateText = publicityStateText;
        }

        public Object getPublicityStartTimeText() {
            return publicityStartTimeText;
        }

        public void setPublicityStartTimeText(Object publicityStartTimeText) {
            this.publicityStartTimeText = publicityStartTimeText;
        }

        public Object getPublicityEndTimeText() {
            return publicityEndTimeText;
        }

        public void setPublicityEndTimeText(Object publicityEndTimeText) {
            this.publicityEndTimeText = publicityEndTimeText;
        }

        public Object getObjectStateText() {
            return objectStateText;
        }

        public void setObjectStateText(Object objectStateText) {
            this.objectStateText = objectStateText;
        }

        public String getValidTimeText() {
            return validTimeText;
        }

        public void setValidTimeText(String validTimeText) {
            this.validTimeText = validTimeText;
        }

        public Object getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(Object legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public Object getAffirmationBehavior() {
            return affirmationBehavior;
        }

        public void setAffirmationBehavior(Object affirmationBehavior) {
            this.affirmationBehavior = affirmationBehavior;
        }

        /**
         * affirmationDepartmentName is Object here but String in RedAndBlackBean, so values moved
         * between the classes need a conversion.
         */
        public Object getAffirmationDepartmentName() {
            return affirmationDepartmentName;
        }

        public void setAffirmationDepartmentName(Object affirmationDepartmentName) {
            this.affirmationDepartmentName = affirmationDepartmentName;
        }

        public Object getAffirmationResult() {
            return affirmationResult;
        }

        public void setAffirmationResult(Object affirmationResult) {
            this.affirmationResult = affirmationResult;
        }

        public Object getAffirmationTimeText() {
            return affirmationTimeText;
        }

        /**
         * Last setter of the row; like the others, it stores the argument as is, so passing null
         * clears the field.
         */
        public void setAffirmationTimeText(Object affirmationTimeText) {
            this.affirmationTimeText = affirmationTimeText;
        }
    }
}
