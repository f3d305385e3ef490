/*
 * Declares a paged bill request taking an int page number and a refresh flag, and view callbacks
 * for success or failure, each carrying an isLoadMore flag next to its result.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.BillDataBean;

public interface MyBillListContract {

    interface IMyBillListPresenter extends BaseContract.IBasePresenter {
        /**
         * The request takes isRefresh while the callbacks take isLoadMore, so the implementer maps
         * one flag onto the other.
         */
        void getBillData(int pageNum, boolean isRefresh);
    }

    interface IMyBillList extends BaseContract.IBase {

        void getBillSuccess(BaseBean<BillDataBean> baseBean, boolean isLoadMore);
        void getBillFailed(Throwable e,boolean isLoadMore);
     }
}
