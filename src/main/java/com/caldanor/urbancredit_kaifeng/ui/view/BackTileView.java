/*
 * A title bar that inflates a back icon and a title, with the initial title taken from the
 * btv_title attribute. Tapping the back icon finishes the hosting activity. The public setters
 * change the icon, the title text, the title colour and the bar background.
 */
package com.caldanor.urbancredit_kaifeng.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 标题栏：返回图标(关闭当前Activity)与标题
 */
public class BackTileView extends RelativeLayout {

    private final ImageView backView;
    private final TextView titleView;

    public BackTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_back_title, this);
        backView = findViewById(R.id.btv_back);
        titleView = findViewById(R.id.btv_title);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackTileView);
        titleView.setText(a.getString(R.styleable.BackTileView_btv_title));
        a.recycle();
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap finishes only when the view's context is itself an Activity; with any
                // other context the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setBackIcon(int resId) {
        backView.setImageResource(resId);
    }

    public void setTitleText(int resId) {
        titleView.setText(resId);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * @param colorRes 颜色资源id
     */
    public void setTitleTextColor(int colorRes) {
        // Expects a colour resource id and resolves it through ContextCompat; passing an already
        // resolved colour value would be read as a resource id.
        titleView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRootViewBackground(int colorRes) {
        // Although named colorRes, any drawable or colour resource id works here, as
        // setBackgroundResource accepts both.
        setBackgroundResource(colorRes);
    }
}
