package com.caldanor.urbancredit_kaifeng.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.adapter.SearchResultAdapter;
import com.caldanor.urbancredit_kaifeng.contract.SearchResultContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.SearchResultDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.SearchActivity;

import java.util.HashMap;

/**
 * 首页搜索：按搜索类型和关键字查询资讯和应用
 */
public class SearchResultPresenter extends BasePresenter<SearchActivity> implements SearchResultContract.ISearchResultPresenter {

    private SearchResultAdapter searchResultAdapter;

    @Override
    public void initRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        searchResultAdapter = new SearchResultAdapter(context);
        recyclerView.setAdapter(searchResultAdapter);
    }

    @Override
    public void initRecyclerData(SearchResultDataBean searchResultDataBean) {
        searchResultAdapter.setData(searchResultDataBean);
    }

    /**
     * @param string 搜索类型
     * @param name   关键字
     */
    @Override
    public void getSearchData(String string, String name) {
        HashMap<String, String> mData = new HashMap<>();
        mData.put("searchType", string);
        mData.put("name", name);
        getView().showProgressDialog();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getSearchCreditNews(mData), new BaseObserver<BaseBean<SearchResultDataBean>>(getView()) {
            @Override
            protected void callBackSuccess(BaseBean<SearchResultDataBean> mResultData) {
                if (!isViewAttached()) {
                    return;
                }
                SearchResultDataBean data = mResultData.getData();
                boolean isEmpty = data == null || (data.list == null || data.list.isEmpty())
                        && (data.applicationList == null || data.applicationList.isEmpty());
                if (!isEmpty) {
                    getView().onSearchResult(data);
                }
                getView().onEmptyPage(isEmpty);
            }

            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }
        });
    }
}
