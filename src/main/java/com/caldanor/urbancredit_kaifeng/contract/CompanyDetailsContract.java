/*
 * Company details load in two steps: the presenter fetches the tab types, then the records for the
 * company given by the xybsm argument.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.CompanyDetailsBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DataQueryControllerBean;

import java.util.ArrayList;
import java.util.List;

public interface CompanyDetailsContract {

    interface ICompanyDetailsPresenter extends BaseContract.IBasePresenter {
        /**
         * 详情的类型（页签）列表
         */
        void getCompanyDetailsBean();

        /**
         * 企业的详情，按类型分成记录
         */
        void getDetailInfoBean(String xybsm);
    }

    interface ICompanyDetailsList extends BaseContract.IBase {
        void onCompanyDetailsSuccess(List<CompanyDetailsBean> data);

        /**
         * Each record's type matches a tab's typeFlag, so the view can place records under their
         * tabs.
         */
        void onDetailInfoSuccess(ArrayList<DataQueryControllerBean> value);
    }
}
