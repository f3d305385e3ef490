/*
 * Shows a help list fetched through UserHelperPresenter and opens the tapped entry's url in
 * WebUrlActivity. The adapter is built in initData, attached to the refresh view in initView, and
 * the first request is sent from initAction; pull-to-refresh repeats that same request. The
 * presenter answers through getUserHelpSuccess, which fills the adapter or shows an empty message,
 * or through getUserHelperFailed, which shows an error view.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.WebUrlActivity;
import com.caldanor.urbancredit_kaifeng.adapter.UserHelperAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.commen.OnItemClickListener;
import com.caldanor.urbancredit_kaifeng.contract.UserHelperContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ListBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserHelpBean;
import com.caldanor.urbancredit_kaifeng.presenter.UserHelperPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;

/**
 * <p>
 * 使用帮助
 * </p>
 */

public class UserHelperActivity extends BaseRxDisposableActivity<UserHelperActivity, UserHelperPresenter> implements UserHelperContract.IUserHelper {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.recyclerView)
    CustomRefreshView recyclerView;

    private UserHelperAdapter adapter;

    @Override
    protected void initData() {
        // Created here because initView hands this adapter to the list, so initData has to run
        // before initView.
        adapter = new UserHelperAdapter(mContext);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_user_helper;
    }

    @Override
    protected void initView() {
        titleView.setTitleText("使用帮助");
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.getRecyclerView().setItemAnimator(new DefaultItemAnimator());
        // The help list is one unpaged request, so load-more is switched off and onLoadMore below
        // does nothing.
        recyclerView.setLoadMoreEnable(false);
        recyclerView.setLoadingView();
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initAction() {
        recyclerView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh sends the same request with no paging arguments and replaces every
                // row.
                mPresenter.getUserHelp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Fetches once at startup so the list fills without waiting for a pull.
        mPresenter.getUserHelp();

        adapter.setOnItemClickListener(new OnItemClickListener<UserHelpBean>() {
            @Override
            public void onItemClick(View view, int viewType, UserHelpBean data, int position) {
                // Each tap builds a new Bundle, so only the tapped item's address is passed on.
                Bundle bundle=new Bundle();
                // WebUrlActivity receives the page address under the key "url".
                bundle.putString("url",data.url);
                goActivity(bundle, WebUrlActivity.class);
            }
        });
    }

    @Override
    protected UserHelperPresenter createPresenter() {
        return new UserHelperPresenter();
    }

    /**
     * 用戶帮助
     * @param baseBean
     */
    @Override
    public void getUserHelpSuccess(BaseBean<ListBean<UserHelpBean>> baseBean) {

        // Runs before any branch so the refresh view finishes on every success response, including
        // an empty one.
        recyclerView.complete();
        if (baseBean.isSuccess()) {
            // A successful response with null data changes nothing: the old rows stay and no empty
            // message appears.
            if (baseBean.getData() != null) {
                adapter.refreshData(baseBean.getData().list);
                // For example, a list of size 0 is passed to refreshData and then also gets the
                // empty message; a null list is treated the same way.
                if (baseBean.getData().list == null || baseBean.getData().list.size() <= 0) {
                    recyclerView.setEmptyView("暂时无法提供帮助哦");
                }
            }

        } else {
            // A non-success response clears the rows so stale help entries are not left beside the
            // empty message.
            adapter.refreshData(null);
            recyclerView.setEmptyView("暂时无法提供帮助哦");

        }


    }

    /**
     * 用戶帮助失败
     * @param throwable
     */
    @Override
    public void getUserHelperFailed(Throwable throwable) {
        recyclerView.complete();
        // Failure leaves the adapter's rows as they were and only switches the view to its error
        // state.
        recyclerView.setErrorView();
    }
}
