// Replacement of the pickerview library (not served by Maven Central): a dialog with one wheel per
// level (the second follows the first); 确定 hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1 = new ArrayList<>();
    private List<List<T>> options2 = new ArrayList<>();

    public OptionsPickerView(OptionsPickerBuilder b) {
        builder = b;
        dialog = new Dialog(b.context);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(b.bgColor);
        LinearLayout bar = new LinearLayout(b.context);
        bar.setBackgroundColor(b.titleBgColor);
        final TextView cancel = button("取消", b.cancelColor);
        TextView title = button(b.titleText, 0xff333333);
        final TextView submit = button(b.submitText, b.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(b.context);
        wheel1 = wheel();
        wheel2 = wheel();
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);
        dialog.setContentView(root);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, newVal < options2.size() ? options2.get(newVal) : null);
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v == submit && builder.listener != null && !options1.isEmpty()) {
                    builder.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
                }
            }
        };
        cancel.setOnClickListener(click);
        submit.setOnClickListener(click);
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(builder.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(16, 24, 16, 24);
        return tv;
    }

    private NumberPicker wheel() {
        NumberPicker p = new NumberPicker(builder.context);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        p.setWrapSelectorWheel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            p.setTextColor(builder.textColorCenter);
            p.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
        return p;
    }

    private static void fill(NumberPicker p, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setValue(0);
        p.setMaxValue(names.length - 1);
        p.setDisplayedValues(names);
        p.setVisibility(items == null ? View.GONE : View.VISIBLE);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items;
        options2 = options2Items;
        fill(wheel1, options1Items);
        fill(wheel2, options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0));
    }

    public void show() {
        dialog.show();
    }
}
