/*
 * Declares a presenter with two no-argument requests and a view with weather success and failure
 * callbacks; neither interface extends a BaseContract type.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;

/**
 * 契约类，用于管理View和Presenter的接口
 *
 */

public interface ThirdContract {

    public interface IThirdPresenter{

        void getThing();

        void getWeather();
    }

    public interface IThird{

        void getWeatherFailed(Throwable throwable);

        void getWeatherSuccess(BaseBean<String> stringBaseBean);
    }
}
