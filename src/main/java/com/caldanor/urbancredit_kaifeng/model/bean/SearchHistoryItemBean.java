/*
 * Serializable holder for the text of one past search.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * 一条搜索历史
 */
public class SearchHistoryItemBean implements Serializable {
    public String content;
}
