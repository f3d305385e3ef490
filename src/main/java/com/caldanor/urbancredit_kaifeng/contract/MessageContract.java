/*
 * Pairs a request for credit news by a user id string with a view callback receiving the
 * CreditNewsDataBean; no failure callback is declared.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.CreditNewsDataBean;

public interface MessageContract {

    public interface IMessagePresenter extends BaseContract.IBasePresenter {
        void getCreditNews(String userId);
    }

    public interface IMessage extends BaseContract.IBase {
    void onCreditNewsSuccess(CreditNewsDataBean creditNewsDataBean);
    }
}
