/*
 * A standalone response rather than a BaseBean, holding a success flag, message and int result
 * read through getters.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 异议是否已提交、是否有信用分的查询结果：result为0表示未提交/有分
 */
public class IsSubmitBean {
    private boolean success;
    private String msg;
    private int result;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }
}
