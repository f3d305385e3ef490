/*
 * Shows a searchable, paged list for the administrative-penalty tab. Every request goes through
 * getNewsData, which sends the current page, the page size and the search box text to the
 * presenter. The search button, the keyboard's search action and pull-to-refresh all reset page to
 * 1, while load-more increases it. onHomeItemSuccess replaces the list for page 1 and appends for
 * later pages, and onHomeItemFail steps the page back.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragmenthushi;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.HomeItemSuangTwoAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.contract.HomeTapViewpageTwoContract;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataTwoBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeTapViewPageTwoPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.List;

/**
 * 双公示 行政处罚：可搜索的分页列表，每次搜索从第1页开始
 */
public class SuangTwoFragment extends BaseRxDisposableFragment<SuangTwoFragment, HomeTapViewPageTwoPresenter> implements HomeTapViewpageTwoContract.IHomeTapViewpage, View.OnClickListener {
    @BindView(R.id.rv)
    CustomRefreshView recyclerView;
    private HomeItemSuangTwoAdapter homeItemSuangTwoAdapter;
    /**
     * One-based and shared by all request paths. The reply handlers read it to decide between
     * replace and append, so it must be set before getNewsData is called.
     */
    private int page = 1;
    /**
     * A reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_search) {
            page = 1;
            getNewsData();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.tab_viewpage;
    }

    @Override
    protected void initView() {
        getNewsData();
    }

    private void getNewsData() {
        // The numbers are sent as strings, e.g. page 1 and size 10 become "1" and "10". The
        // current search text goes with every page, so load-more continues the same search.
        mPresenter.getHomeTapViewPageData("" + page, "" + pageSize, et_search.getText().toString());
    }

    @Override
    protected void initAction() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    getNewsData();
                    return true;
                }
                return false;
            }
        });
        btn_search.setOnClickListener(this);
        recyclerView.getSwipeRefreshLayout().setEnabled(false);
        RecycleViewDivider mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, 1, R.color.line_parting_bg_color);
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
        homeItemSuangTwoAdapter = new HomeItemSuangTwoAdapter(mContext);
        recyclerView.setAdapter(homeItemSuangTwoAdapter);
    }

    @Override
    protected HomeTapViewPageTwoPresenter createPresenter() {
        return new HomeTapViewPageTwoPresenter();
    }

    @Override
    public void onHomeItemSuccess(List<HomeTapViewPageDataTwoBean> homeDataBean) {
        recyclerView.complete();
        // Worked case: pages 1 and 2 give 20 rows and page 3 gives 4, which is fewer than 10.
        // onNoMore then records the count after addList, 24, and load-more stays off until the
        // count changes. A null reply skips this check.
        if (homeDataBean != null && homeDataBean.size() < pageSize) {
            recyclerView.onNoMore();
        }
        // Page 1 means a new search or a refresh, so the previous rows are dropped rather than
        // appended to.
        if (page == 1) {
            homeItemSuangTwoAdapter.setList(homeDataBean);
        } else {
            homeItemSuangTwoAdapter.addList(homeDataBean);
        }
        if (homeItemSuangTwoAdapter.getItemCount() == 0) {
            recyclerView.setEmptyView("暂无数据");
        }
    }

    @Override
    public void onHomeItemFail() {
        // The failed page is asked for again by the next load-more.
        recyclerView.complete();
        // The page never drops below 1, so a failed first page is asked for as page 1 again.
        if (page > 1) {
            page = page - 1;
        }
    }
}
