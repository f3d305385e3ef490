/*
 * Declares one detail request taking url, type and id strings, and a view with three success
 * callbacks, each with a different bean type, plus one failure callback without a cause.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.HomeXzcfBean;
import com.caldanor.urbancredit_kaifeng.model.bean.KFrDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.RedAndBlackBean;

public interface HomeItemDetailsContract {

    interface IHomeItemPresenter extends BaseContract.IBasePresenter {
        /**
         * The id selects the item, and the url and type are passed as strings.
         */
        void getHomeItemData(String url,String type,String id);
    }

    /**
     * The view implements all three success callbacks against the single request, so which one
     * fires is chosen by the implementing presenter.
     */
    interface IHomeItem extends BaseContract.IBase {
        void onHomeItemSuccess(KFrDetailsBean hotTypeBean);
        void onHomeItemFail();

        void onHomeRecAndBlackItemSuccess(RedAndBlackBean hotTypeBean);

        void onHomeXzcfItemSuccess(HomeXzcfBean hotTypeBean);
    }
}
