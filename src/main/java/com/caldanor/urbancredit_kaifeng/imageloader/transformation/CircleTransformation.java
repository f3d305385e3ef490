package com.caldanor.urbancredit_kaifeng.imageloader.transformation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * 圆形图片
 */
public class CircleTransformation extends CircleCrop {
}
