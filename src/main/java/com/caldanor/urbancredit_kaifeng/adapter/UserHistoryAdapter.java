/*
 * Shows a user's score-objection history from a list the caller owns. Each row gets the theme, the
 * content, the creation time and a status line built from status and handleResult. There is no
 * setter, so the caller changes the list and then notifies the adapter.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.bean.UserMyScoreBean;

import java.util.List;

/**
 * 评分异议历史记录：主题、内容、提交时间和处理状态
 */
public class UserHistoryAdapter extends RecyclerView.Adapter<UserHistoryAdapter.ViewHolder> {

    private final Context context;
    private final List<UserMyScoreBean.UserMyScoreItemBean> list;

    public UserHistoryAdapter(Context context, List<UserMyScoreBean.UserMyScoreItemBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_user_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserMyScoreBean.UserMyScoreItemBean item = list.get(position);
        holder.title.setText(item.getObjectionTheme());
        holder.content.setText(item.getObjectionContent());
        holder.time.setText(item.getCreateTime());
        // Only status 0 counts as pending; any other value is shown as handled.
        if (item.getStatus() == 0) {
            holder.status.setText("待处理");
            // An opaque ARGB colour literal; both branches set a colour because a reused row would
            // otherwise keep the previous one.
            holder.status.setTextColor(0xffe8541e);
        } else {
            // Example: status 1 with handleResult "X" shows "已处理：X"; with a null result it shows
            // only "已处理".
            holder.status.setText(item.getHandleResult() == null ? "已处理" : "已处理：" + item.getHandleResult());
            holder.status.setTextColor(0xff2f9e44);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, content, time, status;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.history_title);
            content = itemView.findViewById(R.id.history_content);
            time = itemView.findViewById(R.id.history_time);
            status = itemView.findViewById(R.id.history_status);
        }
    }
}
