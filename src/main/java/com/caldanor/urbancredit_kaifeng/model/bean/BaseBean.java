/*
 * Generic response envelope with a success flag, code, message, an int result and a payload whose
 * type the caller picks through T.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

/**
 * 接口返回的通用外层结构
 */
public class BaseBean<T> {
    private boolean success;
    private int code;
    private String msg;
    private int result;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public T getData() {
        return data;
    }
}
