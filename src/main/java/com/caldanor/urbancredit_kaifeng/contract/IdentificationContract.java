/*
 * Declares only a view interface that extends BaseContract.IBase and adds no methods.
 */
package com.caldanor.urbancredit_kaifeng.contract;

public interface IdentificationContract {
    public interface IIdentification extends BaseContract.IBase{
    }
}
