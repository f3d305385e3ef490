/*
 * Password reset flow: the presenter sends an SMS code to a phone, then updates the password using
 * the phone, the new password and a code.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;

public interface WjPwdContract {

    interface IRegisterPresenter extends BaseContract.IBasePresenter {
        void getSendNote(String phone);

        void getUpdatePwd(String telephone, String passWord, String code);
    }

    interface IWjPwd extends BaseContract.IBase {
        void onSendNoteSuccess(BaseMagBean baseMagBean);

        void onUpdatePwdSuccess(BaseMagBean baseMagBean);
    }
}
