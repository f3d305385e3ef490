/*
 * Holds the views of the home_marquee_item layout for MarqueeAdapter: the flipping title view, its
 * container and an image. All three are looked up once when the holder is created, so binding can
 * reach them directly.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.caldanor.urbancredit_kaifeng.R;

public class HomeMarQueeViewHolder extends RecyclerView.ViewHolder {
    public SimpleMarqueeView textViewCoinInfo;
    public ImageView XinYongD;
    public LinearLayout rl_ViewCoinInfo;
    public HomeMarQueeViewHolder(View itemView) {
        super(itemView);
        textViewCoinInfo = itemView.findViewById(R.id.textViewCoinInfo);
        rl_ViewCoinInfo = itemView.findViewById(R.id.rl_ViewCoinInfo);
        XinYongD = itemView.findViewById(R.id.XinYongD);
    }
}
