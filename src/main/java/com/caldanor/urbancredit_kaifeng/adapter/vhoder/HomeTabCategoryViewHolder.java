/*
 * Keeps the title, subtitle and "more" text views of a category header row. They are looked up by
 * id once, so an adapter can set their text on each bind without searching the view tree again.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;

public class HomeTabCategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewTitle;
    public TextView textViewMore;
    public TextView textViewSubTitle;

    public HomeTabCategoryViewHolder(View itemView) {
        super(itemView);
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        textViewMore = itemView.findViewById(R.id.textViewMore);
        textViewSubTitle = itemView.findViewById(R.id.textViewSubTitle);
    }
}
