/*
 * Declares a presenter that sets up a RecyclerView with its Context, fills it from a
 * SearchResultDataBean and requests search data with two strings, and a view that receives the
 * result bean and an empty-page flag.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.caldanor.urbancredit_kaifeng.model.bean.SearchResultDataBean;

public interface SearchResultContract {
    interface ISearchResultPresenter extends BaseContract.IBasePresenter {
        void initRecyclerView(RecyclerView recyclerView, Context context);

        /**
         * Takes the same bean type that onSearchResult receives.
         */
        void initRecyclerData(SearchResultDataBean searchResultDataBean);

        void getSearchData(String string,String name);
    }

    interface ISearchResult extends BaseContract.IBase {
        void onSearchResult(SearchResultDataBean searchResultDataBean);

        void onEmptyPage(boolean isEmpty);
    }

}
