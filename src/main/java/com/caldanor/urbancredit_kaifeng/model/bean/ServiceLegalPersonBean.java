/*
 * total is the overall count, and each row reuses LegalPersonBean's fields unchanged.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.util.List;

/**
 * 法人查询列表的一页：rows 为企业
 */
public class ServiceLegalPersonBean {
    public int total;
    public List<RowsBean> rows;

    public static class RowsBean extends LegalPersonBean {
    }
}
