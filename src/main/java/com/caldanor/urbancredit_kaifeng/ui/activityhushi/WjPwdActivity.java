/*
 * Runs the forgotten-password screen. The send-code view asks the presenter to send a code to the
 * entered phone, and the submit view passes phone, new password and code to the presenter. The
 * presenter answers through onSendNoteSuccess and onUpdatePwdSuccess. Each checks the bean's
 * isSuccess and otherwise shows the bean's own message. Only a successful password update closes
 * the screen.
 */
package com.caldanor.urbancredit_kaifeng.ui.activityhushi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.caldanor.urbancredit_kaifeng.R;
import com.caldanor.urbancredit_kaifeng.base.BaseRxDisposableActivity;
import com.caldanor.urbancredit_kaifeng.city.bean.BaseMagBean;
import com.caldanor.urbancredit_kaifeng.contract.WjPwdContract;
import com.caldanor.urbancredit_kaifeng.presenter.WjPwdPresenter;
import com.caldanor.urbancredit_kaifeng.ui.view.BackTileView;
import com.caldanor.urbancredit_kaifeng.utils.AlertUtils;
import com.caldanor.urbancredit_kaifeng.utils.StringUtils;

/**
 * 忘记密码：短信验证码核对手机号后设置新密码
 */
public class WjPwdActivity extends BaseRxDisposableActivity<WjPwdActivity, WjPwdPresenter> implements WjPwdContract.IWjPwd, View.OnClickListener {

    @BindView(R.id.titleView)
    BackTileView titleView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @Override
    protected int initContentView() {
        return R.layout.activity_wj_pwd;
    }

    @Override
    protected WjPwdPresenter createPresenter() {
        return new WjPwdPresenter();
    }

    @Override
    protected void initView() {
        titleView.setTitleText("忘记密码");
        tvSendCode.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void initAction() {

    }

    @Override
    public void onClick(View v) {
        // The phone check runs before the view id is looked at, so neither the code request nor
        // the submit goes out with an empty phone. Any clicked view other than the send-code view
        // takes the submit path.
        String phone = etPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            AlertUtils.showMessage("请输入手机号");
            return;
        }
        if (v.getId() == R.id.tv_send_code) {
            mPresenter.getSendNote(phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        String pwd = etNewPwd.getText().toString().trim();
        // The code is checked before the password, so when both are empty only the code prompt is
        // shown.
        if (StringUtils.isEmpty(code)) {
            AlertUtils.showMessage("请输入验证码");
        } else if (StringUtils.isEmpty(pwd)) {
            AlertUtils.showMessage("请输入新密码");
        } else {
            // The arguments go in the order phone, new password, code.
            mPresenter.getUpdatePwd(phone, pwd, code);
        }
    }

    @Override
    public void onSendNoteSuccess(BaseMagBean baseMagBean) {
        // On success a fixed confirmation is shown; otherwise the message the bean carries is
        // shown instead.
        AlertUtils.showMessage(baseMagBean.isSuccess() ? "验证码已发送" : baseMagBean.getMsg());
    }

    @Override
    public void onUpdatePwdSuccess(BaseMagBean baseMagBean) {
        if (baseMagBean.isSuccess()) {
            AlertUtils.showMessage("密码修改成功");
            finish();
        } else {
            AlertUtils.showMessage(baseMagBean.getMsg());
        }
    }
}
