/*
 * Sends a password change request that pairs the phone number and ID card number with the new
 * password, and reports the outcome to the settings activity. This overload of Api.addNetWork also
 * takes a Consumer of the request's Disposable, which is used here only to show the progress
 * dialog. callBackComplete hides that dialog. The reply bean goes to the activity as it is, so
 * reading the server's answer is left to the view.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.contract.UpDatePwdContract;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.SetingActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 账号设置里的修改密码：手机号和身份证号核对身份后设置新密码
 */
public class UpDatePwdPresenter extends BasePresenter<SetingActivity> implements UpDatePwdContract.IRegisterPresenter {

    @Override
    public void getUpdatePwd(String mobile, String idNumber, String newPwd) {
        // These key names are what the server receives, and "new_password" uses an underscore
        // while the other two keys do not.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("telephone", mobile);
        dataMap.put("identityCard", idNumber);
        dataMap.put("new_password", newPwd);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUpdataPwd(dataMap), new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (isViewAttached()) {
                    getView().showProgressDialog();
                }
            }
        }, new BaseObserver<BaseMagBean>(getView()) {
            @Override
            protected void callBackComplete() {
                if (isViewAttached()) {
                    getView().hideProgressDialog();
                }
            }

            @Override
            protected void callBackSuccess(BaseMagBean baseBean) {
                if (isViewAttached()) {
                    // A successful transport does not mean the change was accepted, and the
                    // activity has to read that from the bean.
                    getView().onUpdatePwdSuccess(baseBean);
                }
            }

            @Override
            protected void callBackFailed(Throwable e) {
                if (isViewAttached()) {
                    // The raw exception is passed on, so the activity chooses the message.
                    getView().onUpdatePwdFailed(e);
                }
            }
        });
    }
}
