/*
 * Submits a service access application form and reports the server's verdict to the activity. The
 * form map is turned into JSON with Gson and wrapped by RequestParamsUtil.getDefaultRequestBean
 * before it goes through Api. A progress dialog is shown before the request and hidden in
 * callBackComplete. Whether the submission was accepted is decided by baseBean.isSuccess, and the
 * server's message is passed on in either case.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.caldanor.urbancredit_kaifeng.contract.ServiceJieruContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceJieruActivity;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;

import java.util.Map;

/**
 * 服务接入申请：提交申请表
 */
public class ServiceJieruPresenter extends BasePresenter<ServiceJieruActivity> implements ServiceJieruContract.IServiceJieruPresenter {

    @Override
    public void submitApplication(Map<String, String> form) {
        // The dialog is shown straight away without an attach check, so this method expects the
        // view to be attached when it is called.
        getView().showProgressDialog();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class)
                        .submitEditAppInfo(RequestParamsUtil.getDefaultRequestBean(new Gson().toJson(form))),
                new BaseObserver<BaseBean>(getView()) {
                    @Override
                    protected void callBackSuccess(BaseBean baseBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A reply that arrives can still be a rejection, so isSuccess chooses the
                        // path, and both paths show the server's own message.
                        if (baseBean.isSuccess()) {
                            getView().onSubmitSuccess(baseBean.getMsg());
                        } else {
                            getView().onSubmitFail(baseBean.getMsg());
                        }
                    }

                    @Override
                    protected void callBackComplete() {
                        // This closes the dialog opened at the start of submitApplication.
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            // Network and parsing errors carry no server message, so a fixed retry
                            // prompt is shown instead.
                            getView().onSubmitFail("提交失败，请稍后重试");
                        }
                    }
                });
    }
}
