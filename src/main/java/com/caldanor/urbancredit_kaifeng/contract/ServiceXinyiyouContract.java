/*
 * Pairs a request taking a list type and a user type string with view callbacks that receive one
 * XinyiyouBean or a failure with no cause.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.XinyiyouBean;

public interface ServiceXinyiyouContract {

    interface IHomeItemPresenter extends BaseContract.IBasePresenter {
        void getHomeItemData(String listType,String userType);
    }

    interface IHomeItem extends BaseContract.IBase{
        void onHomeItemSuccess(XinyiyouBean hotTypeBean);
        void onHomeItemFail();
    }
}
