/*
 * Shared constants: coordinate-system type names for location requests and a fixed array of
 * weights.
 */
package com.caldanor.urbancredit_kaifeng.utils.service;

public class Utils {

    // 百度地图默认坐标系
    public static final String CoorType_BD09LL = "bd09ll";

    public static final String CoorType_BD09MC = "bd09";

    // 国测局坐标系
    public static final String CoorType_GCJ02 = "gcj02";

    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
}
