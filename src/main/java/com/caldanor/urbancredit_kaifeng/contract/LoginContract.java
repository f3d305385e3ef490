/*
 * Declares an empty presenter interface and a view with callbacks for the auth code request, login
 * and user data. The auth code and login each have a success callback taking its bean and a
 * failure callback taking a Throwable, while user data has only a success callback.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;
import com.caldanor.urbancredit_kaifeng.model.bean.LoginDataBean;

public interface LoginContract {

    interface ILoginPresenter extends BaseContract.IBasePresenter {

    }

    interface ILogin extends BaseContract.IBase {

        void getAuthCodeSuccess(BaseMagBean baseBean);

        void getAuthCodeFailed(Throwable e);

        void loginSuccess(LoginDataBean loginDataBean);

        void loginFailed(Throwable throwable);

        void getUserDataSuccess(UserDataBean userDataBean);
    }
}
