/*
 * Handles phone login as three requests: send a code to a phone number, log in with the phone and
 * code, and fetch the user profile. Each request goes through Api.addNetWork with the shared
 * showProgress hook and hides the dialog in callBackComplete. The presenter does not chain these
 * steps itself; each result only goes back to the view. Every view call is guarded by
 * isViewAttached, so replies after detachView are dropped.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.contract.LoginContract;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 验证码登录：发送验证码，用验证码登录(没有账号时注册)，再取用户资料
 */
public class LoginPresenter extends BasePresenter<LoginActivity> implements LoginContract.ILoginPresenter {

    /**
     * One instance serves all three requests. It opens the dialog only when a view is attached and
     * ignores the Disposable it receives.
     */
    private final Consumer<Disposable> showProgress = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
            if (isViewAttached()) {
                getView().showProgressDialog();
            }
        }
    };

    public void getAuthCode(String phone) {
        HashMap<String, String> dataMap = new HashMap<>();
        // The phone is sent under telephone, the same key that userLogin uses.
        dataMap.put("telephone", phone);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getAuthCode(dataMap), showProgress,
                new BaseObserver<BaseMagBean>(getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(BaseMagBean baseBean) {
                        if (isViewAttached()) {
                            getView().getAuthCodeSuccess(baseBean);
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().getAuthCodeFailed(e);
                        }
                    }
                });
    }

    public void userLogin(String phone, String code) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("telephone", phone);
        // The code goes under v_code, next to the same telephone key that getAuthCode uses.
        dataMap.put("v_code", code);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).userLogin(dataMap), showProgress,
                new BaseObserver<LoginDataBean>(getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(LoginDataBean loginDataBean) {
                        if (isViewAttached()) {
                            getView().loginSuccess(loginDataBean);
                        }
                    }

                    // Errors delivered to callBackFailed reach loginFailed with the throwable
                    // unchanged.
                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().loginFailed(e);
                        }
                    }
                });
    }

    public void getUserData() {
        // Sends an empty map. Unlike AutonymPresenter.getUserData, this method hands the profile
        // to the view without saving it to preferences.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUserData(new HashMap<String, String>()), showProgress,
                new BaseObserver<UserDataBean>(getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(UserDataBean userDataBean) {
                        if (isViewAttached()) {
                            getView().getUserDataSuccess(userDataBean);
                        }
                    }
                });
    }
}
