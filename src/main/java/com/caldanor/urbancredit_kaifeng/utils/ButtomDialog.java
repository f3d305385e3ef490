/*
 * Bottom-anchored, full-width dialog that builds one centred 16sp text row, 50dp tall, for each
 * entry in items, in list order. Row taps report their index to the listener, and the cancel and
 * submit buttons report to that same listener. Those two buttons are shown only when showButtons
 * is true. None of the click handlers dismisses the dialog, so closing it after a choice is up to
 * the listener.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caldanor.urbancredit_kaifeng.R;

import java.util.List;

/**
 * 底部弹出的选项列表(如 相机/相册/取消)，showButtons时下方另有 取消/确定 按钮
 */
public class ButtomDialog extends Dialog {

    private OnButtomDialogListener onButtomDialogListener;

    public interface OnButtomDialogListener {
        void onClickSubmit();

        void onClickCancel();

        /**
         * @param position 点击的选项在列表中的位置
         */
        void onItemListener(int position);
    }

    public ButtomDialog(Context context, List<String> items, boolean showButtons) {
        super(context, R.style.UtilsDialog);
        setContentView(R.layout.dialog_buttom);
        // getWindow() may return null, so gravity and size are applied only when a window exists;
        // MATCH_PARENT width with bottom gravity stretches the content along the screen's bottom
        // edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout itemsLayout = findViewById(R.id.buttom_items);
        // Converts 50dp to pixels using the device density; for example, density 2.75 gives 137.5,
        // which the int cast truncates to 137 px per row.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each row's listener reports its own index; for a
            // three-item list, the taps report 0, 1 and 2.
            final int position = i;
            TextView item = new TextView(context);
            item.setText(items.get(i));
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(ContextCompat.getColor(context, R.color.utils_text_dark));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onButtomDialogListener != null) {
                        onButtomDialogListener.onItemListener(position);
                    }
                }
            });
            itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        // GONE hides the cancel/submit bar and frees its space; its click handlers below are still
        // attached but cannot be reached while it is hidden.
        findViewById(R.id.buttom_buttons).setVisibility(showButtons ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttom_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtomDialogListener != null) {
                    onButtomDialogListener.onClickCancel();
                }
            }
        });
        findViewById(R.id.buttom_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtomDialogListener != null) {
                    onButtomDialogListener.onClickSubmit();
                }
            }
        });
    }

    /**
     * Read at click time, so it may be set after construction; with no listener set, every tap is
     * ignored.
     */
    public void setOnButtomDialogListener(OnButtomDialogListener listener) {
        onButtomDialogListener = listener;
    }
}
