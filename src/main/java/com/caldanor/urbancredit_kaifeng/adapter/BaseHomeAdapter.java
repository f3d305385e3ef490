/*
 * Shared base for the home page's vlayout sections. Each subclass hands in its LayoutHelper and
 * row layout; this class returns that helper to DelegateAdapter, inflates the layout, counts rows
 * from mList and loads images through GlideApp. Subclasses supply createHolder and
 * onBindViewHolder. ListItemAdapter and ListItemHolder fill the fixed image, title and subtitle
 * row for subclasses that use home_list_item.
 */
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

import java.util.List;

/**
 * 首页各栏的共同部分：布局助手、数据列表、条数、行布局和图片加载
 */
public abstract class BaseHomeAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    protected Context mContext;
    private LayoutHelper mHelper;
    private int mLayoutId;
    /**
     * Set by setList, which keeps the caller's list object itself rather than a copy; null means
     * zero rows.
     */
    protected List<T> mList;

    protected BaseHomeAdapter(Context context, LayoutHelper layoutHelper, int layoutId) {
        this.mContext = context;
        this.mHelper = layoutHelper;
        this.mLayoutId = layoutId;
    }

    protected void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    protected abstract VH createHolder(View itemView);

    protected void loadImage(String url, ImageView imageView) {
        // Shows home_img_default in place of the image when the load fails.
        GlideApp.with(mContext).load(url).error(R.drawable.home_img_default).into(imageView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's width and height params are kept.
        return createHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * home_list_item 一行：图片、标题和副标题
     */
    public abstract static class ListItemAdapter<T> extends BaseHomeAdapter<T, ListItemHolder> {

        protected ListItemAdapter(Context context, LayoutHelper layoutHelper) {
            super(context, layoutHelper, R.layout.home_list_item);
        }

        @Override
        protected ListItemHolder createHolder(View itemView) {
            return new ListItemHolder(itemView);
        }

        /**
         * Subclasses call this from onBindViewHolder with the row's title, subtitle and picture
         * url.
         */
        protected void bindItem(ListItemHolder holder, String title, String subTitle, String picUrl) {
            holder.itemTitle.setText(title);
            holder.itemSubTitle.setText(subTitle);
            loadImage(picUrl, holder.itemImage);
        }
    }

    public static class ListItemHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView itemTitle;
        TextView itemSubTitle;

        ListItemHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.itemImage);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            itemSubTitle = itemView.findViewById(R.id.itemSubTitle);
        }
    }
}
