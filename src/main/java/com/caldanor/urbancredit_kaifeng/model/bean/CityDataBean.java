/*
 * Serializable list of cities, each a code and a display name.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 城市数据
 */
public class CityDataBean implements Serializable {
    public List<CityBean> list;

    public static class CityBean implements Serializable {
        public String code;
        public String name;
    }
}
