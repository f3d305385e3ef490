/*
 * The presenter asks for the app list of a named city, and the view gets the categories on
 * success.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.CategroBean;

import java.util.List;

public interface CategoryCityContract {

    interface ICategoryCityPresenter extends BaseContract.IBasePresenter {
        void getCityAppList(String cityName);
    }

    interface ICategoryCity extends BaseContract.IBase {
        void onCityAppListSuccess(List<CategroBean.AppsListBeanX> categories);

        /**
         * Failure carries no reason, so the view can only show a generic state.
         */
        void onCityAppListFail();
    }
}
