/*
 * A generic RecyclerView adapter for a single row layout. onCreateViewHolder inflates layoutId,
 * onBindViewHolder hands the row view and its item to the Binder, and an OnItemClickListener, once
 * set, receives taps. setList clears the backing list and refills it through addList, which does
 * the notify.
 */
package com.caldanor.urbancredit_kaifeng.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务页各列表共用的适配器：条目布局由 layoutId 给出，Binder 把数据填入条目
 */
public class ServiceRowAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface Binder<T> {
        void bind(View itemView, T item);
    }

    private final int layoutId;
    /**
     * Either the adapter's own ArrayList or the caller's list; in the second case setList and
     * addList write into the caller's list.
     */
    private final List<T> list;
    private final Binder<T> binder;
    private OnItemClickListener<T> onItemClickListener;

    public ServiceRowAdapter(int layoutId, Binder<T> binder) {
        this(layoutId, new ArrayList<T>(), binder);
    }

    /**
     * 使用调用方的列表：调用方改动列表后自行 notifyDataSetChanged
     */
    public ServiceRowAdapter(int layoutId, List<T> list, Binder<T> binder) {
        this.layoutId = layoutId;
        this.list = list;
        this.binder = binder;
    }

    public void setList(List<T> data) {
        list.clear();
        addList(data);
    }

    public void addList(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough; the
        // Binder looks up the views itself.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final T item = list.get(position);
        binder.bind(holder.itemView, item);
        // Read at bind time, so rows bound before a listener is set get no click handler until
        // they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 0 fills the listener's second argument; the position is looked up at tap
                    // time so it stays current after inserts or removals.
                    onItemClickListener.onItemClick(v, 0, item, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
