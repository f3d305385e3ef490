/*
 * Shows the identification layout backed by IdentificationPresenter. initView and initAction are
 * both empty, so no fields, clicks or requests are wired here, and the class adds no methods of
 * its own for the IIdentification contract.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.contract.IdentificationContract;
import com.caldanor.urbancredit_kaifeng.presenter.IdentificationPresenter;

/**
 * 身份识别：只是空Presenter的视图，只显示标题
 */
public class IdentificationActivity extends BaseRxDisposableActivity<IdentificationActivity, IdentificationPresenter> implements IdentificationContract.IIdentification {

    @Override
    protected int initContentView() {
        return R.layout.activity_identification;
    }

    @Override
    protected IdentificationPresenter createPresenter() {
        return new IdentificationPresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initAction() {
    }
}
