/*
 * Flat set of public display fields with no logic; isTab starts false, and the int fields type and
 * is_login start at 0 until set.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：首页数据或者Tab列表数据 </p>
 */

public class NewsItemBean implements Serializable {
    //是否是Tab标签
    public boolean isTab = false;//默认不是
    public String name;
    public String id;
    public String time;
    public String title;
    public String vicetitle;
    public String leftTitle;
    public String img_url;
    public String url;
    public String code;
    public int type;
    public String ico;
    public List<String> imgs;
    public String is_accredit;
    public String is_autonym;
    /**
     * is_login is an int while is_accredit and is_autonym are Strings, so their checks are written
     * differently.
     */
    public int is_login;
    public String ts_type;
    public String service_name;
    public String discount;
    //价格
    public String theprice;

}
