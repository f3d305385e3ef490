/*
 * Pairs an app search by name with view callbacks for the search result and for two auth results;
 * both auth callbacks take the same AppIsAuthBean type, and the presenter declares no auth request
 * of its own.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.AppIsAuthBean;
import com.caldanor.urbancredit_kaifeng.city.bean.SelectAppBean;

public interface SearchContract {

    interface ISearchPresenter extends BaseContract.IBasePresenter {
        void getSelectAppData(String appName);

     }

    interface ISearch extends BaseContract.IBase {
        void onSelectAppSuccess(SelectAppBean bean);
        void onAppIsAuthSuccess(AppIsAuthBean bean);
        void onAppAuthSuccess(AppIsAuthBean bean);
    }
}
