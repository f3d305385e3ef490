package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.ServiceCreditDetailsItemBean;

public interface ServiceItemCreditDetailsContract {

    interface IServiceItemPresenter extends BaseContract.IBasePresenter {

    /**
     * A single id string selects the data. Failure carries no cause.
     */
    void getServiceItemData(String id);
    }

    interface IServiceItem extends BaseContract.IBase{
         void onServiceItemSuccess(ServiceCreditDetailsItemBean hotTypeBean);
        void onServiceItemFail();
    }
}
