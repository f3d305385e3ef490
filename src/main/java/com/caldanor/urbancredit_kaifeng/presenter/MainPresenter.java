/*
 * Checks for a newer app version by sending the current request time, wrapped by
 * RequestParamsUtil.getDefaultRequestBean. Only a non-null AppVersionInfo reaches the view.
 * Completion and failure do nothing, so a failed check leaves the screen unchanged.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.MainContract;
import com.caldanor.urbancredit_kaifeng.model.bean.AppVersionInfo;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.MainActivity;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 首页：检测新版本
 */
public class MainPresenter extends BasePresenter<MainActivity> implements MainContract.IMainPresenter {
    @Override
    public void checkAppVersion() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("time", TimeUtils.getRequestTime());
        // The time map is turned into JSON with Gson and then wrapped, so the time is sent inside
        // the default request parameters, not as its own field.
        HashMap<String, String> mData = RequestParamsUtil.getDefaultRequestBean(new Gson().toJson(dataMap));
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).checkVersion(mData),
                new BaseObserver<AppVersionInfo>(getView()) {
                    @Override
                    protected void callBackSuccess(AppVersionInfo appVersionInfo) {
                        // A null body is skipped, so onAppVersionSuccess always receives an
                        // object.
                        if (isViewAttached() && appVersionInfo != null) {
                            getView().onAppVersionSuccess(appVersionInfo);
                        }
                    }

                    @Override
                    protected void callBackComplete() {
                    }

                    // Failures are swallowed, so the user sees no error for a version check.
                    @Override
                    protected void callBackFailed(Throwable e) {
                    }
                });
    }
}
