/*
 * Declares a paged search request (page, page size and search text, all strings) and view
 * callbacks receiving a plain list of HomeTapViewPageDataTwoBean or a failure with no cause.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataTwoBean;

import java.util.List;

public interface HomeTapViewpageTwoContract {

    interface IHomeTapViewpagePresenter extends BaseContract.IBasePresenter {
        void getHomeTapViewPageData(String page,String pageSize,String searchStr);
    }

    interface IHomeTapViewpage extends BaseContract.IBase{
        void onHomeItemSuccess(List<HomeTapViewPageDataTwoBean> hotTypeBean);
        void onHomeItemFail();
    }

}
