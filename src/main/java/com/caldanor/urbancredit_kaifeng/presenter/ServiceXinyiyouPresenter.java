/*
 * Fetches one of the 信易游 lists and passes the whole reply bean to the activity. The list type
 * selects the request path by string concatenation, and the user type is the only field in the
 * parameter map. A failure calls onHomeItemFail, while a success hands the bean over without
 * looking inside it.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.contract.ServiceXinyiyouContract;
import com.caldanor.urbancredit_kaifeng.hs.Api_HuShi;
import com.caldanor.urbancredit_kaifeng.model.bean.XinyiyouBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activityhushi.IconActivity;

import java.util.HashMap;

/**
 * 信易游列表：星级酒店(hotel)、A级旅游景区(scenic)、旅行社(agency)
 */
public class ServiceXinyiyouPresenter extends BasePresenter<IconActivity> implements ServiceXinyiyouContract.IHomeItemPresenter {

    /**
     * @param listType 列表：hotel、scenic 或 agency，决定请求的地址
     * @param userType 用户类型（实名认证状态）
     */
    @Override
    public void getHomeItemData(String listType, String userType) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("userType", userType);
        // For example, listType "hotel" requests "api/xinyiyou/hotel"; the value is appended
        // exactly as given, so it has to be one of the path names the server serves.
        Api_HuShi.addNetWork(Api_HuShi.getInstance().buildService(ApiService.class).getServiceXinyiyou("api/xinyiyou/" + listType, dataMap),
                new BaseObserver<XinyiyouBean>(getView()) {
                    @Override
                    protected void callBackSuccess(XinyiyouBean xinyiyouBean) {
                        // The bean is passed on whole, so judging whether it holds any rows is
                        // left to the activity.
                        if (isViewAttached()) {
                            getView().onHomeItemSuccess(xinyiyouBean);
                        }
                    }

                    @Override
                    protected void callBackComplete() {
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().onHomeItemFail();
                        }
                    }
                });
    }
}
