/*
 * Read-only holder filled by deserialization: every field has a getter and none has a setter.
 */
package com.caldanor.urbancredit_kaifeng.city;

/**
 * 密码登录(用户名或手机号)的返回，data里是登录令牌和账号id
 */
public class LoginBean {
    private boolean success;
    private String msg;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Token and account id are both kept as strings.
     */
    public static class DataBean {
        private String token;
        private String id;

        public String getToken() {
            return token;
        }

        public String getId() {
            return id;
        }
    }
}
