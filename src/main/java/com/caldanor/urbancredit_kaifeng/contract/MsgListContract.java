package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.model.bean.MsgTypeDataBean;

public interface MsgListContract {

    interface IMsgListPresenter extends BaseContract.IBasePresenter {
        /**
         * The list takes an int page number, and delete takes an int info id. Delete answers with a
         * BaseMagBean.
         */
        void getMsgList(int pageNum);
        void getDelectMssage(int infoID);
    }

    interface IMsgList extends BaseContract.IBase {
        void onMsgTypeListSuccess(MsgTypeDataBean msgLisBean);
        void onDelectMssageSuccess(BaseMagBean baseMagBean);

    }
}
