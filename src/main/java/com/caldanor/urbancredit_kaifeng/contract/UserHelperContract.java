/*
 * The presenter loads the help entries. The view gets them wrapped in the common response envelope
 * and a paged list, or gets the throwable on failure.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ListBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserHelpBean;

public interface UserHelperContract {

    interface IUserHelperPresenter extends BaseContract.IBasePresenter {
        void getUserHelp();
    }

    interface IUserHelper extends BaseContract.IBase {
        void getUserHelpSuccess(BaseBean<ListBean<UserHelpBean>> baseBean);

        void getUserHelperFailed(Throwable throwable);
    }
}
