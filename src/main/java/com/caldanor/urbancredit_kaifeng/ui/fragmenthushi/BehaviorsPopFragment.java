/*
 * Hosts a CustomRefreshView list of HomeTapViewPageDataOneBean rows with page-based refresh and
 * load-more. getNewsData is reached from initView and from both load listeners. It marks the list
 * as having no more items and shows the empty text, and sends no request of its own.
 * onHomeItemSuccess and onHomeItemFail are the contract callbacks. They use page to choose between
 * replacing and appending rows, and to step back after a failure.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragmenthushi;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.HomeItemSuangOneAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.contract.HomeTapViewpageContract;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataOneBean;
import com.caldanor.urbancredit_kaifeng.presenter.BehaviorsPopViewPagePresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.List;

public class BehaviorsPopFragment extends BaseRxDisposableFragment<BehaviorsPopFragment, BehaviorsPopViewPagePresenter> implements HomeTapViewpageContract.IHomeTapViewpage, View.OnClickListener {
    @BindView(R.id.rv)
    CustomRefreshView recyclerView;
    private HomeItemSuangOneAdapter homeItemSuangOneAdapter;
    /**
     * 1-based page number, reset to 1 by refresh and raised by one for each load-more.
     */
    private int page = 1;
    /**
     * Rows per page; a result shorter than this marks the end of the list.
     */
    private int pageSize = 10;




    @Override
    public void onClick(View view) {

    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.behaviors_viewpage;
    }

    @Override
    protected void initView() {
       getNewsData();


    }

    private void getNewsData() {
        recyclerView.onNoMore();
        recyclerView.setEmptyView("暂无数据");
    }

    @Override
    protected void initAction() {
        // Only the wrapped SwipeRefreshLayout is disabled; refresh and load-more stay enabled on
        // the CustomRefreshView itself.
        recyclerView.getSwipeRefreshLayout().setEnabled(false);
        RecycleViewDivider mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL,1,R.color.line_parting_bg_color);
        mRecycleViewDivider.setHaveBottomDivider(false);
        recyclerView.getRecyclerView().addItemDecoration(mRecycleViewDivider);
        recyclerView.setRefreshEnable(true);
        recyclerView.setLoadMoreEnable(true);
        recyclerView.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getNewsData();
            }
            @Override
            public void onLoadMore() {
                page = page + 1;
                getNewsData();
            }
        });
        homeItemSuangOneAdapter = new HomeItemSuangOneAdapter(mContext);
        recyclerView.setAdapter(homeItemSuangOneAdapter);

    }

    @Override
    protected BehaviorsPopViewPagePresenter createPresenter() {
        return new BehaviorsPopViewPagePresenter();
    }

    @Override
    public void onHomeItemSuccess(List<HomeTapViewPageDataOneBean> homeDataBean) {
        recyclerView.complete();
        // Example: with pageSize 10, a result of 7 rows ends paging, while exactly 10 rows keeps
        // load-more active; a null list skips this check.
        if (homeDataBean!=null&&homeDataBean.size() < pageSize) {
            recyclerView.onNoMore();
        }

        // Page 1 replaces the adapter's rows and any later page appends to them, so page must
        // already hold the number that was requested.
        if (page == 1) {
            homeItemSuangOneAdapter.setList(homeDataBean);
        } else {
            homeItemSuangOneAdapter.addList(homeDataBean);
        }
        // Checked after the merge, so an empty later page does not show the empty text while
        // earlier rows are still listed.
        if (homeItemSuangOneAdapter.getItemCount() == 0) {
            recyclerView.setEmptyView("暂无数据");
        }
        unReorLo();
    }

    private void unReorLo() {
        recyclerView.complete();
    }

    @Override
    public void onHomeItemFail() {
        // The failed page is asked for again by the next load-more.
        unReorLo();
        // Example: a failed load of page 3 sets page back to 2, while a failure on page 1 leaves
        // it at 1.
        if (page > 1) {
            page = page - 1;
        }
    }
}
