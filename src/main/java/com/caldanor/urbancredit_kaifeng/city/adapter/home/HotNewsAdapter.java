/*
 * List adapter for news entries. setAppCategoryDataList stores the list, and each row is bound
 * with title, release time and title image. A click forwards that row's entry to the listener
 * registered through initItemOnclickListener.
 */
package com.caldanor.urbancredit_kaifeng.city.adapter.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.adapter.BaseHomeAdapter;
import com.caldanor.urbancredit_kaifeng.city.bean.ConsultListBean;

import java.util.List;

/**
 * 首页热点新闻：每条一行，点击把id、页面地址和标题交给监听者
 */
public class HotNewsAdapter extends BaseHomeAdapter.ListItemAdapter<ConsultListBean.DataBean> {

    /**
     * Null until initItemOnclickListener is called; clicks before that are ignored.
     */
    private setHotNewsItemOnclickListener itemOnclickListener;

    public HotNewsAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    public void setAppCategoryDataList(List<ConsultListBean.DataBean> newsList) {
        setList(newsList);
    }

    public void initItemOnclickListener(setHotNewsItemOnclickListener itemOnclickListener) {
        this.itemOnclickListener = itemOnclickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHomeAdapter.ListItemHolder holder, int position) {
        // final so that the click listener created below can capture this row's item.
        final ConsultListBean.DataBean item = mList.get(position);
        bindItem(holder, item.getTitle(), item.getReleaseTime(), item.getTitleImg());
        // A fresh listener is set on each bind because a recycled view may be rebound to another
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnclickListener != null) {
                    // staticPageUrl is passed as the content argument; the entry's own content
                    // field is not passed.
                    itemOnclickListener.getFuwuItemId(item.getId(), item.getStaticPageUrl(), item.getTitle());
                }
            }
        });
    }

    /**
     * content 是新闻页面的地址
     */
    public interface setHotNewsItemOnclickListener {
        void getFuwuItemId(String id, String content, String title);
    }
}
