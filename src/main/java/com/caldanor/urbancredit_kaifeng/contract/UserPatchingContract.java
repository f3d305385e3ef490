/*
 * Declares only view callbacks for the supplementary-info screen: the household district list, a
 * dictionary, the user's name and ID, the submit result, an appeal result and previously saved
 * data.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.BaseBean;
import com.caldanor.urbancredit_kaifeng.model.bean.CensusRegisterBean;
import com.caldanor.urbancredit_kaifeng.model.bean.DicBean;
import com.caldanor.urbancredit_kaifeng.model.bean.GetMyScoreDataComplementInfoBean;
import com.caldanor.urbancredit_kaifeng.model.bean.ScoreDataComplementSubmitBean;
import com.caldanor.urbancredit_kaifeng.model.bean.UserInfoBean;

public interface UserPatchingContract {

    interface IScoreDataComplement extends BaseContract.IBase {
        /**
         * CensusRegisterBean extends DicBean, so the district list has the same code/name shape as
         * the other dictionaries.
         */
        void getCensusRegister(CensusRegisterBean value);

        void getUserDic(DicBean value);

        void getUserInfo(UserInfoBean value);

        void getscoreDataComplementSubmitSuccess(ScoreDataComplementSubmitBean baseBean);

        void appealSuccess(BaseBean baseBean);

        void getMyScoreDataInfo(GetMyScoreDataComplementInfoBean baseBean);
    }
}
