package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CityDataBean;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.activity.CityChoiceActivity;

import java.util.HashMap;

/**
 * 城市选择：获取城市列表
 */
public class CityChoicePresenter extends BasePresenter<CityChoiceActivity> {

    public void getCityData() {
        HashMap<String, String> mData = new HashMap<>();
        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getCityData(mData), new BaseObserver<BaseBean<CityDataBean>>(getView()) {
            @Override
            protected void callBackSuccess(BaseBean<CityDataBean> mResultData) {
                if (isViewAttached() && mResultData.isSuccess() && mResultData.getData() != null) {
                    getView().onCityDataSuccess(mResultData.getData().list);
                }
            }

            @Override
            protected void callBackComplete() {
            }
        });
    }
}
