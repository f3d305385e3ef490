/*
 * A title bar that inflates its layout and takes its title from the tsv_title attribute. Its top
 * padding is set to the system status bar height, so the bar's contents sit below a status bar
 * drawn over it.
 */
package com.caldanor.urbancredit_kaifeng.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 带状态栏高度的标题栏：返回图标(id imageViewBack，由页面处理点击)与标题
 */
public class TitleStatusAppBarView extends RelativeLayout {

    public TitleStatusAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_status_app_bar, this);
        TextView titleView = findViewById(R.id.tsv_title);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleStatusAppBarView);
        titleView.setText(a.getString(R.styleable.TitleStatusAppBarView_tsv_title));
        a.recycle();
        // The platform dimension is looked up by name. If it is absent the id is 0 and the XML top
        // padding stays; otherwise only the top padding is replaced and the other sides are kept.
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            setPadding(getPaddingLeft(), getResources().getDimensionPixelSize(statusBarId), getPaddingRight(), getPaddingBottom());
        }
    }
}
