/*
 * Serializable page of bills. Each bill's money, time and state arrive as strings, so any
 * arithmetic or sorting on them needs parsing first.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的账单的一页：总数和账单列表
 */
public class BillDataBean implements Serializable {
    public int count;
    public List<BillBean> list;

    public static class BillBean implements Serializable {
        public String id;
        public String name;
        public String money;
        public String time;
        public String state;
    }
}
