package com.caldanor.urbancredit_kaifeng;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 生成GlideApp
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
