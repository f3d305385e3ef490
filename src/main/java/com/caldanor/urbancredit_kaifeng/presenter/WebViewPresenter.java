/*
 * Asks the Api_HuShi service for the web page data for a given id and reports it to WebActivity.
 * The dialog opens before the request and closes on completion. A failed call goes to
 * onGetHtmlUrlFailed.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.WebActivity;
import com.caldanor.urbancredit_kaifeng.contract.WebViewContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.HorseDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;

import java.util.HashMap;

public class WebViewPresenter extends BasePresenter<WebActivity> implements WebViewContract.IWebViewPresenter {
    @Override
    public void getHtmlUrl(String id) {
        HashMap<String, String> mData = new HashMap<>();
        mData.put("id", id);
        // getView() is used here without the attach check, so the view must be attached when
        // getHtmlUrl is called.
        getView().showProgressDialog();
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getWebViewUrl(mData), new BaseObserver<BaseBean<HorseDataBean>>(getView()) {
            @Override
            protected void callBackComplete() {
                if(isViewAttached()){
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(BaseBean<HorseDataBean> mResultData) {
                if(isViewAttached()){
                    // A response whose success flag is false reaches neither view callback.
                    // Completion still closes the dialog.
                    if(mResultData.isSuccess()){
                        getView().onGetHtmlUrlSuccess(mResultData.getData());
                    }
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if(isViewAttached()){
                    // Overriding without calling super means the view's failure callback replaces
                    // the base failure handling.
                    getView().onGetHtmlUrlFailed();
                }
            }
        });
    }
}
