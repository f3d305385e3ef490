/*
 * Declares a view only: a sex setter taking an int type with a result string, success and failure
 * callbacks for loading and for updating base info, and a no-argument finishActivity.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.PersonBaseInfoBean;

public interface PersonBasisContract {

    interface IPersonBasis extends BaseContract.IBase {

        void setSex(int type, String resultString);

        void getPersonBaseInfoSuccess(BaseBean<PersonBaseInfoBean> personBaseInfoBeanBaseBean);

        void getPersonInfoFailed(Throwable e);

        void updateBaseInfoSuccess(BaseBean baseBean);

        void updateBaseInfoFailed(Throwable e);

        void finishActivity();

     }
}
