// Replacement of the marqueen library (not served by Maven Central): a ViewFlipper that flips
// vertically through the text views of a SimpleMF and reports clicks on the shown item.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

public class SimpleMarqueeView<E> extends ViewFlipper {
    private SimpleMF<E> factory;
    private OnItemClickListener<TextView, E> itemClickListener;

    public SimpleMarqueeView(Context context) {
        this(context, null);
    }

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = getDisplayedChild();
                if (itemClickListener != null && factory != null && i < factory.data.size()) {
                    itemClickListener.onItemClickListener(factory.views.get(i), factory.data.get(i), i);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(400);
        return a;
    }

    public void setMarqueeFactory(SimpleMF<E> mf) {
        stopFlipping();
        removeAllViews();
        factory = mf;
        for (TextView tv : mf.views) {
            addView(tv);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> listener) {
        itemClickListener = listener;
    }
}
