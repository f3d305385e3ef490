/*
 * Shows administrative permit rows from HomeTapViewPageDataOneBean in a RecyclerView built on the
 * shared homeitem layout. Each bind hides the image and fills the title from getXkWsmc and a date
 * formatted from getSjc. setList replaces the list and addList appends to it, each followed by a
 * full refresh. Tapping a row opens WebUrlActivity on a detail web address ending with the row's
 * getId().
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
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataOneBean;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeItemSuangOneAdapter extends RecyclerView.Adapter<HomeItemSuangOneAdapter.ViewHolder> {

    /**
     * Starts empty so addList and getItemCount work before any setList call.
     */
    private List<HomeTapViewPageDataOneBean> lists;
    private Context context;

    public HomeItemSuangOneAdapter(Context context) {
        this.lists = new ArrayList<>();
        this.context = context;
    }

    /**
     * Holds the given list without copying it, so addList afterwards appends into the caller's
     * list.
     */
    public void setList(List<HomeTapViewPageDataOneBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void addList(List<HomeTapViewPageDataOneBean> lists) {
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

        // homeitem carries an image that this list never fills, so it is hidden on every bind.
        holder.imgViewProduct.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra("title", "行政许可详情");
                // Uses the position captured at bind time, so the click reads whatever row is at
                // that index in lists when tapped.
                intent.putExtra("url", "http://www.credit-portal.example/kfxypt/ywSgsXzcfController.do?goViewOfSGSXzxkMh&id=" + lists.get(position).getId());
                context.startActivity(intent);

            }
        });

        holder.textViewTitle.setText(lists.get(position).getXkWsmc());
        holder.textViewLocation.setText("许可决定日期:");
        // The millisecond value from getSjc().getTime() is turned into display text by
        // TimeUtils.millis2String; if getSjc() returns null, the call throws NullPointerException
        // before the date is set.
        String dateText = TimeUtils.millis2String( lists.get(position).getSjc().getTime());
        holder.textViewProductPrice.setText(dateText);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList is reported as zero rows instead of being dereferenced.
        return lists == null ? 0 : lists.size();
    }


    /**
     * Caches the homeitem views once per inflated row for reuse across binds.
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
