/*
 * Declares an empty presenter interface and a view with callbacks for two registration results,
 * one as a BaseMagBean and one as a LoginBean, a shared registration failure, success and failure
 * for sending a note, and loaded user data.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.LoginBean;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;

public interface RegisterContract {

    interface IRegisterPresenter extends BaseContract.IBasePresenter {

    }

    interface IRegister extends BaseContract.IBase {
        void registerSuccess(BaseMagBean baseBean);
        void registerNeiJiangSuccess(LoginBean loginBean);
        void registerFailed(Throwable e);
        void getSendNoteSuccess(BaseMagBean baseBean);
void getSendNoteFailed(Throwable e);
        void getUserDataSuccess(UserDataBean userDataBean);
 }
}
