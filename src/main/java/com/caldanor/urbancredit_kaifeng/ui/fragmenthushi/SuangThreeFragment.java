/*
 * Presents a searchable, paged list of HomeTapViewPageDataThreeBean rows through
 * HomeTapViewPageThreePresenter. Unlike the other lists, initView does the list setup itself
 * (divider, refresh and load-more listeners, and adapter) and then sends the first request, while
 * initAction only wires the search box and button. Each request carries page, pageSize and the
 * search text. onHomeItemSuccess replaces rows for page 1 and appends them for later pages, and
 * onHomeItemFail steps page back.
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
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.HomeItemSuangThreeAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.contract.HomeTapViewpageThreeContract;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataThreeBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeTapViewPageThreePresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.List;

public class SuangThreeFragment extends BaseRxDisposableFragment<SuangThreeFragment, HomeTapViewPageThreePresenter> implements HomeTapViewpageThreeContract.IHomeTapViewpage, View.OnClickListener {
    @BindView(R.id.rv)
    CustomRefreshView recyclerView;
    private HomeItemSuangThreeAdapter homeItemSuangThreeAdapter;
    /**
     * 1-based current page, shared by getNewsData and onHomeItemSuccess to decide between
     * replacing and appending rows.
     */
    private int page = 1;
    private int pageSize = 10;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    @Override
    public void onClick(View view) {
        // A button press restarts at page 1 so that the new search text replaces the list.
        if (view.getId()== R.id.btn_search){
            page=1;
            getNewsData();
        }
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.tab_viewpage;
    }

    @Override
    protected void initView() {
        // Only the wrapped SwipeRefreshLayout is disabled; refresh and load-more stay enabled on
        // the CustomRefreshView below.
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
                // page is raised before the request so that onHomeItemSuccess appends the answer
                // to the rows already shown.
                page = page + 1;
                getNewsData();
            }
        });
        homeItemSuangThreeAdapter = new HomeItemSuangThreeAdapter(mContext);
        recyclerView.setAdapter(homeItemSuangThreeAdapter);
        // The first request is sent only after the adapter and listeners exist, so
        // onHomeItemSuccess has an adapter to fill when the answer arrives.
        getNewsData();

    }

    private void getNewsData() {
        // Page and size go out as strings, and the search text is read at call time.
        mPresenter.getHomeTapViewPageData(""+page, ""+pageSize,et_search.getText().toString());
    }

    @Override
    protected void initAction() {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed and restarts at page 1; other
                // actions return false and keep their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    page=1;
                    getNewsData();
                    return true;
                }
                return false;
            }
        });
        btn_search.setOnClickListener(this);

    }

    @Override
    protected HomeTapViewPageThreePresenter createPresenter() {
        return new HomeTapViewPageThreePresenter();
    }

    @Override
    public void onHomeItemSuccess(List<HomeTapViewPageDataThreeBean.RowsBean> homeDataBean) {
        recyclerView.complete();
        // Example: with pageSize 10, 3 rows end paging, while exactly 10 rows keep load-more
        // active; a null list skips this check.
        if (homeDataBean!=null&&homeDataBean.size() < pageSize) {
            recyclerView.onNoMore();
        }

        if (page == 1) {
            homeItemSuangThreeAdapter.setList(homeDataBean);
        } else {
            homeItemSuangThreeAdapter.addList(homeDataBean);
        }
        // Checked after the merge, so an empty later page does not show the empty text while
        // earlier rows remain.
        if (homeItemSuangThreeAdapter.getItemCount() == 0) {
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
        // Example: a failed load of page 4 sets page back to 3; page never drops below 1.
        if (page > 1) {
            page = page - 1;
        }
    }
}
