/*
 * Sends a real-name check, then can load the user profile, each request passing through
 * Api.addNetWork with the shared showProgress hook and an anonymous BaseObserver. Both requests
 * hide the progress dialog in callBackComplete. Every view call is guarded by isViewAttached, so
 * replies that arrive after detachView are dropped. getUserData also saves the returned name and
 * identity card number in the "person" preferences file under personName and personCode before it
 * tells the view.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.contract.AutonymContract;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.AutonymActivity;
import com.caldanor.urbancredit_kaifeng.utils.SPUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

/**
 * 实名认证：提交姓名和身份证号，成功后重新取用户资料
 */
public class AutonymPresenter extends BasePresenter<AutonymActivity> implements AutonymContract.IAutonymPresenter {

    /**
     * One instance serves both requests. It receives a Disposable from Api.addNetWork, ignores it,
     * and opens the progress dialog only while a view is attached.
     */
    private final Consumer<Disposable> showProgress = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable disposable) throws Exception {
            if (isViewAttached()) {
                getView().showProgressDialog();
            }
        }
    };

    @Override
    public void getAutonym(String name, String idCard) {
        HashMap<String, String> dataMap = new HashMap<>();
        // The key strings name and identityCard are part of what is sent, so renaming them changes
        // the request.
        dataMap.put("name", name);
        dataMap.put("identityCard", idCard);
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getAutonym(dataMap), showProgress,
                new BaseObserver<BaseMagBean>(getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    // The server answers a refusal as an unsuccessful result, which the view
                    // treats like a failed request.
                    @Override
                    protected void callBackSuccess(BaseMagBean baseBean) {
                        // An early return keeps both branches below from touching a null view.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (baseBean.isSuccess()) {
                            getView().onAutonymSuccess(baseBean);
                        } else {
                            getView().onAutonymFailed(new Exception(baseBean.getMsg()));
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onAutonymFailed(e);
                        }
                    }
                });
    }

    @Override
    public void getUserData() {
        // Sends an empty parameter map, so the reply depends on nothing this method passes.
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUserData(new HashMap<String, String>()), showProgress,
                new BaseObserver<UserDataBean>(getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(UserDataBean baseBean) {
                        if (isViewAttached()) {
                            // Saved before getUserDataSuccess runs, so the view can already read
                            // personName and personCode from the "person" file inside that
                            // callback.
                            SPUtil.putString("personName", baseBean.getName(), "person");
                            SPUtil.putString("personCode", baseBean.getIdentityCard(), "person");
                            getView().getUserDataSuccess(baseBean);
                        }
                    }
                });
    }
}
