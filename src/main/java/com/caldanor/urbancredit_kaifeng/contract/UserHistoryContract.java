/*
 * The presenter loads the user's score objection list from a parameter map, and the view receives
 * that list and, separately, an appeal result.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserMyScoreBean;

import java.util.TreeMap;

public interface UserHistoryContract {

    interface IUserHistoryPresenter extends BaseContract.IBasePresenter {
        /**
         * A TreeMap keeps the parameters ordered by key.
         */
        void getMyScoreList(TreeMap<String, Object> map);
    }

    interface IUserHistory extends BaseContract.IBase {
        void getUserScoreList(UserMyScoreBean baseBean);

        void appealSuccess(BaseBean baseBean);
    }
}
