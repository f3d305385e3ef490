/*
 * One page of credit news items together with the total count.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 信用动态
 */
public class CreditNewsDataBean implements Serializable {
    public List<NewsItemBean> list;
    public int count;
}
