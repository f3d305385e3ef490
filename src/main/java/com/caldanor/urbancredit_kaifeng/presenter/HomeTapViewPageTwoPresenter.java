/*
 * Runs a paged name search for SuangTwoFragment through getHomeTapViewPageDataTwo and delivers the
 * returned list to it. The request and callback flow match HomeTapViewPagePresenter, with an extra
 * toast when a success arrives after the view is no longer attached.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.HomeTapViewpageTwoContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataTwoBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.SuangTwoFragment;
import com.caldanor.urbancredit_kaifeng.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * @Description : 类作用描述 双公示数据详情
 */
public class HomeTapViewPageTwoPresenter extends BasePresenter<SuangTwoFragment> implements HomeTapViewpageTwoContract.IHomeTapViewpagePresenter {
    /**
     * page is the page index and is sent under page. The name goes under commonquery, the same
     * keys HomeTapViewPagePresenter uses.
     */
    @Override
    public void getHomeTapViewPageData(String page, String pageSize, String name) {

            // pageSize is never put in the map, so the page length is not sent.
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("page", page);
            dataMap.put("commonquery", name);
            // The observer expects a bare List rather than a BaseBean wrapper, so the success data
            // goes to the view unchanged.
            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getHomeTapViewPageDataTwo(dataMap), new BaseObserver<List<HomeTapViewPageDataTwoBean>>(getView()) {
                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(List<HomeTapViewPageDataTwoBean> mResultData) {
                    if (isViewAttached()) {
                        getView().onHomeItemSuccess(mResultData);
                    }else {
                        // Only the success path reports a detached view, with a fixed toast;
                        // completion and failure stay silent in that case.
                        ToastUtils.show("找不到View");
                    }
                }

                @Override
                protected void callBackFailed(Throwable e) {
                    if (isViewAttached()) {
                        // Failure passes on no error detail, and the Throwable is ignored.
                        getView().onHomeItemFail();
                    }
                }

            });

    }
}
