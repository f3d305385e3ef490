/*
 * Submits a form of string fields as an application; the view hears back with a message on success
 * or failure.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import java.util.Map;

public interface ServiceJieruContract {

    interface IServiceJieruPresenter extends BaseContract.IBasePresenter {
        void submitApplication(Map<String, String> form);
    }

    interface IServiceJieru extends BaseContract.IBase {
        void onSubmitSuccess(String msg);

        /**
         * Both outcomes carry plain text rather than a typed result.
         */
        void onSubmitFail(String msg);
    }
}
