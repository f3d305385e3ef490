/*
 * Shows a short toast through the application context, so callers need no activity reference.
 */
package com.caldanor.urbancredit_kaifeng.utils;

import android.widget.Toast;

import com.caldanor.urbancredit_kaifeng.KernelApplication;

public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(KernelApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
