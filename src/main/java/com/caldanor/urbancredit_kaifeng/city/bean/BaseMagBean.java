package com.caldanor.urbancredit_kaifeng.city.bean;

/**
 * 只带结果的通用返回：发送验证码、绑定手机、实名认证、修改密码等
 */
public class BaseMagBean {
    private boolean success;
    private int code;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
