package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.SearchResultContract;
import com.caldanor.urbancredit_kaifeng.model.bean.SearchResultDataBean;
import com.caldanor.urbancredit_kaifeng.presenter.SearchResultPresenter;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

/**
 * 搜索：extra "searchType" 为搜索类型，输入关键字后列出资讯和应用
 */
public class SearchActivity extends BaseRxDisposableActivity<SearchActivity, SearchResultPresenter> implements SearchResultContract.ISearchResult {

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchButton)
    TextView searchButton;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    TextView emptyView;
    private String searchType;

    @Override
    protected int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchResultPresenter createPresenter() {
        return new SearchResultPresenter();
    }

    @Override
    protected void initData() {
        searchType = getIntent().getStringExtra("searchType");
    }

    @Override
    protected void initView() {
        mPresenter.initRecyclerView(recyclerView, mContext);
    }

    @Override
    protected void initAction() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = searchEdit.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入搜索内容");
                } else {
                    mPresenter.getSearchData(searchType, name);
                }
            }
        });
    }

    @Override
    public void onSearchResult(SearchResultDataBean searchResultDataBean) {
        mPresenter.initRecyclerData(searchResultDataBean);
    }

    @Override
    public void onEmptyPage(boolean isEmpty) {
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
