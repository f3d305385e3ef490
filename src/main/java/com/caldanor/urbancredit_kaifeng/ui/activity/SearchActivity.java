/*
 * Declares the search screen. It inflates activity_search and attaches a plain BasePresenter with
 * no contract methods. Both setup hooks, initView and initAction, are empty, so the screen shows
 * only its layout and requests nothing.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;

/**
 * 搜索：只有HomeFragment未被调用的clickLocation打开它，没有行为被指定，只显示标题
 */
public class SearchActivity extends BaseRxDisposableActivity<SearchActivity, BasePresenter<SearchActivity>> {

    @Override
    protected int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected BasePresenter<SearchActivity> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initAction() {
    }
}
