/*
 * Serializable response of apps grouped by category, where each category holds a name and its apps
 * as news items.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 按分类的应用列表
 */
public class AppCategoryDataBean implements Serializable {
    public List<CategoryBean> list;

    public static class CategoryBean implements Serializable {
        public String name;
        public List<NewsItemBean> apps;
    }
}
