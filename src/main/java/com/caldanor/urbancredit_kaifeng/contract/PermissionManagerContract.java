/*
 * Declares view callbacks for permission data as BaseBean<MyPermissionDataBean> or a failure as a
 * Throwable, each with an isLoadMore flag next to its result.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MyPermissionDataBean;

public interface PermissionManagerContract {

    interface IPermissionManager extends BaseContract.IBase {

        void getMyPermissionData(BaseBean<MyPermissionDataBean> myPermissionDataBeanBaseBean, boolean isLoadMore);
        void getMyPermissionFailed(Throwable e, boolean isLoadMore);
    }
}
