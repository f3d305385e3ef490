/*
 * Builds a two-button confirmation dialog from the dialog_choose layout. The constructor looks up
 * the title, subtitle and both button views once. The fluent setters return the same instance, so
 * text, listeners and left-button visibility can be chained before show(). Each button's own click
 * handler first dismisses the dialog and then forwards the click to whichever listener is stored
 * at that moment.
 */
package com.caldanor.urbancredit_kaifeng.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldanor.urbancredit_kaifeng.R;

/**
 * 标题、内容和左右两个按钮的选择框；点击按钮先关闭再执行其监听
 */
public class ChooseDialog extends Dialog {

    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView leftBtn;
    private final TextView rightBtn;
    /**
     * Read at click time rather than captured, so either listener may be set or replaced at any
     * point before the tap; when it is null the button only dismisses.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;

    public ChooseDialog(Context context) {
        super(context, R.style.UtilsDialog);
        setContentView(R.layout.dialog_choose);
        titleView = findViewById(R.id.choose_title);
        subtitleView = findViewById(R.id.choose_subtitle);
        leftBtn = findViewById(R.id.choose_left);
        rightBtn = findViewById(R.id.choose_right);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the dialog is already closing whatever
                // the listener does, even if it throws.
                dismiss();
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            }
        });
    }

    public ChooseDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    public ChooseDialog setSubtitleText(String text) {
        subtitleView.setText(text);
        return this;
    }

    public ChooseDialog setLeftBtnText(String text) {
        leftBtn.setText(text);
        return this;
    }

    public ChooseDialog setRightBtnText(String text) {
        rightBtn.setText(text);
        return this;
    }

    public ChooseDialog setLeftListener(View.OnClickListener listener) {
        leftListener = listener;
        return this;
    }

    public ChooseDialog setRightListener(View.OnClickListener listener) {
        rightListener = listener;
        return this;
    }

    /**
     * GONE removes the left button from layout entirely, leaving the right button as the single
     * choice; nothing in this class makes it visible again.
     */
    public ChooseDialog hideLeftButton() {
        leftBtn.setVisibility(View.GONE);
        return this;
    }
}
