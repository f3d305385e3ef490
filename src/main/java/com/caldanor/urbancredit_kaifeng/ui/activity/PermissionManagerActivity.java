/*
 * Lists the apps the user has authorized, page by page, and opens PermissionDetailActivity for a
 * tapped row. PageRowAdapter renders each PermissionBean into two lines and asks for more pages
 * through load. onResume resets the page to 1 and reloads as a refresh, so both the first display
 * and each return from a detail screen start over. Replies go to adapter.onPage, and a page with
 * fewer than 10 rows ends load-more. The caller can set the title with a "title" extra.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.PageRowAdapter;
import com.caldanor.urbancredit_kaifeng.adapter.ServiceRowAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.contract.PermissionManagerContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MyPermissionDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PermissionBean;
import com.caldanor.urbancredit_kaifeng.presenter.PermissionManagerPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

import java.util.List;

/**
 * 授权管理：用户已授权的应用，分页；点一条进入详情，可解除授权。回到本页时从第一页重新加载
 */
public class PermissionManagerActivity extends BaseRxDisposableActivity<PermissionManagerActivity, PermissionManagerPresenter> implements PermissionManagerContract.IPermissionManager {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;

    /**
     * The adapter is built in a field initializer, before createPresenter runs; this works because
     * mPresenter is read only inside load.
     */
    private final PageRowAdapter<PermissionBean> adapter = new PageRowAdapter<PermissionBean>(
            android.R.layout.simple_list_item_2, new ServiceRowAdapter.Binder<PermissionBean>() {
        @Override
        public void bind(View itemView, PermissionBean permission) {
            ((TextView) itemView.findViewById(android.R.id.text1)).setText(permission.name);
            ((TextView) itemView.findViewById(android.R.id.text2)).setText("授权时间：" + permission.time);
        }
    }) {
        @Override
        protected void load(int page, boolean isRefresh) {
            mPresenter.getMyPermissionData(page, isRefresh);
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
        // Without a "title" extra the default "授权管理" title is used.
        String title = getIntent().getStringExtra("title");
        titleView.setTitleText(title == null ? "授权管理" : title);
        adapter.attach(recyclerView);
        // A tap passes the bean itself under "permission", the key PermissionDetailActivity reads
        // in initData.
        adapter.setOnItemClickListener(new OnItemClickListener<PermissionBean>() {
            @Override
            public void onItemClick(View view, int viewType, PermissionBean permission, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("permission", permission);
                goActivity(bundle, PermissionDetailActivity.class);
            }
        });
    }

    /**
     * This is left empty because onResume makes the first request, and it also runs when the
     * screen first opens.
     */
    @Override
    protected void initAction() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counter is reset before the request. For example, after scrolling to page 3,
        // revoking an item and coming back requests page 1 as a refresh, and later load-more
        // counts on from there.
        adapter.page = 1;
        mPresenter.getMyPermissionData(adapter.page, true);
    }

    @Override
    public void getMyPermissionData(BaseBean<MyPermissionDataBean> baseBean, boolean isRefresh) {
        List<PermissionBean> list = baseBean.getData() == null ? null : baseBean.getData().list;
        adapter.onPage(list, isRefresh, "暂无授权");
        // This uses the same rule as the bill list: fewer than 10 rows, or no list at all, ends
        // load-more, while exactly 10 leaves it on.
        if (list == null || list.size() < 10) {
            recyclerView.onNoMore();
        }
    }

    @Override
    public void getMyPermissionFailed(Throwable e, boolean isRefresh) {
        adapter.onFailed(true);
    }
}
