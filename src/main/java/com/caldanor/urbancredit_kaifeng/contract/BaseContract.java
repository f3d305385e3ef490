/*
 * Shared base for the presenter and view contracts; every view can show and hide a progress
 * dialog.
 */
package com.caldanor.urbancredit_kaifeng.contract;

/**
 * 所有Contract的公共接口
 */
public interface BaseContract {
    interface IBase {
        void showProgressDialog();

        void hideProgressDialog();
    }

    interface IBasePresenter {
    }
}
