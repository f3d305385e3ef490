/*
 * Declares two presenter calls that both take a row id string, one fetching message detail and one
 * updating message state, with a view callback only for the detail bean.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.MsgListDetailBean;

public interface MsgListDetailContract {
interface IMsgListDetailPresenter extends BaseContract.IBasePresenter {
    void getMsgDetailList(String rowID);
    void updateMsgState(String rowID);
}

    interface MsgListDetail extends BaseContract.IBase {
    void onMsgDetailSuccess(MsgListDetailBean msgTypeDataBean);

}
}
