/*
 * Shows the city choice layout with a plain BasePresenter and nothing else; initView and
 * initAction are empty, so the screen wires no input, clicks or requests of its own.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;

/**
 * 城市选择：只有HomeFragment未被调用的clickLocation打开它，没有行为被指定，只显示标题
 */
public class CityChoiceActivity extends BaseRxDisposableActivity<CityChoiceActivity, BasePresenter<CityChoiceActivity>> {

    @Override
    protected int initContentView() {
        return R.layout.activity_city_choice;
    }

    @Override
    protected BasePresenter<CityChoiceActivity> createPresenter() {
        // The generic base presenter fills the slot the base activity requires, because this
        // screen issues no requests.
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initAction() {
    }
}
