/*
 * Holds the single top-title text view of a search result tab row, found by id once so an adapter
 * can set its text on each bind.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;

public class SearchResultTabViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewTopTitle;
    public SearchResultTabViewHolder(View itemView) {
        super(itemView);
        textViewTopTitle = itemView.findViewById(R.id.textViewTopTitle);
    }
}
