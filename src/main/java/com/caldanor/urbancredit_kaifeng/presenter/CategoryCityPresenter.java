/*
 * Loads the app list for a city and keeps replies for a city that is no longer the latest request
 * away from the view. Each call records the city, wraps a {cityName} JSON string with
 * RequestParamsUtil.getDefaultRequestBean, and both callbacks compare their captured cityName with
 * currentCity. Example: a request for A, then a request for B; A's late reply finds currentCity
 * equal to B and is ignored.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.google.gson.Gson;
import com.caldanor.urbancredit_kaifeng.city.bean.CategroBean;
import com.caldanor.urbancredit_kaifeng.contract.CategoryCityContract;
import com.caldanor.urbancredit_kaifeng.model.retrofit.iservice.ApiService;
import com.caldanor.urbancredit_kaifeng.model.retrofit.net.Api;
import com.caldanor.urbancredit_kaifeng.model.retrofit.observer.BaseObserver;
import com.caldanor.urbancredit_kaifeng.ui.fragment.CategoryCityFragment;
import com.caldanor.urbancredit_kaifeng.utils.RequestParamsUtil;

import java.util.HashMap;
import java.util.Objects;

/**
 * 城市应用：按城市取应用列表。换城市后，上一个城市迟到的结果不再交给页面
 */
public class CategoryCityPresenter extends BasePresenter<CategoryCityFragment> implements CategoryCityContract.ICategoryCityPresenter {

    /**
     * Latest city passed to getCityAppList. Only replies whose captured city equals this value
     * reach the view.
     */
    private String currentCity;

    @Override
    public void getCityAppList(final String cityName) {
        currentCity = cityName;
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("cityName", cityName);
        HashMap<String, String> mData = RequestParamsUtil.getDefaultRequestBean(new Gson().toJson(dataMap));

        Api.addNetWork(Api.getInstance().buildService(ApiService.class).getCityAppList(mData),
                new BaseObserver<CategroBean>(getView()) {
                    @Override
                    protected void callBackSuccess(CategroBean categroBean) {
                        // Objects.equals keeps the comparison valid when cityName is null.
                        if (isViewAttached() && Objects.equals(cityName, currentCity)) {
                            getView().onCityAppListSuccess(categroBean.getAppsList());
                        }
                    }

                    // No dialog is opened for this request, so completion has nothing to hide.
                    @Override
                    protected void callBackComplete() {
                    }

                    @Override
                    protected void callBackFailed(Throwable e) {
                        if (isViewAttached() && Objects.equals(cityName, currentCity)) {
                            getView().onCityAppListFail();
                        }
                    }
                });
    }
}
