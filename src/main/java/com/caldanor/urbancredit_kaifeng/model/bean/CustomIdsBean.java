/*
 * Serializable wrapper around a plain list of id strings.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 信用画像的自定义id
 */
public class CustomIdsBean implements Serializable {
    public List<String> ids;
}
