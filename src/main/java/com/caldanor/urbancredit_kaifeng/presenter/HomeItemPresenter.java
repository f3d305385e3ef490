/*
 * Requests one page of home feed items using page and size strings supplied by the caller. It
 * reports either the item list or a single failure callback. The request goes through
 * Api.addNetWork with an anonymous BaseObserver, and the progress dialog is hidden on completion
 * but not opened here.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.HomeItemContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeItemBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.HomeItemActivity;

import java.util.HashMap;
import java.util.List;

/**
 * 信用动态：按页取所有动态
 */
public class HomeItemPresenter extends BasePresenter<HomeItemActivity> implements HomeItemContract.IHomeItemPresenter {

    @Override
    public void getHomeItemData(String page, String pageSize) {
        HashMap<String, String> mData = new HashMap<>();
        // Both values are passed through as given, with no parsing or range check.
        mData.put("pageNum", page);
        mData.put("pageSize", pageSize);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getHomeItemData(mData), new BaseObserver<BaseBean<List<HomeItemBean>>>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(BaseBean<List<HomeItemBean>> mResultData) {
                if (isViewAttached()) {
                    // isSuccess false, a success flag with null data, and a failed request all
                    // lead to onHomeItemFail, so the view has a single empty-state path.
                    if (mResultData.isSuccess() && mResultData.getData() != null) {
                        getView().onHomeItemSuccess(mResultData.getData());
                    } else {
                        getView().onHomeItemFail();
                    }
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().onHomeItemFail();
                }
            }
        });
    }
}
