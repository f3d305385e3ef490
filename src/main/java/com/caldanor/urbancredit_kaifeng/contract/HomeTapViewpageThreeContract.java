/*
 * Declares a paged search request (page, page size and search text, all strings) and view
 * callbacks receiving a list of the nested HomeTapViewPageDataThreeBean.RowsBean or a failure with
 * no cause.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataThreeBean;

import java.util.List;

public interface HomeTapViewpageThreeContract {

    interface IHomeTapViewpagePresenter extends BaseContract.IBasePresenter {
        void getHomeTapViewPageData(String page,String pageSize,String searchStr);
    }

    interface IHomeTapViewpage extends BaseContract.IBase{
        void onHomeItemSuccess(List<HomeTapViewPageDataThreeBean.RowsBean> hotTypeBean);
        void onHomeItemFail();
    }

}
