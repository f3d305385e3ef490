package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.city.bean.DissentRepairControllerBean;

import java.util.List;

public interface ServiceItemCreditContract {

    interface IServiceItemPresenter extends BaseContract.IBasePresenter {
        /**
         * classify and userId are sent along with the paging strings. Success gets only the
         * nested RowsBean list.
         */
        void getServiceItemData(String page,String pageSize,String classify,String userId);
    }

    interface IServiceItem extends BaseContract.IBase{
        void onServiceItemSuccess(List<DissentRepairControllerBean.DataBean.RowsBean>  hotTypeBean);
        void onServiceItemFail();
    }
}
