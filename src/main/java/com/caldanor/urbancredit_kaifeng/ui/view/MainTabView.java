/*
 * A bottom tab item showing an icon above its text, read from the mtv_text, mtv_icon_normal and
 * mtv_icon_checked attributes. setCheckedIndex switches the selected state, the text colour and
 * the icon together. The constructor calls it with false, so every tab starts unchecked.
 */
package com.caldanor.urbancredit_kaifeng.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 底部Tab：图标与文字，选中时换图标和颜色
 */
public class MainTabView extends LinearLayout {

    private final ImageView iconView;
    private final TextView textView;
    private final Drawable normalIcon;
    private final Drawable checkedIcon;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_main_tab, this);
        iconView = findViewById(R.id.mtv_icon);
        textView = findViewById(R.id.mtv_text);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainTabView);
        textView.setText(a.getString(R.styleable.MainTabView_mtv_text));
        normalIcon = a.getDrawable(R.styleable.MainTabView_mtv_icon_normal);
        Drawable checked = a.getDrawable(R.styleable.MainTabView_mtv_icon_checked);
        // Without a checked icon the normal one is reused, so checking the tab then changes only
        // the text colour.
        checkedIcon = checked != null ? checked : normalIcon;
        a.recycle();
        // With no normal icon both drawables are null, so the icon view is hidden and only the
        // text shows.
        if (normalIcon == null) {
            iconView.setVisibility(GONE);
        }
        setCheckedIndex(false);
    }

    public void setCheckedIndex(boolean checked) {
        // setSelected is passed down to the child views, so selector drawables inside the tab
        // follow the checked state too.
        setSelected(checked);
        textView.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.utils_accent : R.color.utils_text_gray));
        iconView.setImageDrawable(checked ? checkedIcon : normalIcon);
    }
}
