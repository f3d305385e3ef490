/*
 * Holds an id, name, time and icon url, all plain public strings.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class PermissionBean implements Serializable {

    public String id;
    public String name;
    public String time;
    public String ico_url;
}
