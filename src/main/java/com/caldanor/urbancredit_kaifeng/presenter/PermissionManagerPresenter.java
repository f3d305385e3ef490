/*
 * Loads pages of the user's permission list for PermissionManagerActivity. Parameters follow the
 * same pattern as the bill list: a time stamp wrapped by RequestParamsUtil, plus the page number
 * added outside that JSON. Results, and failures during a refresh, go back to the view with the
 * isRefresh flag. No progress dialog is used.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MyPermissionDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.PermissionManagerActivity;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

import java.util.HashMap;

public class PermissionManagerPresenter extends BasePresenter<PermissionManagerActivity> {

    public void getMyPermissionData(int page, final boolean isRefresh) {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();
        dataMap.put("time", TimeUtils.getRequestTime());

        String jsonData = new Gson().toJson(dataMap);
        HashMap<String, String> mData = RequestParamsUtil.getDefaultRequestBean(jsonData);
        // Page 2 is sent as "2" next to the wrapped time JSON.
        mData.put("page", page + "");


        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getMyPermissionData(mData),
                new BaseObserver<BaseBean<MyPermissionDataBean>>( getView()) {
                    @Override
                    protected void callBackComplete() {

                    }

                    @Override
                    protected void callBackSuccess(BaseBean<MyPermissionDataBean> baseBean) {
                        if (isViewAttached()) {
                            getView().getMyPermissionData(baseBean, isRefresh);
                        }
                    }
                    @Override
                    protected void callBackFailed(Throwable e) {
                        // Only refresh failures are reported. With isRefresh false a failed page
                        // load is dropped, and because this override does not call super,
                        // BaseObserver's failure handling does not run either.
                        if(isRefresh && isViewAttached()){
                            getView().getMyPermissionFailed(e,isRefresh);
                        }
                    }
                });
    }
}
