/*
 * Serializable home category holding a list of NewsItemBean plus display fields. isLoading starts
 * false and, since it is not transient, is serialized with the rest.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

public class HomeCategoryBean implements Serializable {

    public String code;
    public String title;
    public int type;
    public List<NewsItemBean> goods_list;
    public int is_login;
    public String name;

    public boolean isLoading = false;
}
