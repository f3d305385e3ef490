/*
 * Loads one page of the user's bills for MyBillListActivity and reports success or failure back
 * with the refresh flag, so the screen can tell a pull-to-refresh from loading a further page. The
 * request body is built in two layers. A time stamp is serialized to JSON and wrapped by
 * RequestParamsUtil, then the page number is added beside it.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.caldanor.urbancredit_kaifeng.contract.MyBillListContract;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BillDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.MyBillListActivity;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;
import com.caldanor.urbancredit_kaifeng.utils.TimeUtils;

import java.util.HashMap;

public class MyBillListPresenter extends BasePresenter<MyBillListActivity> implements MyBillListContract.IMyBillListPresenter {
    /**
     * isRefresh is final so the anonymous observer can capture it and echo it in both the success
     * and failure callbacks.
     */
    @Override
    public void getBillData(int pageNum, final boolean isRefresh) {
        //请求参数构建
        HashMap<String, String> dataMap = new HashMap();
        dataMap.put("time", TimeUtils.getRequestTime());

        // The JSON, such as {"time":"..."}, carries only the time and is wrapped into the default
        // parameter map. Page is put in afterwards, so it is sent as a separate field outside that
        // JSON.
        String jsonData = new Gson().toJson(dataMap);
        HashMap<String, String> mData = RequestParamsUtil.getDefaultRequestBean(jsonData);
        mData.put("page", pageNum + "");

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getMyBill(mData),
                new BaseObserver<BaseBean<BillDataBean>>(getView()) {
                    @Override
                    protected void callBackComplete() {

                    }

                    @Override
                    protected void callBackSuccess(BaseBean<BillDataBean> billDataBeanBaseBean) {
                        {
                            if (isViewAttached()) {
                                getView().getBillSuccess(billDataBeanBaseBean, isRefresh);
                            }
                        }
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        // Failures are passed on with the same flag, so the view can undo either a
                        // refresh or a page load.
                        if (isViewAttached()) {
                            getView().getBillFailed(e, isRefresh);
                        }
                    }
                });
    }

    public void goPay() {
        if (isViewAttached()) {

        }
    }
}
