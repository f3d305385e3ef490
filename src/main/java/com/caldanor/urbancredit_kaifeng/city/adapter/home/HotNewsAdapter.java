package com.caldanor.urbancredit_kaifeng.city.adapter.home;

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
import com.caldanor.urbancredit_kaifeng.city.bean.ConsultListBean;

import java.util.List;

/**
 * 首页热点新闻：每条一行，点击把id、页面地址和标题交给监听者
 */
public class HotNewsAdapter extends DelegateAdapter.Adapter<HotNewsAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<ConsultListBean.DataBean> newsList;
    private setHotNewsItemOnclickListener itemOnclickListener;

    public HotNewsAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mHelper = layoutHelper;
    }

    public void setAppCategoryDataList(List<ConsultListBean.DataBean> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    public void initItemOnclickListener(setHotNewsItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ConsultListBean.DataBean item = newsList.get(position);
        holder.itemTitle.setText(item.getTitle());
        holder.itemSubTitle.setText(item.getReleaseTime());
        GlideApp.with(mContext).load(item.getTitleImg()).error(R.drawable.home_img_default).into(holder.itemImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclickListener != null) {
                    itemOnclickListener.getFuwuItemId(item.getId(), item.getStaticPageUrl(), item.getTitle());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    /**
     * content 是新闻页面的地址
     */
    public interface setHotNewsItemOnclickListener {
        void getFuwuItemId(String id, String content, String title);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView itemTitle;
        TextView itemSubTitle;

        ViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.itemImage);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            itemSubTitle = itemView.findViewById(R.id.itemSubTitle);
        }
    }
}
