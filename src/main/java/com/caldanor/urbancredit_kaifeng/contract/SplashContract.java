/*
 * Pairs one no-argument presenter check, isAppFirstRun, with two no-argument view navigation
 * calls, goGuide and goHome.
 */
package com.caldanor.urbancredit_kaifeng.contract;

public interface SplashContract {

    interface ISplashPresenter extends BaseContract.IBasePresenter {
        void isAppFirstRun();
    }

    interface ISplash extends BaseContract.IBase {
        void goGuide();

        void goHome();
    }
}
