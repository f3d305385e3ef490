/*
 * Shows a paged list of home items and loads more pages on demand. initView wires the refresh
 * view, its divider, the load listener and the adapter. initData sets the title from the "title"
 * intent extra and requests the first page. The presenter answers through onHomeItemSuccess or
 * onHomeItemFail. The page field is shared by the listener and those callbacks, and it decides
 * whether a result replaces or extends the list.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.HomeItemAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.HomeItemContract;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeItemBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeItemPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.List;

/**
 * 首页项
 */
public class HomeItemActivity extends BaseRxDisposableActivity<HomeItemActivity, HomeItemPresenter> implements HomeItemContract.IHomeItem, View.OnClickListener {
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.rv)
    CustomRefreshView rv;
    private HomeItemAdapter homeItemAdapter;
    /**
     * Page currently requested; refresh resets it to 1 and load-more raises it by one.
     */
    private int page = 1;//默认为第一页
    /**
     * Items per page; also the threshold for detecting the last page in onHomeItemSuccess.
     */
    private int pageSize = 10;//默认为每页数量

    @Override
    protected int initContentView() {
        return R.layout.homeitemdata;
    }

    @Override
    protected void initView() {

        rv.getSwipeRefreshLayout().setEnabled(false);
        RecycleViewDivider mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, R.color.line_parting_bg_color);
        mRecycleViewDivider.setHaveBottomDivider(false);
        rv.getRecyclerView().addItemDecoration(mRecycleViewDivider);
        rv.setRefreshEnable(true);
        rv.setLoadMoreEnable(true);
        rv.setOnLoadListener(new CustomRefreshView.OnLoadListener() {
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


        imageViewBack.setOnClickListener(this);
        homeItemAdapter = new HomeItemAdapter(mContext);
        rv.setAdapter(homeItemAdapter);
    }

    @Override
    protected void initData() {
        textViewTitle.setText(getIntent().getStringExtra("title"));
        getNewsData();
    }

    private void getNewsData() {
        // Page and size are sent as decimal strings, e.g. page 2 and size 10 become "2" and "10".
        mPresenter.getHomeItemData(page + "", pageSize + "");
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected HomeItemPresenter createPresenter() {
        return new HomeItemPresenter();
    }

    @Override
    public void onHomeItemSuccess(List<HomeItemBean> homeDataBean) {
        unReorLo();
        // A short page means nothing follows. For example, 7 items with pageSize 10 calls
        // onNoMore. A page of exactly 10 does not, so one more empty request is needed to stop.
        if (homeDataBean.size() < pageSize) {
            rv.onNoMore();
        }
        // Page 1, from initData or a refresh, replaces the list; later pages append to it.
        if (page == 1) {
            homeItemAdapter.setList(homeDataBean);
        } else {
            homeItemAdapter.addList(homeDataBean);

        }

        // The check runs on the adapter's total after merging, so an empty later page does not
        // show the empty view while earlier items remain.
        if (homeItemAdapter.getListSize() == 0) {
            rv.setEmptyView("暂无数据");
        }
    }

    private void unReorLo() {
        rv.complete();
    }

    @Override
    public void onHomeItemFail() {
        // The failed page is asked for again by the next load-more.
        unReorLo();
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageViewBack) {
            finish();
        }
    }
}
