/*
 * Home-page list adapter for merchant entries. setAppCategoryDataList stores them through setList,
 * and bindItem fills each row with shop name, address and picture URL; no click handling is set
 * here.
 */
package com.caldanor.urbancredit_kaifeng.city.adapter.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.adapter.BaseHomeAdapter;
import com.caldanor.urbancredit_kaifeng.city.bean.ShopDataBean;

import java.util.List;

/**
 * 首页推荐商家：每家一行，图片、店名和地址
 */
public class ShopDataAdapter extends BaseHomeAdapter.ListItemAdapter<ShopDataBean.DataBean> {

    public ShopDataAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    public void setAppCategoryDataList(List<ShopDataBean.DataBean> shopList) {
        setList(shopList);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHomeAdapter.ListItemHolder holder, int position) {
        // position indexes mList, as stored by the last setAppCategoryDataList call.
        ShopDataBean.DataBean item = mList.get(position);
        bindItem(holder, item.getShopName(), item.getAddress(), item.getPicUrl());
    }
}
