/*
 * Holds two independent NewsItemBean lists, each null until set.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：搜索列表接口返回数据 </p>
 */

public class SearchResultDataBean implements Serializable {
    public List<NewsItemBean> list;

    public List<NewsItemBean> applicationList;

    @Override
    public String toString() {
        // List.toString prints each element's own toString, and a list that was never set prints
        // as null.
        return "SearchResultDataBean{" +
                "list=" + list +
                ", applicationList=" + applicationList +
                '}';
    }
}
