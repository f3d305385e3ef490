/*
 * Binds IdentificationActivity to BasePresenter and adds no members of its own.
 */
package com.caldanor.urbancredit_kaifeng.presenter;

import com.caldanor.urbancredit_kaifeng.ui.activity.IdentificationActivity;

public class IdentificationPresenter extends BasePresenter<IdentificationActivity> {

}
