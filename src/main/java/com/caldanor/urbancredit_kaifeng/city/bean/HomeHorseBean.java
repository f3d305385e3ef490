/*
 * Response model whose data is a list of HorseDataBean entries, read through getData.
 */
package com.caldanor.urbancredit_kaifeng.city.bean;

import com.caldanor.urbancredit_kaifeng.model.bean.HorseDataBean;

import java.util.List;

/**
 * 推荐动态
 */
public class HomeHorseBean {

    private List<HorseDataBean> data;

    public List<HorseDataBean> getData() {
        return data;
    }
}
