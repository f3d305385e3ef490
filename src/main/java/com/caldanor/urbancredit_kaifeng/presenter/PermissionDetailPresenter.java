/*
 * Deletes one permission entry for PermissionDetailActivity. The id is serialized to JSON, wrapped
 * by RequestParamsUtil into the standard parameter map and sent to deleteMyPermission. The
 * progress dialog is shown through the Consumer<Disposable> and hidden on completion. Success goes
 * to deleteMyPermissionSuccess, and failures use BaseObserver's own handling.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.PermissionDetailActivity;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class PermissionDetailPresenter extends BasePresenter<PermissionDetailActivity> {

    public void deleteAuth(String id) {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();
        dataMap.put("id", id);

        // For id "42" the JSON is {"id":"42"}. Only this string is passed on, and the request map
        // is built from it.
        String jsonData = new Gson().toJson(dataMap);
        HashMap<String, String> mData = RequestParamsUtil.getDefaultRequestBean(jsonData);

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).deleteMyPermission(mData),
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (isViewAttached()) {
                            getView().showProgressDialog();
                        }
                    }
                }, new BaseObserver<BaseBean>( getView()) {
                    @Override
                    protected void callBackComplete() {
                        if (isViewAttached()) {
                            getView().hideProgressDialog();
                        }
                    }

                    @Override
                    protected void callBackSuccess(BaseBean baseBean) {
                        // The raw BaseBean goes to the view untyped, and the guard drops it if the
                        // activity is gone.
                        if (isViewAttached()) {
                            getView().deleteMyPermissionSuccess(baseBean);
                        }
                    }
                });
    }
}
