/*
 * Declares a paged list request taking a type, page, page size and search text, all as strings,
 * answered on the view either by the nested RowsBean list or by a failure with no cause.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackListBean;

import java.util.List;

public interface HomeRedAndBlackContract {

    interface IHomeTapViewpagePresenter extends BaseContract.IBasePresenter {
        void getHomeTapViewPageData(String type,String page,String pageSize,String searchStr);
    }

    interface IHomeTapViewpage extends BaseContract.IBase{
        void onHomeItemSuccess(List<RedAndBlackListBean.RowsBean> hotTypeBean);
        void onHomeItemFail();
    }

}
