/*
 * Loads one page of a user's credit repair or credit dissent applications and hands the rows to
 * the attached activity. The four arguments go into a flat string map that is sent through
 * Api_HuShi. The reply arrives in a BaseObserver whose callbacks first check that the view is
 * still attached. A reply without a data object is reported the same way as a network error.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.city.bean.DissentRepairControllerBean;
import com.caldanor.urbancredit_kaifeng.contract.ServiceItemCreditContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditActivity;

import java.util.HashMap;

/**
 * 用户的信用修复/信用异议申请列表
 */
public class ServiceItemCreditPresenter extends BasePresenter<ServiceItemCreditActivity> implements ServiceItemCreditContract.IServiceItemPresenter {

    /**
     * @param page     页码
     * @param pageSize 每页数量
     * @param classify 类型：repair 信用修复，dissent 信用异议
     * @param userId   用户id
     */
    @Override
    public void getServiceItemData(String page, String pageSize, String classify, String userId) {
        // These keys are what the request carries, and classify travels under "type" rather than
        // under its own name, so changing a key changes what the server receives.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("page", page);
        dataMap.put("pageSize", pageSize);
        dataMap.put("type", classify);
        dataMap.put("userId", userId);
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getServiceCreditItemData(dataMap),
                new BaseObserver<DissentRepairControllerBean>(getView()) {
                    @Override
                    protected void callBackSuccess(DissentRepairControllerBean bean) {
                        // The reply can arrive after the activity has gone, so it is dropped
                        // rather than calling into a detached view.
                        if (!isViewAttached()) {
                            return;
                        }
                        // A present data object passes its rows on as they are, so an empty page
                        // reaches onServiceItemSuccess, and only a missing data object counts as a
                        // failure.
                        if (bean.getData() != null) {
                            getView().onServiceItemSuccess(bean.getData().getRows());
                        } else {
                            getView().onServiceItemFail();
                        }
                    }

                    @Override
                    protected void callBackComplete() {
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onServiceItemFail();
                        }
                    }
                });
    }
}
