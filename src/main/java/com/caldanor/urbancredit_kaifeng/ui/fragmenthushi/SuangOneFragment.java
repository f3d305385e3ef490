/*
 * Presents a searchable, paged list of HomeTapViewPageDataOneBean rows. getNewsData sends the
 * current page, pageSize and search text to HomeTapViewPagePresenter. It runs once from initView,
 * starts again at page 1 on a search button press, keyboard search action or pull refresh, and
 * moves one page on for load-more. The presenter answers through onHomeItemSuccess, which replaces
 * or extends the adapter's rows depending on page, or through onHomeItemFail, which steps page
 * back.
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
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.HomeItemSuangOneAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.contract.HomeTapViewpageContract;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataOneBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeTapViewPagePresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.List;

public class SuangOneFragment extends BaseRxDisposableFragment<SuangOneFragment, HomeTapViewPagePresenter> implements HomeTapViewpageContract.IHomeTapViewpage, View.OnClickListener {
    @BindView(R.id.rv)
    CustomRefreshView recyclerView;
    private HomeItemSuangOneAdapter homeItemSuangOneAdapter;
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
        // A button press restarts at page 1 so that the new search text replaces the list instead
        // of adding to it.
        if (view.getId()==R.id.btn_search){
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
       // The first request goes out here with page 1 and whatever text the search box holds at
       // that moment.
       getNewsData();


    }

    private void getNewsData() {

        mPresenter.getHomeTapViewPageData(""+page, ""+pageSize,et_search.getText().toString());
    }

    @Override
    protected void initAction() {
        // The hint is set in code because tab_viewpage is the same layout used by the other
        // searchable lists, so it applies only to this one.
        et_search.setHint("请输入企业或个人信息");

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
                // page is raised before the request so that the answer is appended to the rows
                // already shown.
                page = page + 1;
                getNewsData();
            }
        });
        homeItemSuangOneAdapter = new HomeItemSuangOneAdapter(mContext);
        recyclerView.setAdapter(homeItemSuangOneAdapter);

    }

    @Override
    protected HomeTapViewPagePresenter createPresenter() {
        return new HomeTapViewPagePresenter();
    }

    @Override
    public void onHomeItemSuccess(List<HomeTapViewPageDataOneBean> homeDataBean) {
        recyclerView.complete();
        // Example: with pageSize 10, 6 rows end paging, while exactly 10 rows keep load-more
        // active; a null list skips this check.
        if (homeDataBean!=null&&homeDataBean.size() < pageSize) {
            recyclerView.onNoMore();
        }

        // Page 1 replaces the adapter's rows and any later page appends to them.
        if (page == 1) {
            homeItemSuangOneAdapter.setList(homeDataBean);
        } else {
            homeItemSuangOneAdapter.addList(homeDataBean);
        }
        // Checked after the merge, so an empty later page leaves earlier rows in view without the
        // empty text.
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
        // Example: a failed load of page 2 sets page back to 1; a failure on page 1 leaves it at
        // 1.
        if (page > 1) {
            page = page - 1;
        }
    }
}
