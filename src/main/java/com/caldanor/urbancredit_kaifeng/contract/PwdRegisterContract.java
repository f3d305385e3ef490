/*
 * Declares an empty presenter interface and a view with callbacks for registration as a LoginBean,
 * its failure as a Throwable, and loaded user data; the inner names match those in
 * RegisterContract.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.LoginBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;

public interface PwdRegisterContract {

    interface IRegisterPresenter extends BaseContract.IBasePresenter {

    }

    interface IRegister extends BaseContract.IBase {
        void registerSuccess(LoginBean loginBean);
        void registerFailed(Throwable e);
        void getUserDataSuccess(UserDataBean userDataBean);
    }
}
