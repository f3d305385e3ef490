/*
 * Pages through one content column with HomeItemAdapter in a CustomRefreshView. initData reads the
 * intent extras, and initView configures the list and issues the first request. The refresh and
 * load-more callbacks adjust page before calling getContentData. Each response is copied into
 * HomeItemBean rows and handed to onContentSuccess. The screen calls the network layer directly
 * through Api_HuShi, with only a plain BasePresenter attached.
 */
package com.caldanor.urbancredit_kaifeng.city.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.HomeItemAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.DissentRepairControllerBean;
import com.caldanor.urbancredit_kaifeng.contract.BaseContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeItemBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 内容栏目列表（政策法规、标准规范）："title"为标题，"columnCode"为栏目，每页10条，点击打开文章
 */
public class DissentRepairControllerActivity extends BaseRxDisposableActivity<DissentRepairControllerActivity, BasePresenter<DissentRepairControllerActivity>> implements BaseContract.IBase, View.OnClickListener {
    @BindView(R.id.imageViewBack)
    ImageView imageViewBack;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.rv)
    CustomRefreshView rv;
    private HomeItemAdapter homeItemAdapter;
    /**
     * Sent unchanged with every page request; null when the extra is missing.
     */
    private String columnCode;
    /**
     * 1-based. onRefresh resets it to 1 and onLoadMore increments it before requesting, so when a
     * response arrives it already names the page that was fetched.
     */
    private int page = 1;
    /**
     * A page shorter than this marks the end of the data in onContentSuccess.
     */
    private int pageSize = 10;

    @Override
    protected int initContentView() {
        return R.layout.homeitemdata;
    }

    @Override
    protected void initData() {
        // Done in initData because getContentData, first called from initView, needs columnCode
        // set; the title view is already bound at this point.
        textViewTitle.setText(getIntent().getStringExtra("title"));
        columnCode = getIntent().getStringExtra("columnCode");
    }

    @Override
    protected void initView() {
        // The inner SwipeRefreshLayout is disabled directly, separately from the setRefreshEnable
        // flag set below.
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
                getContentData();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the call, so getContentData sends the next number, for example 2
                // after the first page.
                page = page + 1;
                getContentData();
            }
        });
        imageViewBack.setOnClickListener(this);
        homeItemAdapter = new HomeItemAdapter(mContext);
        rv.setAdapter(homeItemAdapter);
        getContentData();
    }

    private void getContentData() {
        // Every value is sent as a string: for page 3 the map holds page "3" and pageSize "10".
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("columnCode", columnCode);
        dataMap.put("page", page + "");
        dataMap.put("pageSize", pageSize + "");
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getContentController(dataMap), new BaseObserver<DissentRepairControllerBean>(this) {
            @Override
            protected void callBackComplete() {
                // Skips touching views when the response arrives after the activity has been
                // destroyed.
                if (!isDestroyed()) {
                    rv.complete();
                }
            }

            @Override
            protected void callBackSuccess(DissentRepairControllerBean mResultData) {
                // A response without data or rows is ignored, so neither the list nor the no-more
                // state changes.
                if (!isDestroyed() && mResultData.getData() != null && mResultData.getData().getRows() != null) {
                    // A new ArrayList typed as HomeItemBean is needed because a List<RowsBean>
                    // cannot be passed where List<HomeItemBean> is required, even though RowsBean
                    // extends HomeItemBean.
                    onContentSuccess(new ArrayList<HomeItemBean>(mResultData.getData().getRows()));
                }
            }
        });
    }

    private void onContentSuccess(List<HomeItemBean> rows) {
        // Example: with pageSize 10, a page of 7 rows marks no more data. A page of exactly 10
        // leaves load-more on even if nothing follows.
        if (rows.size() < pageSize) {
            rv.onNoMore();
        }
        // Page 1 replaces the list, so a refresh drops earlier pages; later pages are appended.
        if (page == 1) {
            homeItemAdapter.setList(rows);
        } else {
            homeItemAdapter.addList(rows);
        }
        // Uses the adapter's total size, not this page's rows, so an empty later page does not
        // show the empty view.
        if (homeItemAdapter.getListSize() == 0) {
            rv.setEmptyView("暂无数据");
        }
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected BasePresenter<DissentRepairControllerActivity> createPresenter() {
        // A plain BasePresenter is supplied because the base class expects one; requests here go
        // through getContentData instead.
        return new BasePresenter<>();
    }

    @Override
    public void onClick(View v) {
        // Only the back image is registered with this listener, in initView.
        if (v.getId() == R.id.imageViewBack) {
            finish();
        }
    }
}
