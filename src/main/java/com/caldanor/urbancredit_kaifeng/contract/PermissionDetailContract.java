/*
 * Declares a single view callback that receives a BaseBean for a permission deletion.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;

public interface PermissionDetailContract {

    interface IPermissionDetail extends BaseContract.IBase {

        void deleteMyPermissionSuccess(BaseBean baseBean);
    }
}
