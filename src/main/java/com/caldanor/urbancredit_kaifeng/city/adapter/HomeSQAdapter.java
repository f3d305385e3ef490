/*
 * Home-page section adapter that always reports exactly one item. It inflates home_sq_item through
 * BaseHomeAdapter and binds nothing, so the row shows only the layout's static content.
 */
package com.caldanor.urbancredit_kaifeng.city.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.BaseHomeAdapter;

/**
 * 首页信用商圈：一行固定内容，HomePresenter 按模块开关决定是否加入列表
 */
public class HomeSQAdapter extends BaseHomeAdapter<Object, RecyclerView.ViewHolder> {

    public HomeSQAdapter(Context context, LayoutHelper layoutHelper) {
        super(context, layoutHelper, R.layout.home_sq_item);
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View itemView) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always 1, whatever list the base class may hold.
        return 1;
    }
}
