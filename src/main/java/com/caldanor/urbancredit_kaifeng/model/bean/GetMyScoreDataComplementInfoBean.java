/*
 * Holds one profile record as private fields behind plain getters and setters. The
 * underscore-style names carry into the accessor names (getCreate_time, setIs_delete), so code
 * that matches fields to accessors by name must use them exactly. Several facts appear twice, once
 * as text and once as a matching *_code field: education/education_code,
 * social_security/social_security_code, accumulation_fund/accumulation_fund_code and
 * politics_status/politics_status_code. The setters store each field independently, so nothing
 * keeps a text and its code in agreement. Numeric fields are primitives and read as 0 when never
 * set.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

public class GetMyScoreDataComplementInfoBean {

    private String education;
    /**
     * Primitive int, so an unset gender reads as 0, the same as a stored 0. The meaning of each
     * number is not defined in this class.
     */
    private int gender;
    /**
     * Typed long rather than int, so values beyond the int range fit. The unit is not fixed here;
     * the class only stores what it is given.
     */
    private long create_time;
    /**
     * One of three region codes (province_code, city_code, county_code) kept as Strings, so
     * leading zeros survive. The census_register_* fields are separate and are not derived from
     * them.
     */
    private String county_code;
    private String accumulation_fund;
    private String city_code;
    private String census_register_county;
    private String accumulation_fund_code;
    private String province_code;
    private String social_security;
    private String census_register_province;
    private String identity_card;
    /**
     * Stored as an int flag that defaults to 0. This class does not filter or hide records by it.
     */
    private int is_delete;
    private String education_code;
    private String social_security_code;
    private String name;
    private String census_register_city;
    private String politics_status;
    /**
     * Both ids, app_account_id and id, are ints that default to 0, so a 0 may mean the value was
     * never set.
     */
    private int app_account_id;
    private int id;
    private String politics_status_code;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getCounty_code() {
        return county_code;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public String getAccumulation_fund() {
        return accumulation_fund;
    }

    public void setAccumulation_fund(String accumulation_fund) {
        this.accumulation_fund = accumulation_fund;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCensus_register_county() {
        return census_register_county;
    }

    public void setCensus_register_county(String census_register_county) {
        this.census_register_county = census_register_county;
    }

    public String getAccumulation_fund_code() {
        return accumulation_fund_code;
    }

    public void setAccumulation_fund_code(String accumulation_fund_code) {
        this.accumulation_fund_code = accumulation_fund_code;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getSocial_security() {
        return social_security;
    }

    public void setSocial_security(String social_security) {
        this.social_security = social_security;
    }

    public String getCensus_register_province() {
        return census_register_province;
    }

    public void setCensus_register_province(String census_register_province) {
        this.census_register_province = census_register_province;
    }

    public String getIdentity_card() {
        return identity_card;
    }

    public void setIdentity_card(String identity_card) {
        this.identity_card = identity_card;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getEducation_code() {
        return education_code;
    }

    public void setEducation_code(String education_code) {
        this.education_code = education_code;
    }

    public String getSocial_security_code() {
        return social_security_code;
    }

    public void setSocial_security_code(String social_security_code) {
        this.social_security_code = social_security_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCensus_register_city() {
        return census_register_city;
    }

    public void setCensus_register_city(String census_register_city) {
        this.census_register_city = census_register_city;
    }

    public String getPolitics_status() {
        return politics_status;
    }

    public void setPolitics_status(String politics_status) {
        this.politics_status = politics_status;
    }

    public int getApp_account_id() {
        return app_account_id;
    }

    public void setApp_account_id(int app_account_id) {
        this.app_account_id = app_account_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPolitics_status_code() {
        return politics_status_code;
    }

    public void setPolitics_status_code(String politics_status_code) {
        this.politics_status_code = politics_status_code;
    }
}
