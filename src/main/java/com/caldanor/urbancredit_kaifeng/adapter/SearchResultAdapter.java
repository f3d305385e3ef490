package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.SearchResultTabViewHolder;
import com.caldanor.urbancredit_kaifeng.model.bean.NewsItemBean;
import com.caldanor.urbancredit_kaifeng.model.bean.SearchResultDataBean;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：资讯和应用两组，每组前有一行标题；点击有地址的结果打开网页
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<NewsItemBean> rows = new ArrayList<>();

    public SearchResultAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(SearchResultDataBean data) {
        rows = new ArrayList<>();
        addGroup("相关资讯", data.list);
        addGroup("相关应用", data.applicationList);
        notifyDataSetChanged();
    }

    private void addGroup(String title, List<NewsItemBean> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        NewsItemBean tab = new NewsItemBean();
        tab.isTab = true;
        tab.title = title;
        rows.add(tab);
        rows.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).isTab ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new SearchResultTabViewHolder(inflater.inflate(R.layout.search_result_tab_item, parent, false));
        }
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.home_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NewsItemBean item = rows.get(position);
        if (item.isTab) {
            ((SearchResultTabViewHolder) holder).textViewTopTitle.setText(item.title);
            return;
        }
        final String title = StringUtils.isEmpty(item.title) ? item.name : item.title;
        holder.itemView.findViewById(R.id.itemImage).setVisibility(View.GONE);
        ((TextView) holder.itemView.findViewById(R.id.itemTitle)).setText(title);
        ((TextView) holder.itemView.findViewById(R.id.itemSubTitle)).setText(item.time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(item.url)) {
                    Intent intent = new Intent(mContext, WebUrlActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", item.url);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
