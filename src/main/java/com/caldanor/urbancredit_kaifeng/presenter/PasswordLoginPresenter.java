/*
 * Signs in with a password for PasswordLoginActivity, either by user name or by telephone number,
 * and can then load the signed-in user's data. Each request shows the progress dialog through the
 * Consumer<Disposable> passed to Api.addNetWork and hides it in callBackComplete, so the dialog
 * spans the request. Both sign-in paths report success through the same passwordLoginSuccess
 * callback. User data is cached in SPUtil's "person" store before the view is told.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.LoginBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.PasswordLoginActivity;
import com.caldanor.urbancredit_kaifeng.utils.SPUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class PasswordLoginPresenter  extends BasePresenter<PasswordLoginActivity> {

    /**
     * 账户密码登录
     * @param userName
     * @param password
     */
    public void login(String userName, String password) {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();
        // Keys must match the service's field names: this path sends userName, while the mobile
        // path sends telephone.
        dataMap.put("userName", userName);
        dataMap.put("password", password);

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).userPswLogin(dataMap),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            // Shows the dialog; callBackComplete below is the matching hide.
                            getView().showProgressDialog();
                        }
                    }
                }, new BaseObserver<LoginBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    // There is no callBackFailed override here, so a failed account sign-in falls
                    // to BaseObserver's default and, unlike in loginMobile, passwordLoginFailed is
                    // not called.
                    @Override
                    protected void callBackSuccess(LoginBean baseBean) {
                        if (isViewAttached()) {
                            getView().passwordLoginSuccess(baseBean);
                        }
                    }
                });
    }
    /**
     * 账户密码登录
     * @param phoneNum
     * @param password
     */
    public void loginMobile(String phoneNum, String password) {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();
        // Same shape as login, but the number goes under telephone and a different endpoint,
        // userMobilePswLogin, is called.
        dataMap.put("telephone", phoneNum);
        dataMap.put("password", password);

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).userMobilePswLogin(dataMap),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().showProgressDialog();
                        }
                    }
                }, new BaseObserver<LoginBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(LoginBean baseBean) {
                        if (isViewAttached()) {
                            getView().passwordLoginSuccess(baseBean);
                        }
                    }

                    // The throwable is handed to passwordLoginFailed, so the activity learns why
                    // the mobile sign-in failed.
                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().passwordLoginFailed(e);
                        }
                    }
                });
    }
    /**
     * 获取用户信息
     */
    public void getUserData() {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();

        // Sent with an empty map; the dialog is shown again for this request and hidden in
        // callBackComplete.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUserData(dataMap),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().showProgressDialog();
                        }
                    }
                }, new BaseObserver<UserDataBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(UserDataBean baseBean) {
                        if (isViewAttached()) {
                            // Caches the name and identity card number under "person". The
                            // identity card write is not guarded, so it runs even if the view is
                            // detached.
                            SPUtil.putString("personName", baseBean.getName(), "person");
                        }
                        SPUtil.putString("personCode", baseBean.getIdentityCard(), "person");
                        // Unlike in MyselfPresenter, the view callback here is guarded, so a
                        // closed activity receives nothing.
                        if (isViewAttached()) {
                            getView().getUserDataSuccess(baseBean);
                        }
                    }
                });
    }
}
