/*
 * Serializable help entry that carries an id beside its title and page address.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * 使用帮助的一条：标题和页面地址
 */
public class UserHelpBean implements Serializable {
    public String id;
    public String title;
    public String url;
}
