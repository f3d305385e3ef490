/*
 * Pairs a password change request taking mobile, idNumber and newPwd strings with view callbacks
 * for success, as a BaseMagBean, and failure, as a Throwable.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;

public interface UpDatePwdContract {

    interface IRegisterPresenter extends BaseContract.IBasePresenter {

        void getUpdatePwd(String mobile, String idNumber, String newPwd);
    }

    interface IUpdatePwd extends BaseContract.IBase {
        void onUpdatePwdSuccess(BaseMagBean register);

        void onUpdatePwdFailed(Throwable e);

    }
}
