/*
 * Pairs a presenter with the view it reports to: the presenter submits a name and ID card number
 * for a real-name check and loads user data.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;

public interface AutonymContract {

    interface IAutonymPresenter extends BaseContract.IBasePresenter {
        void getAutonym(String name, String idCard);

        void getUserData();
    }

    interface IUpdatePwd extends BaseContract.IBase {
        void getUserDataSuccess(UserDataBean userDataBean);

        void onAutonymSuccess(BaseMagBean baseMagBean);

        /**
         * Failure passes the raw throwable, so the view decides what to show.
         */
        void onAutonymFailed(Throwable e);
    }
}
