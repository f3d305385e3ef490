/*
 * Shows the message list from the adapter's own copy of the data. A tap on a row's delete button
 * is reported to the listener set with setSetDelectMeassage. setList replaces the rows and addList
 * appends more; both ignore null and refresh the whole list.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.MsgListViewHolder;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgTypeDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：侧滑出删除按钮，删除交给页面处理
 */
public class MsgListAdapter extends RecyclerView.Adapter<MsgListViewHolder> {

    /**
     * Filled only by addAll, so the caller's list is copied in and later changes to it do not
     * reach the adapter.
     */
    private final List<MsgTypeDataBean.DataBean> lists = new ArrayList<>();
    private setDelectMeassageListing setDelectMeassage;

    public interface setDelectMeassageListing {
        void deleteMessage(int messageId);
    }

    public void setSetDelectMeassage(setDelectMeassageListing setDelectMeassage) {
        this.setDelectMeassage = setDelectMeassage;
    }

    public void setList(List<MsgTypeDataBean.DataBean> list) {
        lists.clear();
        if (list != null) {
            lists.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<MsgTypeDataBean.DataBean> list) {
        if (list != null) {
            lists.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MsgListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list, parent, false);
        return new MsgListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MsgListViewHolder holder, int position) {
        final MsgTypeDataBean.DataBean bean = lists.get(position);
        // a row rebound after a reload comes back closed
        holder.itemView.scrollTo(0, 0);
        holder.setItemData(bean);
        holder.delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setDelectMeassage != null) {
                    // Passes the message id captured at bind time, not the position, so the
                    // handler gets the right message even if rows have shifted; this adapter does
                    // not remove the row itself.
                    setDelectMeassage.deleteMessage(bean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
