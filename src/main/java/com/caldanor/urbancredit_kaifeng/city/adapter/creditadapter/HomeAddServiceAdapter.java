package com.caldanor.urbancredit_kaifeng.city.adapter.creditadapter;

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
import com.caldanor.urbancredit_kaifeng.city.bean.CreditSpecialInfoBean;

import java.util.List;

/**
 * 首页信易服务：每项一行，图片、名称和简介
 */
public class HomeAddServiceAdapter extends DelegateAdapter.Adapter<HomeAddServiceAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mHelper;
    private List<CreditSpecialInfoBean.SpecialInfoListBean> serviceList;

    public HomeAddServiceAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mHelper = layoutHelper;
    }

    public void getServiceData(List<CreditSpecialInfoBean.SpecialInfoListBean> serviceList) {
        this.serviceList = serviceList;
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
        CreditSpecialInfoBean.SpecialInfoListBean item = serviceList.get(position);
        holder.itemTitle.setText(item.getName());
        holder.itemSubTitle.setText(item.getDescribe());
        GlideApp.with(mContext).load(item.getPicUrl()).error(R.drawable.home_img_default).into(holder.itemImage);
    }

    @Override
    public int getItemCount() {
        return serviceList == null ? 0 : serviceList.size();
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
