package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.PermissionManagerContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MyPermissionDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PermissionBean;
import com.caldanor.urbancredit_kaifeng.presenter.PermissionManagerPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权管理：用户已授权的应用，分页；点一条进入详情，可解除授权。回到本页时从第一页重新加载
 */
public class PermissionManagerActivity extends BaseRxDisposableActivity<PermissionManagerActivity, PermissionManagerPresenter> implements PermissionManagerContract.IPermissionManager {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;

    private int page = 1;
    private final List<PermissionBean> permissions = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final PermissionBean permission = permissions.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(permission.name);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("授权时间：" + permission.time);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("permission", permission);
                    goActivity(bundle, PermissionDetailActivity.class);
                }
            });
        }

        @Override
        public int getItemCount() {
            return permissions.size();
        }
    };

    @Override
    protected int initContentView() {
        return R.layout.activity_permission_manager;
    }

    @Override
    protected PermissionManagerPresenter createPresenter() {
        return new PermissionManagerPresenter();
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        titleView.setTitleText(title == null ? "授权管理" : title);
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshEnable(true);
        recyclerView.setLoadMoreEnable(true);
        recyclerView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                mPresenter.getMyPermissionData(page, true);
            }

            @Override
            public void onLoadMore() {
                page++;
                mPresenter.getMyPermissionData(page, false);
            }
        });
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        mPresenter.getMyPermissionData(page, true);
    }

    @Override
    public void getMyPermissionData(BaseBean<MyPermissionDataBean> baseBean, boolean isRefresh) {
        recyclerView.complete();
        if (isRefresh) {
            permissions.clear();
        }
        List<PermissionBean> list = baseBean.getData() == null ? null : baseBean.getData().list;
        if (list != null) {
            permissions.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (list == null || list.size() < 10) {
            recyclerView.onNoMore();
        }
        if (permissions.isEmpty()) {
            recyclerView.setEmptyView("暂无授权");
        }
    }

    @Override
    public void getMyPermissionFailed(Throwable e, boolean isRefresh) {
        recyclerView.complete();
        recyclerView.setErrorView();
    }
}
