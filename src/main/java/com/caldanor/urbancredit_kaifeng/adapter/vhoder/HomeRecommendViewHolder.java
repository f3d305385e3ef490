/*
 * Caches the views of a recommended-item row (container, image, title, location, price and
 * category texts), found by id once at construction so an adapter can fill them on each bind.
 * setItemData only keeps the given HomeDataBean on the holder and sets no view.
 */
package com.caldanor.urbancredit_kaifeng.adapter.vhoder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeDataBean;

public class HomeRecommendViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout relTab;
    public ImageView imgViewProduct;
    public TextView textViewTitle;
    public TextView textViewLocation;
    public TextView textViewProductPrice;
    public TextView textViewCategoryTitle;
    /**
     * Last bean passed to setItemData; null until that method is called.
     */
    private HomeDataBean itemBean;

    public HomeRecommendViewHolder(View itemView) {
        super(itemView);
        relTab = itemView.findViewById(R.id.relTab);
        imgViewProduct = itemView.findViewById(R.id.imgViewProduct);
        textViewTitle = itemView.findViewById(R.id.textViewTitle);
        textViewLocation = itemView.findViewById(R.id.textViewLocation);
        textViewProductPrice = itemView.findViewById(R.id.textViewProductPrice);
        textViewCategoryTitle = itemView.findViewById(R.id.textViewCategoryTitle);
    }

    public void setItemData(HomeDataBean itemData) {
        this.itemBean = itemData;
    }
}
