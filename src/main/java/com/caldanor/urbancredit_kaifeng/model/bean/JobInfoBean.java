/*
 * Groups three string ID fields for one job record, each null until set.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class JobInfoBean implements Serializable {
    //行业ID
    public String dic_hy_id;
    //企业ID
    public String dic_qy_id;
    //职位ID
    public String dic_zw_id;

}
