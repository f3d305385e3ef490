/*
 * Shows a list of HomeTapViewPageDataTwoBean records as rows of the homeitem layout. Each row
 * shows the record's title, a fixed date label and the record's timestamp, formatted by TimeUtils.
 * setList swaps in a new list, while addList appends to the list already held; both redraw every
 * row through notifyDataSetChanged. Tapping a row opens WebUrlActivity on a detail page whose
 * query ends with that record's id.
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
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataTwoBean;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeItemSuangTwoAdapter extends RecyclerView.Adapter<HomeItemSuangTwoAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so that addList works before any setList call. setList replaces it
     * by reference, so later addList calls also grow the caller's list.
     */
    private List<HomeTapViewPageDataTwoBean> lists = new ArrayList<>();

    public HomeItemSuangTwoAdapter(Context Context) {
        context = Context;
    }

    public void setList(List<HomeTapViewPageDataTwoBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addList(List<HomeTapViewPageDataTwoBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.homeitem, parent, false);

        return new ViewHolder(mItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image slot of the shared homeitem layout is hidden for every row of this adapter.
        holder.imgViewProduct.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra("title", "行政处罚详情");
                // The row's id is appended to a fixed query string, so each row opens its own
                // detail page.
                intent.putExtra("url", "http://www.kfcredit.gov.cn/kfxypt/ywSgsXzcfController.do?goViewOfSGSXzcfMh&id=" + lists.get(position).getId());
                context.startActivity(intent);

            }
        });
        holder.textViewTitle.setText(lists.get(position).getCfCfmc());

        // This label is the same on every row; only the date in the next view changes.
        holder.textViewLocation.setText("处罚决定日期:");

        // getSjc() must be non-null here: its Date is turned into epoch milliseconds, which
        // TimeUtils formats as text.
        String dateText = TimeUtils.millis2String(lists.get(position).getSjc().getTime());
        holder.textViewProductPrice.setText(dateText);

    }


    @Override
    public int getItemCount() {
        // A null list, which only arises if setList was given null, counts as zero rows.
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
