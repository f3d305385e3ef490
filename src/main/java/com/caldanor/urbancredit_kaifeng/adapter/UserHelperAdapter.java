/*
 * Lists help topics in Android's built-in single-line row, showing each title in text1. A tap
 * passes the tapped item to the OnItemClickListener. refreshData copies the given list in and
 * treats null as empty.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.model.bean.UserHelpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用帮助列表：每条显示标题，点击交给OnItemClickListener
 */
public class UserHelperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<UserHelpBean> mList = new ArrayList<>();
    private OnItemClickListener<UserHelpBean> mListener;

    public UserHelperAdapter(Context context) {
        mContext = context;
    }

    public void refreshData(List<UserHelpBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<UserHelpBean> listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's Context rather than the parent's, so the row takes that
        // Context's theme.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final UserHelpBean bean = mList.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bean.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The listener is checked at tap time, so one set after binding still works; a
                    // 0 argument and the current adapter position are passed along with the item.
                    mListener.onItemClick(v, 0, bean, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
