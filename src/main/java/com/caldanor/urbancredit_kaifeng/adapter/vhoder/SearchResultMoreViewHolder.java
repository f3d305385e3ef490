/*
 * Wraps a "more" row view without looking up any child views, so there is nothing to set on bind.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SearchResultMoreViewHolder extends RecyclerView.ViewHolder {
    public SearchResultMoreViewHolder(View itemView) {
        super(itemView);
    }
}
