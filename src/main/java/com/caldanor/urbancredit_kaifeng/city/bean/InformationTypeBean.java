/*
 * Response listing information types in data, each with an id and type name, plus success, code
 * and message.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import java.util.List;

/**
 * 资讯类型
 */
public class InformationTypeBean {
    public boolean success;
    public int code;
    public String msg;
    public List<TypeBean> data;

    public static class TypeBean {
        public String id;
        public String typeName;
    }
}
