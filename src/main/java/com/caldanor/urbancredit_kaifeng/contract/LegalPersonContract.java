package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.ServiceLegalPersonBean;

import java.util.List;

public interface LegalPersonContract {
    public interface IegalPersonPresenter extends BaseContract.IBasePresenter{
        /**
         * companyName is passed along with the paging strings. Errors arrive as a string type,
         * not a Throwable.
         */
        void getLegalPersonBean(String page,String pageSize,String companyName);
    }
    public interface ILegalPersonList extends BaseContract.IBase{
        void onLegalPersonListSuccess(List<ServiceLegalPersonBean.RowsBean> rowsBeans);
        void onError(String errorType);
    }
}
