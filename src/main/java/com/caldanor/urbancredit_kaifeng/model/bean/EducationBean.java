/*
 * Serializable pair of public String fields with no behaviour, both null until assigned.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class EducationBean implements Serializable {
    //教育
    public String dic_id;
    //毕业时间
    public String graduation_time;
}
