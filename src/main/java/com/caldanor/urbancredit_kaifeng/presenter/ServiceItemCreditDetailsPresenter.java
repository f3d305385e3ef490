/*
 * Loads the details of one application record by id through Api_HuShi and passes them to the view.
 * The reply is unwrapped from BaseBean, and a detached view drops it. isSuccess false, null data
 * and a failed request all end in onServiceItemFail.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.ServiceItemCreditDetailsContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceCreditDetailsItemBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.ServiceItemCreditDetailsActivity;

import java.util.HashMap;

/**
 * 一条信用修复/信用异议申请的详情
 */
public class ServiceItemCreditDetailsPresenter extends BasePresenter<ServiceItemCreditDetailsActivity> implements ServiceItemCreditDetailsContract.IServiceItemPresenter {

    @Override
    public void getServiceItemData(String id) {
        HashMap<String, String> dataMap = new HashMap<>();
        // The id is put into the map as given, so a null id stays null in the map.
        dataMap.put("id", id);
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getServiceCreditDetailsItemData(dataMap),
                new BaseObserver<BaseBean<ServiceCreditDetailsItemBean>>(getView()) {
                    @Override
                    protected void callBackSuccess(BaseBean<ServiceCreditDetailsItemBean> baseBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Both checks are needed, since a success flag with null data would
                        // otherwise pass null to onServiceItemSuccess.
                        if (baseBean.isSuccess() && baseBean.getData() != null) {
                            getView().onServiceItemSuccess(baseBean.getData());
                        } else {
                            getView().onServiceItemFail();
                        }
                    }

                    // No dialog is opened here, so completion has nothing to undo.
                    @Override
                    protected void callBackComplete() {
                    }

                    // Failed requests and server refusals share onServiceItemFail, so the view
                    // cannot tell them apart.
                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onServiceItemFail();
                        }
                    }
                });
    }
}
