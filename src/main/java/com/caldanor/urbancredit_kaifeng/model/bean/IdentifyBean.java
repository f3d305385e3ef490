/*
 * Serializable holder of a single public String status, null until assigned.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

public class IdentifyBean implements Serializable {
    public String status;
}
