/*
 * Holds one record of string and Object fields behind plain getters and setters with no logic, so
 * every field starts null and each getter returns the reference last stored. Several values come
 * in pairs, such as publicityState and publicityStateText, where both are stored separately and
 * nothing here derives one from the other; a caller that changes one must set its partner too if
 * both are read. It does not implement Serializable, so passing an instance to ObjectOutputStream
 * throws NotSerializableException.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

public class RedAndBlackBean {

    private String id;
    private String objectName;
    private String objectCodeValue;
    private String memorandumName;
    private String matterName;
    /**
     * publicityState and publicityStateText are independent; for example, setPublicityState("1")
     * leaves getPublicityStateText() returning its old value, or null if it was never set.
     */
    private String publicityState;
    /**
     * Start and end times are kept as unparsed Strings, and no ordering between publicityStartTime
     * and publicityEndTime is checked.
     */
    private String publicityStartTime;
    private String publicityEndTime;
    private String objectState;
    /**
     * validTime and affirmationTime also have Text partners further down, which are filled only
     * through their own setters.
     */
    private String validTime;
    private String affirmationTime;
    private String publicityStateText;
    private String publicityStartTimeText;
    private String publicityEndTimeText;
    private String objectStateText;
    private String validTimeText;
    /**
     * These three fields are typed Object, so a getter can return any type; casting
     * getLegalPersonName() to String throws ClassCastException if, say, an Integer was stored.
     */
    private Object legalPersonName;
    private Object affirmationBehavior;
    /**
     * affirmationDepartmentName is a String, while the neighbouring affirmation fields are Object.
     */
    private String affirmationDepartmentName;
    private Object affirmationResult;
    private String affirmationTimeText;
    /**
     * objectTypeText has no raw partner here, unlike the other Text fields.
     */
    private String objectTypeText;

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

    public String getMemorandumName() {
        return memorandumName;
    }

    public void setMemorandumName(String memorandumName) {
        this.memorandumName = memorandumName;
    }

    public String getMatterName() {
        return matterName;
    }

    public void setMatterName(String matterName) {
        this.matterName = matterName;
    }

    public String getPublicityState() {
        return publicityState;
    }

    public void setPublicityState(String publicityState) {
        this.publicityState = publicityState;
    }

    public String getPublicityStartTime() {
        return publicityStartTime;
    }

    public void setPublicityStartTime(String publicityStartTime) {
        this.publicityStartTime = publicityStartTime;
    }

    public String getPublicityEndTime() {
        return publicityEndTime;
    }

    public void setPublicityEndTime(String publicityEndTime) {
        this.publicityEndTime = publicityEndTime;
    }

    public String getObjectState() {
        return objectState;
    }

    public void setObjectState(String objectState) {
        this.objectState = objectState;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getAffirmationTime() {
        return affirmationTime;
    }

    public void setAffirmationTime(String affirmationTime) {
        this.affirmationTime = affirmationTime;
    }

    /**
     * getPublicityStateText reads only publicityStateText and never falls back to publicityState
     * when it is null.
     */
    public String getPublicityStateText() {
        return publicityStateText;
    }

    public void setPublicityStateText(String publicityStateText) {
        this.publicityStateText = publicityStateText;
    }

    public String getPublicityStartTimeText() {
        return publicityStartTimeText;
    }

    public void setPublicityStartTimeText(String publicityStartTimeText) {
        this.publicityStartTimeText = publicityStartTimeText;
    }

    public String getPublicityEndTimeText() {
        return publicityEndTimeText;
    }

    public void setPublicityEndTimeText(String publicityEndTimeText) {
        this.publicityEndTimeText = publicityEndTimeText;
    }

    public String getObjectStateText() {
        return objectStateText;
    }

    public void setObjectStateText(String objectStateText) {
        this.objectStateText = objectStateText;
    }

    public String getValidTimeText() {
        return validTimeText;
    }

    public void setValidTimeText(String validTimeText) {
        this.validTimeText = validTimeText;
    }

    /**
     * Returns Object, so callers should test with instanceof before casting.
     */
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

    public String getAffirmationDepartmentName() {
        return affirmationDepartmentName;
    }

    public void setAffirmationDepartmentName(String affirmationDepartmentName) {
        this.affirmationDepartmentName = affirmationDepartmentName;
    }

    public Object getAffirmationResult() {
        return affirmationResult;
    }

    public void setAffirmationResult(Object affirmationResult) {
        this.affirmationResult = affirmationResult;
    }

    public String getAffirmationTimeText() {
        return affirmationTimeText;
    }

    public void setAffirmationTimeText(String affirmationTimeText) {
        this.affirmationTimeText = affirmationTimeText;
    }

    public String getObjectTypeText() {
        return objectTypeText;
    }

    /**
     * Setters accept null and overwrite any earlier value without checks.
     */
    public void setObjectTypeText(String objectTypeText) {
        this.objectTypeText = objectTypeText;
    }
}
