/*
 * Paged response read as data.rows; DissentRepairControllerActivity checks both data and rows for
 * null before use.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import com.caldanor.urbancredit_kaifeng.model.bean.HomeItemBean;

import java.util.List;

/**
 * 内容栏目列表（政策法规、标准规范）与异议修复列表共用的分页结果：data.rows
 */
public class DissentRepairControllerBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds the rows as RowsBean, a HomeItemBean subclass, which the activity copies into a
     * List<HomeItemBean>.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * 栏目条目与首页动态同形（id、title、content、releaseTimeText…）
         */
        public static class RowsBean extends HomeItemBean {
        }
    }
}
