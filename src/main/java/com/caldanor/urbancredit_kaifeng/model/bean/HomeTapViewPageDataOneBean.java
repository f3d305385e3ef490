package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 双公示 行政许可列表项
 */
public class HomeTapViewPageDataOneBean extends HomeTapViewPageDataTwoBean {
}
