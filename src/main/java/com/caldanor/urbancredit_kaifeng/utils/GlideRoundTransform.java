/*
 * Glide bitmap transformation that centre-crops to the requested size and then rounds the corners
 * with a pixel radius fixed at construction. equals, hashCode and the disk cache key all depend on
 * the class and that radius, so Glide treats instances with equal radii as the same transformation
 * for caching.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide圆角：居中裁剪后按dp圆角
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to px, rounded to nearest: 5dp at density 2.75 is 13.75, which gives 14.
        this.radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first produces the exact output size, so the radius applies to the final
        // corners.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(StandardCharsets.UTF_8));
        // The radius is written as 4 big-endian bytes after the class name, so different radii get
        // different cache entries, just as equals and hashCode tell them apart.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
