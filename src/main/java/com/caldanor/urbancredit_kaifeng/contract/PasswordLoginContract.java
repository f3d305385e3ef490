/*
 * Declares a view only, with callbacks for a password login result as a LoginBean, its failure as
 * a Throwable, and a loaded UserDataBean.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.LoginBean;
import com.caldanor.urbancredit_kaifeng.city.bean.UserDataBean;

public interface PasswordLoginContract {

    interface IPasswordLogin extends BaseContract.IBase {
        void passwordLoginSuccess(LoginBean loginBean);

        void passwordLoginFailed(Throwable throwable);

        void getUserDataSuccess(UserDataBean userDataBean);
     }
}
