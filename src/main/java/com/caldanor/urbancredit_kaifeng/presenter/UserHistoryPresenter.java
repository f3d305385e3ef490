/*
 * Loads the user's score dissent history with a parameter map built by the caller and passes the
 * reply bean to the activity. Only completion and success are overridden here, so this presenter
 * makes no failure callback to the view.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.UserHistoryContract;
import com.caldanor.urbancredit_kaifeng.model.bean.UserMyScoreBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserHistoryActivity;

import java.util.TreeMap;

/**
 * 评分异议历史记录
 */
public class UserHistoryPresenter extends BasePresenter<UserHistoryActivity> implements UserHistoryContract.IUserHistoryPresenter {
    @Override
    public void getMyScoreList(TreeMap<String, Object> map) {
        // The caller's TreeMap is sent as it is, and this method adds no fields of its own.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getMyScoreList(map), new BaseObserver<UserMyScoreBean>(getView()) {
            @Override
            protected void callBackComplete() {
            }

            @Override
            protected void callBackSuccess(UserMyScoreBean mResultData) {
                // This if has no braces, so it guards only the single call below it.
                if (isViewAttached())
                    getView().getUserScoreList(mResultData);
            }
        });
    }
}
