/*
 * Rounds image corners, passing the context and the dp radius straight to GlideRoundTransform.
 */
package com.caldanor.urbancredit_kaifeng.imageloader.transformation;

import android.content.Context;

import com.caldanor.urbancredit_kaifeng.utils.GlideRoundTransform;

/**
 * 圆角图片，半径单位dp
 */
public class RadiusTransformation extends GlideRoundTransform {

    public RadiusTransformation(Context context, int radiusDp) {
        super(context, radiusDp);
    }
}
