/*
 * Pairs a generic list with an int count that is not tied to the list's size.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

public class ListBean<T> implements Serializable {
    public List<T> list;
    public int count;
}
