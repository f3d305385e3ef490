/*
 * Compound title bar that inflates view_custom_title_bar into itself and takes its initial title
 * and right-side text from the ctb_title and ctb_right_text XML attributes. Taps on the left area
 * and on the right text both go to one TitleOnClickListener. That listener is looked up at click
 * time, so it can be set after inflation; with none set, taps do nothing. After construction, only
 * the title can be changed from code.
 */
package com.caldanor.urbancredit_kaifeng.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 标题栏：左侧返回、标题、右侧文字
 */
public class CustomTitleBar extends RelativeLayout {

    private final TextView titleView;
    /**
     * A single listener serves both sides, so setting a new one replaces the handling for left and
     * right together.
     */
    private TitleOnClickListener titleOnClickListener;

    public interface TitleOnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    /**
     * This is the only constructor declared, so creating the bar requires an AttributeSet, such as
     * the one XML inflation supplies.
     */
    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_custom_title_bar, this);
        titleView = findViewById(R.id.ctb_title);
        TextView rightView = findViewById(R.id.ctb_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar);
        titleView.setText(a.getString(R.styleable.CustomTitleBar_ctb_title));
        rightView.setText(a.getString(R.styleable.CustomTitleBar_ctb_right_text));
        // Recycled right after the two strings are read; an attribute absent from the XML yields
        // null, which leaves that TextView empty.
        a.recycle();
        findViewById(R.id.ctb_left).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleOnClickListener != null) {
                    titleOnClickListener.onLeftClick();
                }
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleOnClickListener != null) {
                    titleOnClickListener.onRightClick();
                }
            }
        });
    }

    public void setTitle_text(String title) {
        titleView.setText(title);
    }

    public void setOnTitleClickListener(TitleOnClickListener listener) {
        titleOnClickListener = listener;
    }
}
