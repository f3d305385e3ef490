/*
 * Shows one searchable, paged list of RedAndBlackListBean rows whose kind is chosen by the type
 * string. Every request goes through the presenter with type, page, pageSize and the current
 * search text, and the results come back through onHomeItemSuccess or onHomeItemFail. A request
 * starts again from page 1 on resume, on a search button press or keyboard search action, on pull
 * refresh, and when the fragment becomes visible to the user. Load-more asks for the next page
 * instead. page is the shared state: rows for page 1 replace the list and rows for later pages are
 * appended.
 */
package com.caldanor.urbancredit_kaifeng.ui.fragmenthushi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.adapter.vhoder.HomeItemRedAndBlackAdapter;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableFragment;
import com.caldanor.urbancredit_kaifeng.contract.HomeRedAndBlackContract;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackListBean;
import com.caldanor.urbancredit_kaifeng.presenter.HomeRedAndBlackPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.refreshview.CustomRefreshView;
import com.caldanor.urbancredit_kaifeng.utils.RecycleViewDivider;

import java.util.List;

public class RedAndBlackFragment extends BaseRxDisposableFragment<RedAndBlackFragment, HomeRedAndBlackPresenter> implements HomeRedAndBlackContract.IHomeTapViewpage, View.OnClickListener {
    @BindView(R.id.rv)
    CustomRefreshView recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_search)
    Button btn_search;
    private HomeItemRedAndBlackAdapter homeItemRedAndBlackAdapter;
    private int page = 1;
    private int pageSize = 10;

    /**
     * List kind sent with every request and given to the adapter; the no-argument constructor
     * leaves it null until initView reads it from the arguments.
     */
    private String  type;


    public RedAndBlackFragment() {
    }

    /**
     * type is stored for every request and for the adapter built in initAction, and kept in the
     * arguments, from which initView reads it back when the system recreates the fragment.
     */
    public RedAndBlackFragment(String type) {
        this.type=type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onClick(View view) {
        // A button press starts a new search from page 1 with whatever text et_search holds.
        if (view.getId()==R.id.btn_search){
            page=1;
            getNewsData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, so coming back to this fragment replaces the list with fresh
        // results.
        page=1;
        getNewsData();
    }

    @Override
    protected int setLayoutResourceId() {
        return R.layout.tab_viewpage;
    }

    @Override
    protected void initView() {
        type = getArguments().getString("type");
    }

    private void getNewsData() {

        // Page and size go out as strings, and the search text is read at call time, so an empty
        // box sends an empty string.
        mPresenter.getHomeTapViewPageData(type,""+page, ""+pageSize,et_search.getText().toString());
    }

    @Override
    protected void initAction() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to their default handling.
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
                // page is raised before the request so that onHomeItemSuccess appends the answer
                // instead of replacing the list.
                page = page + 1;
                getNewsData();
                unReorLo();
            }
        });
        // The adapter receives type when it is built, so a later reassignment of the field does
        // not reach it.
        homeItemRedAndBlackAdapter = new HomeItemRedAndBlackAdapter(mContext,type);
        recyclerView.setAdapter(homeItemRedAndBlackAdapter);

    }

    @Override
    protected HomeRedAndBlackPresenter createPresenter() {
        return new HomeRedAndBlackPresenter();
    }


    /**
     * This hint can arrive before the presenter exists, hence the null check. It reloads from
     * page 1, so the list is replaced.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(mPresenter!=null) {
                page = 1;
                mPresenter.getHomeTapViewPageData(type, "" + page, "" + pageSize, et_search.getText().toString());
            }
        }
    }

    @Override
    public void onHomeItemSuccess(List<RedAndBlackListBean.RowsBean> homeDataBean) {
        recyclerView.complete();
      // A null result leaves the rows and the paging state as they were; only the loading
      // indicator above is completed.
      if( homeDataBean!=null){


          if (page == 1) {
              homeItemRedAndBlackAdapter.setList(homeDataBean);
          } else {
              homeItemRedAndBlackAdapter.addList(homeDataBean);
          }
          // Checked after the merge, so an empty later page does not show the empty text while
          // earlier rows remain.
          if (homeItemRedAndBlackAdapter.getItemCount() == 0) {
              recyclerView.setEmptyView("暂无数据");
          }
          // Example: with pageSize 10, 4 rows mark the end of the list, while 10 rows keep
          // load-more available.
          if ( homeDataBean.size() < pageSize) {
              recyclerView.onNoMore();
          }
          
      }
    }

    private void unReorLo() {
        recyclerView.complete();
    }

    @Override
    public void onHomeItemFail() {
        // The failed page is asked for again by the next load-more.
        unReorLo();
        // Example: a failed load of page 3 sets page back to 2; page never drops below 1.
        if (page > 1) {
            page = page - 1;
        }
    }
}
