/*
 * Fetches one page of city activity entries, either the user's own or all of them, with a fixed
 * page size of 10. The my flag picks getMyActivityList or getActivityList on the same service.
 * Both replies go to the same view callbacks, which are guarded by isViewAttached.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.base.CityActivityBean;
import com.caldanor.urbancredit_kaifeng.city.activity.CityActivityActivity;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;

import java.util.HashMap;

/**
 * 城信活动列表，分页：我的活动或全部活动
 */
public class CityActivityPresenter extends BasePresenter<CityActivityActivity> {

    public void getActivityList(boolean my, int pageNum) {
        HashMap<String, String> dataMap = new HashMap<>();
        // Both values are sent as strings; for example, pageNum 3 becomes "3" next to pageSize
        // "10".
        dataMap.put("pageNum", pageNum + "");
        dataMap.put("pageSize", "10");
        ApiService service = Api.getInstance().buildService(ApiService.class);
        Api.addNetWork(my ? service.getMyActivityList(dataMap) : service.getActivityList(dataMap),
                new BaseObserver<CityActivityBean>(getView()) {
                    // Nothing here opens a progress dialog, so completion does no work.
                    @Override
                    protected void callBackComplete() {

                    }

                    @Override
                    protected void callBackSuccess(CityActivityBean bean) {
                        if (isViewAttached()) {
                            getView().onActivityList(bean);
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onActivityListFailed(e);
                        }
                    }
                });
    }
}
