/*
 * Declares a paged search request (page, page size and search text, all strings) and view
 * callbacks receiving a plain list of HomeTapViewPageDataOneBean or a failure with no cause; the
 * inner names match the sibling tab contracts.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.HomeTapViewPageDataOneBean;

import java.util.List;

public interface HomeTapViewpageContract {

    interface IHomeTapViewpagePresenter extends BaseContract.IBasePresenter {
        void getHomeTapViewPageData(String page,String pageSize,String searchStr);
    }

    interface IHomeTapViewpage extends BaseContract.IBase{
        void onHomeItemSuccess(List<HomeTapViewPageDataOneBean> hotTypeBean);
        void onHomeItemFail();
    }

}
