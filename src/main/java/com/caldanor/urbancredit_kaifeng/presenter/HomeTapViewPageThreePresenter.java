/*
 * Requests one page of a list filtered by xdrMc for SuangThreeFragment and passes the unwrapped
 * rows to it. The call to getHomeTapViewPageDataThree goes through Api_HuShi.addNetWork with an
 * anonymous BaseObserver, whose callbacks reach the view only while isViewAttached() is true.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.HomeTapViewpageThreeContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataThreeBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.fragmenthushi.SuangThreeFragment;

import java.util.HashMap;

/**
 * @Description : 类作用描述 标签列表
 */
public class HomeTapViewPageThreePresenter extends BasePresenter<SuangThreeFragment> implements HomeTapViewpageThreeContract.IHomeTapViewpagePresenter {

    /**
     * Unlike the One and Two presenters, this one does send pageSize, under the key pageSize, and
     * puts the search text under xdrMc with a capital M even though the parameter is named xdrmc.
     */
    @Override
    public void getHomeTapViewPageData(String page, String pageSize, String xdrmc) {
            HashMap<String, String> dataMap = new HashMap<>();
            dataMap.put("page", page);// page
            dataMap.put("pageSize", pageSize);
            dataMap.put("xdrMc", xdrmc);
            Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getHomeTapViewPageDataThree(dataMap), new BaseObserver<BaseBean<HomeTapViewPageDataThreeBean>>(getView()) {
                @Override
                protected void callBackComplete() {
                    if (isViewAttached()) {
                        getView().hideProgressDialog();
                    }
                }

                @Override
                protected void callBackSuccess(BaseBean<HomeTapViewPageDataThreeBean> mResultData) {
                    if (isViewAttached()) {
                        // The response is a BaseBean wrapper, and only getData().getRows() is
                        // forwarded, read with no null test on getData().
                        getView().onHomeItemSuccess(mResultData.getData().getRows());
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
