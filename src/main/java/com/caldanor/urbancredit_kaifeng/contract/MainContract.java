/*
 * Pairs one no-argument presenter request, checkAppVersion, with a single view callback receiving
 * the AppVersionInfo; no failure callback is declared.
 */
package com.caldanor.urbancredit_kaifeng.contract;

import com.caldanor.urbancredit_kaifeng.model.bean.AppVersionInfo;

public interface MainContract {

    interface IMainPresenter extends BaseContract.IBasePresenter {
        void checkAppVersion();
    }

    interface IMain extends BaseContract.IBase {
        void onAppVersionSuccess(AppVersionInfo appVersionInfo);
    }
}
