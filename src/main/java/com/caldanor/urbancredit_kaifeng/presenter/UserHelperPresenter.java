/*
 * Requests the whole help list in one call and passes the response to the activity. The request
 * holds only a timestamp from TimeUtils, which is serialized to JSON by Gson and wrapped by
 * RequestParamsUtil.getDefaultRequestBean, the same wrapping the service access form uses. No
 * paging fields are sent and no dialog is shown, and callBackComplete does nothing.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.caldanor.urbancredit_kaifeng.contract.UserHelperContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ListBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserHelpBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.UserHelperActivity;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

import java.util.HashMap;

/**
 * 使用帮助列表，一次取全部
 */
public class UserHelperPresenter extends BasePresenter<UserHelperActivity> implements UserHelperContract.IUserHelperPresenter {

    @Override
    public void getUserHelp() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("time", TimeUtils.getRequestTime());
        // mData is the map actually sent; dataMap only supplies its JSON content.
        HashMap<String, String> mData = RequestParamsUtil.getDefaultRequestBean(new Gson().toJson(dataMap));

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getUserHelp(mData),
                new BaseObserver<BaseBean<ListBean<UserHelpBean>>>(getView()) {
                    @Override
                    protected void callBackComplete() {

                    }

                    @Override
                    protected void callBackSuccess(BaseBean<ListBean<UserHelpBean>> baseBean) {
                        if (isViewAttached()) {
                            // The full BaseBean goes through, so both the success flag and an
                            // empty list are handled by the activity.
                            getView().getUserHelpSuccess(baseBean);
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            // The exception is passed through unchanged, so the activity decides
                            // what to show.
                            getView().getUserHelperFailed(e);
                        }
                    }
                });
    }
}
