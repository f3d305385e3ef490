/*
 * Lists administrative permits for natural persons from HomeTapViewPageDataThreeBean rows in a
 * RecyclerView using the homeitem layout, with getXkXdrMc as the title and getXkJdrqText as the
 * date. setList replaces the list and addList appends to it, each followed by a full refresh. A
 * tap opens HomeItemDetailsActivity with a type code, the row's getId(), a title and an API path,
 * instead of a web page.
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

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataThreeBean;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeItemSuangThreeAdapter extends RecyclerView.Adapter<HomeItemSuangThreeAdapter.ViewHolder> {

    /**
     * Starts empty so addList and getItemCount work before any setList call.
     */
    private List<HomeTapViewPageDataThreeBean.RowsBean> lists;
    private Context context;

    public HomeItemSuangThreeAdapter(Context context) {
        this.context = context;
        this.lists = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself, so later addList calls append into that same list.
     */
    public void setList(List<HomeTapViewPageDataThreeBean.RowsBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addList(List<HomeTapViewPageDataThreeBean.RowsBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.homeitem, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The homeitem image is not used by this list and is hidden on every bind.
        holder.imgViewProduct.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, HomeItemDetailsActivity.class);
                // The fixed type "5" and the API path are passed with the row's getId() and
                // captured position, so the details screen can tell this list apart from others
                // that open it.
                intent.putExtra("type", "5");
                intent.putExtra("id", lists.get(position).getId());
                intent.putExtra("title", "行政许可(自然人)详情");
                intent.putExtra("url", "/api/doublepublicity/xzxkDetail");
                context.startActivity(intent);

            }
        });
        holder.textViewTitle.setText(lists.get(position).getXkXdrMc());
        holder.textViewLocation.setText("行政许可日期:");
        // Shown exactly as getXkJdrqText returns it, with no formatting done in this adapter.
        holder.textViewProductPrice.setText(lists.get(position).getXkJdrqText());
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList is reported as zero rows rather than dereferenced.
        return lists == null ? 0 : lists.size();
    }


    /**
     * Holds the homeitem views found once per inflated row so each bind reuses them.
     */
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
