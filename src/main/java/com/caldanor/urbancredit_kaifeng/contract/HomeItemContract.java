/*
 * Pairs a request for home items by page and page size, both passed as strings, with view
 * callbacks that get the item list or a failure with no cause.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.HomeItemBean;

import java.util.List;

public interface HomeItemContract {

    interface IHomeItemPresenter extends BaseContract.IBasePresenter {
        void getHomeItemData(String page,String pageSize);
    }

    interface IHomeItem extends BaseContract.IBase{
        void onHomeItemSuccess(List<HomeItemBean> hotTypeBean);
        void onHomeItemFail();
    }
}
