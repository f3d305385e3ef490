/*
 * Declares a view only, with separate success callbacks for updating and for setting a password,
 * each taking a BaseBean.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;

public interface SetPasswordContract {

    interface ISetPassword extends BaseContract.IBase {

        void updatePasswordSuccess(BaseBean baseBean);

        void setPasswordSuccess(BaseBean baseBean);

      }
}
