/*
 * Sends one paged name search for a SuangOneFragment and hands the returned list to it.
 * getHomeTapViewPageData fills a map and passes getHomeTapViewPageDataOne with an anonymous
 * BaseObserver to Api_HuShi.addNetWork, and each callback touches the view only while
 * isViewAttached() is true.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.HomeTapViewpageContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataOneBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.SuangOneFragment;

import java.util.HashMap;
import java.util.List;

public class HomeTapViewPagePresenter extends BasePresenter<SuangOneFragment> implements HomeTapViewpageContract.IHomeTapViewpagePresenter {


    /**
     * pageSize is accepted but never put in the map, so only page and commonquery are sent and the
     * page length is left to the server.
     */
    @Override
    public void getHomeTapViewPageData(String page, String pageSize, String name) {
        HashMap<String, String> dataMap = new HashMap<>();

        dataMap.put("page", page);
        dataMap.put("commonquery", name);
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getHomeTapViewPageDataOne(dataMap), new BaseObserver<List<HomeTapViewPageDataOneBean>>(getView()) {

            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(List<HomeTapViewPageDataOneBean> mResultData) {
                if (isViewAttached()) {
                    // The list is passed on as received, with no null or empty check.
                    getView().onHomeItemSuccess(mResultData);
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    // Failure reports only onHomeItemFail, and this presenter never shows a
                    // progress dialog, it only hides one on completion.
                    getView().onHomeItemFail();
                }
            }

        });

    }
}
