/*
 * ViewFlipper that starts flipping automatically and moves to the next child every 3000 ms. The
 * incoming child slides up from below while the outgoing one slides up out of view.
 */
package com.caldanor.urbancredit_kaifeng.ui.widget.advertswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 广告轮播：子View每3秒向上切换一条
 */
public class AdvertSwitcher extends ViewFlipper {

    public AdvertSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setAutoStart(true);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: the in-animation goes from 1f to 0f (from
     * one height below into place), the out-animation from 0f to -1f, each lasting 300 ms.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }
}
