/*
 * Nested deserialization target whose two list levels share the field name appsList but hold
 * different element types.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 城市应用：按类别分组的应用（appsList 为类别，类别的 appsList 为应用）
 */
public class CategroBean {

    private List<AppsListBeanX> appsList;

    public List<AppsListBeanX> getAppsList() {
        return appsList;
    }

    /**
     * A category: its display name plus the apps listed under it.
     */
    public static class AppsListBeanX {
        private String categoryName;
        private List<AppsListBean> appsList;

        public String getCategoryName() {
            return categoryName;
        }

        public List<AppsListBean> getAppsList() {
            return appsList;
        }
    }

    /**
     * One app: display name, icon picture URL and the URL it points to.
     */
    public static class AppsListBean {
        private String name;
        private String picUrl;
        private String url;

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getUrl() {
            return url;
        }
    }
}
