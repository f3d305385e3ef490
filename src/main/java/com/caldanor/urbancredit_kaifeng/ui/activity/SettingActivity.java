/*
 * Settings menu with three entries, each of which opens another screen. initView sets the title
 * and makes this activity the click listener for all three rows, and onClick then dispatches by
 * view id. No data is loaded, so the plain BasePresenter only satisfies the base class.
 */
package com.caldanor.urbancredit_kaifeng.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.presenter.BasePresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;

/**
 * 设置：使用帮助、个人信息状态、我的账单
 */
public class SettingActivity extends BaseRxDisposableActivity<SettingActivity, BasePresenter<SettingActivity>> implements View.OnClickListener {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_bill)
    TextView tvBill;

    @Override
    protected int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter<SettingActivity> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("设置");
        tvHelp.setOnClickListener(this);
        tvPersonInfo.setOnClickListener(this);
        tvBill.setOnClickListener(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onClick(View v) {
        // The view id picks the target screen. Every branch passes null extras, so the opened
        // screens receive no bundle from here. Any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.tv_help:
                goActivity(null, UserHelperActivity.class);
                break;
            case R.id.tv_person_info:
                goActivity(null, PersonAllInfoActivity.class);
                break;
            case R.id.tv_bill:
                goActivity(null, MyBillListActivity.class);
                break;
            default:
                break;
        }
    }
}
