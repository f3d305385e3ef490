/*
 * Serializable coordinate pair whose only constructor takes both values, so there is no
 * no-argument way to create one.
 */
package com.caldanor.urbancredit_kaifeng.model.bean;

import java.io.Serializable;

/**
 * 定位信息
 */
public class GpsBean implements Serializable {
    public double latitude;
    public double lontitude;

    public GpsBean(double latitude, double lontitude) {
        this.latitude = latitude;
        this.lontitude = lontitude;
    }
}
