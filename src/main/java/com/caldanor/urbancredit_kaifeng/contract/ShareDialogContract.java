/*
 * Declares a presenter and a view interface that add no methods to the base contract interfaces
 * they extend.
 */
package com.caldanor.urbancredit_kaifeng.contract;

public interface ShareDialogContract {

    interface IShareDialogPresenter extends BaseContract.IBasePresenter {

    }

    interface IShareDialog extends BaseContract.IBase {
     }
}
