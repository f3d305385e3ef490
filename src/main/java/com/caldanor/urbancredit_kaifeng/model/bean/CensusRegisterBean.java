package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 户籍区县：和字典一样的 code/name 列表
 */
public class CensusRegisterBean extends DicBean {
}
