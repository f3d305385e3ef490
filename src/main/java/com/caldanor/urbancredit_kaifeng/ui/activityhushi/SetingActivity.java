/*
 * Password change screen. The phone field is prefilled from the stored user phone. The submit
 * button is the only view with this click listener, so onClick needs no id check. It sends the
 * phone, ID card and new password to UpDatePwdPresenter. The reply comes back either as a response
 * to inspect in onUpdatePwdSuccess or as an error in onUpdatePwdFailed.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.KernelApplication;
import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.contract.UpDatePwdContract;
import com.caldanor.urbancredit_kaifeng.presenter.UpDatePwdPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

/**
 * 账号设置：修改密码，手机号、身份证号和新密码三项都要填
 */
public class SetingActivity extends BaseRxDisposableActivity<SetingActivity, UpDatePwdPresenter> implements UpDatePwdContract.IUpdatePwd, View.OnClickListener {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected int initContentView() {
        return R.layout.activity_seting;
    }

    @Override
    protected UpDatePwdPresenter createPresenter() {
        return new UpDatePwdPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("账号设置");
        // The prefilled number can still be edited; whatever the field holds at submit time is
        // what gets sent.
        etPhone.setText(KernelApplication.getUserPhone());
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onClick(View v) {
        String phone = etPhone.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String pwd = etNewPwd.getText().toString().trim();
        // Values are trimmed first, so a field holding only spaces is rejected too.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(idCard) || StringUtils.isEmpty(pwd)) {
            AlertUtils.showMessage("请填写手机号、身份证号和新密码");
            return;
        }
        mPresenter.getUpdatePwd(phone, idCard, pwd);
    }

    @Override
    public void onUpdatePwdSuccess(BaseMagBean register) {
        // A delivered response can still report failure. In that case its message is shown and the
        // screen stays open.
        if (register.isSuccess()) {
            AlertUtils.showMessage("密码修改成功");
            finish();
        } else {
            AlertUtils.showMessage(register.getMsg());
        }
    }

    @Override
    public void onUpdatePwdFailed(Throwable e) {
        // The Throwable is not shown; every error produces the same fixed message.
        AlertUtils.showMessage("密码修改失败");
    }
}
