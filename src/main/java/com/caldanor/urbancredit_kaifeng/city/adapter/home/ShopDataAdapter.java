package com.caldanor.urbancredit_kaifeng.city.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.GlideApp;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.city.bean.ShopDataBean;

import java.util.List;

/**
 * 首页推荐商家：每家一行，图片、店名和地址
 */
public class ShopDataAdapter extends DelegateAdapter.Adapter<ShopDataAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<ShopDataBean.DataBean> shopList;

    public ShopDataAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mHelper = layoutHelper;
    }

    public void setAppCategoryDataList(List<ShopDataBean.DataBean> shopList) {
        this.shopList = shopList;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopDataBean.DataBean item = shopList.get(position);
        holder.itemTitle.setText(item.getShopName());
        holder.itemSubTitle.setText(item.getAddress());
        GlideApp.with(mContext).load(item.getPicUrl()).error(R.drawable.home_img_default).into(holder.itemImage);
    }

    @Override
    public int getItemCount() {
        return shopList == null ? 0 : shopList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView itemTitle;
        TextView itemSubTitle;

        ViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.itemImage);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            itemSubTitle = itemView.findViewById(R.id.itemSubTitle);
        }
    }
}
