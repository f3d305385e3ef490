/*
 * Two callbacks with no arguments and no result, implemented by a list item's view holder.
 */
package com.caldanor.urbancredit_kaifeng.utils;

/**
 * 拖拽中的ViewHolder：选中与拖拽结束时回调
 */
public interface OnDragVHListener {

    void onItemSelected();

    void onItemFinish();
}
