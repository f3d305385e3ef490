/*
 * Wraps a list of SearchHistoryItemBean entries; the list is null until assigned.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryDataBean implements Serializable {
    public List<SearchHistoryItemBean> list;
}
