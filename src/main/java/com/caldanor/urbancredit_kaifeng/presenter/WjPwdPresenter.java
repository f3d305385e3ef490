/*
 * Supports the forgotten-password flow. It requests a verification code for a phone number, then
 * submits a new password together with that code. Both methods follow the same path: the progress
 * dialog opens when the request is subscribed and closes on completion. A successful BaseMagBean
 * goes to the matching view callback, but only while the view is attached. Neither request depends
 * on the other inside this class, so the code-then-update order is left to the view.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.contract.WjPwdContract;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.WjPwdActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class WjPwdPresenter extends BasePresenter<WjPwdActivity> implements WjPwdContract.IRegisterPresenter {

    @Override
    public void getSendNote(String phone) {
        HashMap<String, String> dataMap = new HashMap<>();
        // The server reads the phone number under the key "telephone", the same key the password
        // update uses.
        dataMap.put("telephone",phone);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getAuthCode(dataMap), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

                if(isViewAttached()){
                    getView().showProgressDialog();
                }
            }
        }, new BaseObserver<BaseMagBean>(getView()) {

            @Override
            protected void callBackComplete() {
                if(isViewAttached()){
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(BaseMagBean baseBean) {
                if(isViewAttached()){
                    // The bean is forwarded without checking any success flag in it, so the view
                    // decides whether the code was sent.
                    getView().onSendNoteSuccess(baseBean);
                }
            }

            // Left empty, so a failed request produces no message or view callback from here, and
            // BaseObserver's own handling is not run.
            @Override
            protected void callBackFailed(Throwable e) {

            }
        });
    }

    @Override
    public void getUpdatePwd(String telephone, String passWord,String code) {
        HashMap<String, String> dataMap = new HashMap<>();
        // The code sent earlier to this telephone number goes under v_code next to the new
        // password.
        dataMap.put("telephone",telephone);
        dataMap.put("new_password",passWord);
        dataMap.put("v_code",code);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUpdataPwd(dataMap), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

                if(isViewAttached()){
                    getView().showProgressDialog();
                }
            }
        }, new BaseObserver<BaseMagBean>(getView()) {

            @Override
            protected void callBackComplete() {
                if(isViewAttached()){
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(BaseMagBean baseBean) {
                if(isViewAttached()){
                    // The view gets the raw response and decides whether the reset succeeded.
                    getView().onUpdatePwdSuccess(baseBean);
                }
            }

            // As in getSendNote, the empty body overrides the inherited failure handling, so
            // failures reach neither the user nor the view.
            @Override
            protected void callBackFailed(Throwable e) {

            }
        });
    }

}
