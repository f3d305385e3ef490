/*
 * Declares view callbacks for a verification result, given as a BaseBean, and for an auth code
 * result, given as a BaseMagBean; no presenter interface is declared here.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;

public interface IdentifyVerificationContract {

    interface IVerification extends BaseContract.IBase {

        void verifySuccess(BaseBean baseBean);

        void getAuthCodeSuccess(BaseMagBean baseMagBean);

     }
}
