/*
 * Pass-through that shows msg as a short toast via ToastUtils.
 */
package com.caldanor.urbancredit_kaifeng.utils;

/**
 * 提示信息
 */
public class AlertUtils {

    public static void showMessage(String msg) {
        ToastUtils.show(msg);
    }
}
