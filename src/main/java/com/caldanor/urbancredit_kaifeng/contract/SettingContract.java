/*
 * Declares a view only, with one callback receiving user help content wrapped in
 * BaseBean<UserHelpBean>.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserHelpBean;

public interface SettingContract {

    interface ISetting extends BaseContract.IBase {
        void getUserHelpSuccess(BaseBean<UserHelpBean> userHelpBeanBaseBean);

     }
}
