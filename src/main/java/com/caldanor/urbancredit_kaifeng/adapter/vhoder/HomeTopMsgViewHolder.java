/*
 * Finds and exposes the views of the home top block: a top info strip, a channel row with left and
 * right images, a title icon and an AdvertSwitcher widget. The lookups run once in the
 * constructor, so an adapter can bind these public fields directly.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.ui.widget.advertswitcher.AdvertSwitcher;

public class HomeTopMsgViewHolder extends RecyclerView.ViewHolder {
    public ImageView imgViewChannelLeft;
    public ImageView imgViewChannelRight;
    public LinearLayout linTopInfo;
    public LinearLayout linChannel;
    public AdvertSwitcher advertSwitcher;
    public ImageView imgViewTitleIcon;
    public HomeTopMsgViewHolder(View itemView) {
        super(itemView);
        linTopInfo = itemView.findViewById(R.id.linTopInfo);
        imgViewChannelLeft = itemView.findViewById(R.id.imgViewChannelLeft);
        imgViewChannelRight = itemView.findViewById(R.id.imgViewChannelRight);
        linChannel = itemView.findViewById(R.id.linChannel);
        // The view under this id must be an AdvertSwitcher, or this assignment throws
        // ClassCastException.
        advertSwitcher = itemView.findViewById(R.id.advertSwitcher);
        imgViewTitleIcon = itemView.findViewById(R.id.imgViewTitleIcon);
    }
}
