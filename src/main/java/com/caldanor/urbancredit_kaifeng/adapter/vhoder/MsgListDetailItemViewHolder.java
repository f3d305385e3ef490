/*
 * Looks up the message text, icon and time views of a message detail row once at construction and
 * exposes them as public fields for an adapter to fill.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;

public class MsgListDetailItemViewHolder extends RecyclerView.ViewHolder {
    public TextView textViewMsgInfo;
    public ImageView imgViewMsgIcon;
    public TextView textViewTime;

    public MsgListDetailItemViewHolder(View itemView) {
        super(itemView);
        textViewMsgInfo = itemView.findViewById(R.id.textViewMsgInfo);
        imgViewMsgIcon = itemView.findViewById(R.id.imgViewMsgIcon);
        textViewTime = itemView.findViewById(R.id.textViewTime);
    }
}
