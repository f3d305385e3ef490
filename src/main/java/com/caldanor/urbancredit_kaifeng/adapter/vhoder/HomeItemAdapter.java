/*
 * Lists article items and routes a tap to one of two web screens. Each row shows the title, source
 * and release time, plus a title image when there is one. A tap opens WebUrlActivity when extUrl
 * is set. Otherwise it opens WebActivity with the item's content and id; that screen shows the
 * content directly, or fetches by id when the content is empty. setList swaps in the caller's list
 * and addList appends to it.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebActivity;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeItemBean;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态/栏目文章列表：点击有外链的打开外链，其余按内容或id打开文章页
 */
public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ViewHolder> {

    private List<HomeItemBean> lists = new ArrayList<>();
    private Context context;

    public HomeItemAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HomeItemBean> lists) {
        // Keeps the caller's list object, so a later addList appends into that same list.
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addList(List<HomeItemBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    public int getListSize() {
        // Same as getItemCount, including 0 for a null list.
        return getItemCount();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.homeitem, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeItemBean item = lists.get(position);
        holder.textViewTitle.setText(item.title);
        holder.textViewLocation.setText(StringUtils.checkEmpty(item.source));
        holder.textViewProductPrice.setText(StringUtils.checkEmpty(item.releaseTimeText));
        // Both branches set visibility because rows are reused: without the VISIBLE call, a row
        // reused from an item without an image would stay hidden.
        if (StringUtils.isEmpty(item.titleImg)) {
            holder.imgViewProduct.setVisibility(View.GONE);
        } else {
            holder.imgViewProduct.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(item.titleImg).into(holder.imgViewProduct);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Both screens put this title on their bar; WebActivity keeps it over a fetched
                // title when it is non-empty.
                intent.putExtra("title", item.title);
                // Example: with extUrl set, WebUrlActivity loads that url; with extUrl empty and
                // content present, WebActivity shows the content; with both empty, WebActivity
                // fetches by id.
                if (!StringUtils.isEmpty(item.extUrl)) {
                    intent.putExtra("url", item.extUrl);
                    intent.setClass(context, WebUrlActivity.class);
                } else {
                    intent.putExtra("id", item.id);
                    intent.putExtra("content", item.content);
                    intent.setClass(context, WebActivity.class);
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgViewProduct;
        private TextView textViewTitle;
        private TextView textViewLocation;
        private TextView textViewProductPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgViewProduct = itemView.findViewById(R.id.imgViewProduct);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewLocation = itemView.findViewById(R.id.textViewLocation);
            textViewProductPrice = itemView.findViewById(R.id.textViewProductPrice);
        }
    }
}
