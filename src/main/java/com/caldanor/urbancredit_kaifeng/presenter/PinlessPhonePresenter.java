/*
 * Binds a phone number in two steps: send a code, then submit the phone and that code. Both public
 * methods build their parameter map and pass the observable to request. Its single observer uses
 * the binding flag to call onBindingSuccess or onSendCodeSuccess.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.activity.PinlessPhoneActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 绑定手机：发送验证码，再用验证码绑定
 */
public class PinlessPhonePresenter extends BasePresenter<PinlessPhoneActivity> {

    public void getAuthCode(String phone) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("telephone", phone);
        request(Api.getInstance().buildService(ApiService.class).getAuthCode(dataMap), false);
    }

    public void getBindingPhone(String phone, String code) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("telephone", phone);
        // Uses the same telephone key as the code request, with the code under v_code.
        dataMap.put("v_code", code);
        request(Api.getInstance().buildService(ApiService.class).getBindingPhone(dataMap), true);
    }

    /**
     * binding true sends the reply to onBindingSuccess and false sends it to onSendCodeSuccess.
     * Completion does nothing here, and no failure handling is overridden.
     */
    private void request(Observable<BaseMagBean> observable, final boolean binding) {
        Api.addNetWork(observable, new BaseObserver<BaseMagBean>(getView()) {
            @Override
            protected void callBackComplete() {

            }

            @Override
            protected void callBackSuccess(BaseMagBean baseBean) {
                if (!isViewAttached()) {
                    return;
                }
                if (binding) {
                    getView().onBindingSuccess(baseBean);
                } else {
                    getView().onSendCodeSuccess(baseBean);
                }
            }
        });
    }
}
