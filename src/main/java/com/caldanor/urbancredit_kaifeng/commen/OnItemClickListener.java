/*
 * Callback for a tapped list row that passes the view, its view type, the row's item and its
 * position.
 */
package com.caldanor.urbancredit_kaifeng.commen;

import android.view.View;

/**
 * 列表条目点击
 */
public interface OnItemClickListener<T> {

    void onItemClick(View view, int viewType, T data, int position);
}
