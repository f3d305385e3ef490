/*
 * Flat serializable record of public String fields, all null until assigned, with no accessors or
 * checks, so callers read and write the fields directly.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class DetailsBean implements Serializable {
    public String key;
    public String vlaue;
    public String ywdh;//业务流水号
    public String orderIndex;
    public String jyxkzh;//经营许可证号
    public String jydz;//经营地址
    public String clsj;//处理时间
    public String id;
    public String fr;//法人
}
