package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * All flags default to 0, so an unset flag reads as the first state.
 */
public class PersonInfoStatusBean implements Serializable {
    public int t1; // 基本信息是否已提交档案 0未提交1已提交
    public int t2; // 职业信息是否已提交档案 0未提交1已提交
    public int t3; // 爱好信息是否已提交档案 0未提交1已提交
    public int t4; // 信用报告状态 0生成中1已生成
    public int t5; // 所有信息是否已提交档案  0未提交1已提交
    public int t6; // 普通信息是否已提交档案 0未提交1已提交
}
