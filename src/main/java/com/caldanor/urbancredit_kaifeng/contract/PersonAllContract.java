/*
 * Declares a single view callback receiving person info status wrapped in
 * BaseBean<PersonInfoStatusBean>; no presenter or failure callback is declared.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PersonInfoStatusBean;

public interface PersonAllContract {

    interface IPersonAll extends BaseContract.IBase {

        void getPersonInfoStatus(BaseBean<PersonInfoStatusBean> personInfoStatusBeanBaseBean);

    }
}
