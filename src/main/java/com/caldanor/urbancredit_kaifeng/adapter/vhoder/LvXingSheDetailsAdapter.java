/*
 * Lists DetailsBean key/value pairs as title and content rows of lvxingshe_details_item. When the
 * adapter is built with the type "旅行社", each row also opens LvXingSheDetailsActivity and passes
 * that row's bean as a Serializable extra. getItemCount, which RecyclerView calls to size the
 * list, also removes from the held list each pair whose key and value are both empty. After that
 * call, binding only sees rows that have some text.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.bean.DetailsBean;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LvXingSheDetailsActivity;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LvXingSheDetailsAdapter extends RecyclerView.Adapter<LvXingSheDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Left null by the type constructor, so with that constructor setList must run before addList.
     * The Context-only constructor starts it as an empty list.
     */
    private List<DetailsBean> lists;
    /**
     * Chooses the click behaviour. Only the exact string "旅行社" attaches a click listener; the
     * Context-only constructor keeps this empty, which gives rows with no click handling.
     */
    private String type = "";

    public LvXingSheDetailsAdapter(String type, Context Context) {
        this.type = type;
        context = Context;
    }


    public LvXingSheDetailsAdapter(Context Context) {
        lists = new ArrayList<>();
        context = Context;
    }

    public void setList(List<DetailsBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addList(List<DetailsBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.lvxingshe_details_item, parent, false);

        return new ViewHolder(mItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.text_title.setText(lists.get(position).key);
        holder.text_content.setText(lists.get(position).vlaue);
        // Calling equals on the literal means a null type simply compares false.
        if ("旅行社".equals(type)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LvXingSheDetailsActivity.class);
                    intent.putExtra("title", "旅行社详情");
                    // The cast requires DetailsBean to be Serializable; otherwise it throws when
                    // the row is tapped.
                    intent.putExtra("DetailsBean", (Serializable) lists.get(position));

                    context.startActivity(intent);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        if (lists == null) return 0;
        // drop entries whose key and value are both empty
        for (int i = 0; i < lists.size(); i++) {
            // An entry is removed only when StringUtils.checkEmpty yields "" for both key and
            // value. For example, with three entries where only the middle one is blank on both
            // sides, that entry is removed and the method returns 2.
            if ("".equals(StringUtils.checkEmpty(lists.get(i).key)) && "".equals(StringUtils.checkEmpty(lists.get(i).vlaue))) {
                lists.remove(i);
                // Stepping i back after a removal makes the next pass re-check the index that the
                // following entry moved into. Without it, the second of two blank entries in a row
                // would stay.
                i--;
            }
        }
        return lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text_title;
        private TextView text_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_title = itemView.findViewById(R.id.text_title);
            text_content = itemView.findViewById(R.id.text_content);

        }
    }
}
