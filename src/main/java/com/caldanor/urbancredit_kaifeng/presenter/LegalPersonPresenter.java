/*
 * Searches legal-person records by company name, one page at a time, and passes either the rows or
 * an error text to the view. The query map uses the keys page, pageSize and qymc, and the reply
 * goes through Api_HuShi.addNetWork with an anonymous BaseObserver.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.LegalPersonContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ServiceLegalPersonBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.LegalPersonActivity;

import java.util.HashMap;

/**
 * 法人查询：按企业名称分页查询
 */
public class LegalPersonPresenter extends BasePresenter<LegalPersonActivity> implements LegalPersonContract.IegalPersonPresenter {

    /**
     * @param page        页码
     * @param pageSize    每页数量
     * @param companyName 企业名称（查询内容）
     */
    @Override
    public void getLegalPersonBean(String page, String pageSize, String companyName) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("page", page);
        dataMap.put("pageSize", pageSize);
        dataMap.put("qymc", companyName);
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getLegalPersonList(dataMap),
                new BaseObserver<BaseBean<ServiceLegalPersonBean>>(getView()) {
                    @Override
                    protected void callBackSuccess(BaseBean<ServiceLegalPersonBean> baseBean) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Refusals and missing data pass the server's own message to onError. A
                        // failed request below uses a fixed text instead, so both cases reach the
                        // view through the same callback.
                        if (baseBean.isSuccess() && baseBean.getData() != null) {
                            // Only the rows of the page object are passed on; any other fields of
                            // ServiceLegalPersonBean are dropped here.
                            getView().onLegalPersonListSuccess(baseBean.getData().rows);
                        } else {
                            getView().onError(baseBean.getMsg());
                        }
                    }

                    // No dialog is used for this search, so completion needs no work.
                    @Override
                    protected void callBackComplete() {
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onError("请求失败，请稍后重试");
                        }
                    }
                });
    }
}
