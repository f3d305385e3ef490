/*
 * Home-page list adapter on BaseHomeAdapter.ListItemAdapter: getServiceData stores entries through
 * setList, and bindItem fills each row from name, describe and picUrl.
 */
package com.caldanor.urbancredit_kaifeng.city.adapter.creditadapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.adapter.BaseHomeAdapter;
import com.caldanor.urbancredit_kaifeng.city.bean.CreditSpecialInfoBean;

import java.util.List;

/**
 * 首页信易服务：每项一行，图片、名称和简介
 */
public class HomeAddServiceAdapter extends BaseHomeAdapter.ListItemAdapter<CreditSpecialInfoBean.SpecialInfoListBean> {

    public HomeAddServiceAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper);
    }

    public void getServiceData(List<CreditSpecialInfoBean.SpecialInfoListBean> serviceList) {
        setList(serviceList);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHomeAdapter.ListItemHolder holder, int position) {
        // position indexes mList, the list last stored by setList.
        CreditSpecialInfoBean.SpecialInfoListBean item = mList.get(position);
        bindItem(holder, item.getName(), item.getDescribe(), item.getPicUrl());
    }
}
