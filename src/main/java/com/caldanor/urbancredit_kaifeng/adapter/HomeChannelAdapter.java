package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.contract.HomeContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐应用宫格：图标和名称按下标对应，点击把位置和名称交给首页
 */
public class HomeChannelAdapter extends DelegateAdapter.Adapter<HomeChannelAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<String> names = new ArrayList<>();
    private List<String> icons = new ArrayList<>();
    private HomeContract.IHome onclickListener;

    public HomeChannelAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mHelper = layoutHelper;
    }

    public void setRecommendedAppData(List<String> names, List<String> icons) {
        this.names = names;
        this.icons = icons;
        notifyDataSetChanged();
    }

    public void setOnclickListener(HomeContract.IHome onclickListener) {
        this.onclickListener = onclickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_channel_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.channelName.setText(names.get(position));
        GlideApp.with(mContext).load(icons.get(position)).error(R.drawable.home_img_default).into(holder.channelIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onclickListener != null) {
                    onclickListener.getOnclickListener(position, names.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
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
