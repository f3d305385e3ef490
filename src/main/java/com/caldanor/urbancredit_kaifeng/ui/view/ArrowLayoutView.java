/*
 * A clickable horizontal row that inflates a title, value and arrow layout. Its title and value
 * text come from the alv_title and alv_value XML attributes, and setValueText replaces the value
 * later.
 */
package com.caldanor.urbancredit_kaifeng.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 一行：标题、右侧文字、箭头
 */
public class ArrowLayoutView extends LinearLayout {

    private final TextView valueView;

    public ArrowLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_arrow_layout, this);
        TextView titleView = findViewById(R.id.alv_title);
        valueView = findViewById(R.id.alv_value);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArrowLayoutView);
        titleView.setText(a.getString(R.styleable.ArrowLayoutView_alv_title));
        valueView.setText(a.getString(R.styleable.ArrowLayoutView_alv_value));
        a.recycle();
        // Default padding applies only when neither side padding is set. It is 15dp in pixels,
        // e.g. density 2.0 gives 30px, and it is set on all four sides, replacing any top or
        // bottom padding from XML.
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int padding = Math.round(15 * getResources().getDisplayMetrics().density);
            setPadding(padding, padding, padding, padding);
        }
    }

    public void setValueText(String text) {
        valueView.setText(text);
    }
}
