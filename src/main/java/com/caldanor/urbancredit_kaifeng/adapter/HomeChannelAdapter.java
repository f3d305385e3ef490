/*
 * Fills the home grid of recommended apps. The names become mList and the icons a parallel list
 * with the same indexes, so cell n shows names[n] with icons[n]. A tap is reported to the
 * HomeContract.IHome set through setOnclickListener.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐应用宫格：图标和名称按下标对应，点击把位置和名称交给首页
 */
public class HomeChannelAdapter extends BaseHomeAdapter<String, HomeChannelAdapter.ViewHolder> {

    private List<String> icons = new ArrayList<>();
    private HomeContract.IHome onclickListener;

    public HomeChannelAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper, R.layout.home_channel_item);
    }

    public void setRecommendedAppData(List<String> names, List<String> icons) {
        // icons must hold at least as many entries as names, since onBindViewHolder reads icons at
        // each name's position.
        this.icons = icons;
        setList(names);
    }

    public void setOnclickListener(HomeContract.IHome onclickListener) {
        this.onclickListener = onclickListener;
    }

    @Override
    protected ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.channelName.setText(mList.get(position));
        loadImage(icons.get(position), holder.channelIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored. Example: with names [A, B], a
                // tap on the second cell calls getOnclickListener(1, "B").
                if (onclickListener != null) {
                    onclickListener.getOnclickListener(position, mList.get(position));
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView channelIcon;
        TextView channelName;

        ViewHolder(View itemView) {
            super(itemView);
            channelIcon = itemView.findViewById(R.id.channelIcon);
            channelName = itemView.findViewById(R.id.channelName);
        }
    }
}
