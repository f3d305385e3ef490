/*
 * Pairs a PermissionBean list with an int count that is set independently of it.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyPermissionDataBean implements Serializable {

    public int count;
    public List<PermissionBean> list;

}
